/*
 * Checks the excise stock registers that are built from voucher lines. setUp adds item 1 with
 * group 10, category 5, packing 750 and 12 bottles per case. line() inserts a master with one line
 * and stores whole cases as qnty / 12 using integer division, so 24 gives 2 and 10 gives 0. Tests
 * then run the generators or the recalculation and read EXCISE_IO and EXCISE_IO_CAT rows back,
 * casting stock to INT where the expected string uses whole numbers.
 */
package pos.db;

import static org.junit.Assert.assertEquals;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.sql;
import static pos.db.TestDb.value;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

import px.beverage.models.pos.ExciseIOCat;
import px.beverage.posdb.excise.ExciseIOCat_Monthly;
import px.beverage.posdb.excise.ExciseIOCat_Save;
import px.beverage.posdb.excise.ExciseIOISizeList;
import px.beverage.posdb.excise.ExciseIO_Generator;
import px.beverage.posdb.excise.ExciseIO_GeneratorCat;
import px.beverage.posdb.excise.ExciseIO_Loader;
import px.beverage.posdb.excise.ExciseIO_Loader_Cat;
import px.beverage.posdb.excise.ExciseIO_Recalculate;
import px.beverage.posdb.excise.ExciseIO_SummaryCat;

public class ExciseJobsTest {

    @Before
    public void setUp() throws Exception {
        TestDb.fresh();
        sql("INSERT INTO INVENTORY_MASTER (ID, ITEM_NAME, GROUP_ID, CATEGORY_ID, CAT_ORDER, PACKING) VALUES (1, 'RUM 750', 10, 5, 1, 750)",
            "INSERT INTO INVENTORY_CONFIG (INV_ID, UNIT, SUB_UNIT, SUB_UNIT_VALUE) VALUES (1, 'CASE', 'BTL', 12)");
    }

    private void line(long masterId, String group, long date, int qnty) throws Exception {
        sql("INSERT INTO INV_VOUCHER_MASTER (ID, VCH_GROUP, VCH_TYPE, LONGDATE) VALUES (" + masterId + ", '" + group + "', '" + group + "', " + date + ")",
            "INSERT INTO INV_VOUCHER (MASTER_ID, ITEM_ID, VCH_TYPE, QNTY_BILLED, QNTY_IN_UNIT) VALUES (" + masterId + ", 1, '" + group + "', " + qnty + ", " + qnty / 12 + ")");
    }

    @Test
    public void j29_dailyItemRegister() throws Exception {
        sql("INSERT INTO EXCISE_IO (ITEM_ID, DMY_DATE, CLOSING_STOCK) VALUES (1, '30-12-2024', 100)");
        // Times one and two hours after midnight keep both lines on 31-12-2024.
        line(1, "PURCHASE", millis("31-12-2024") + 3600000, 24);
        line(2, "SALE", millis("31-12-2024") + 7200000, 10);
        String row = "FROM EXCISE_IO WHERE ITEM_ID = 1 AND DMY_DATE = '31-12-2024'";

        // Running the generator twice checks that the day's row is replaced, not duplicated. The
        // opening of 100 is the previous day's closing, so the closing is 100 + 24 - 10 = 114.
        new ExciseIO_Generator("31-12-2024", false).setMessageLabel(new JLabel()).generate();
        new ExciseIO_Generator("31-12-2024", false).setMessageLabel(new JLabel()).generate();
        assertEquals("1", value("SELECT COUNT(*) " + row));
        assertEquals("100 24 10 114 202412", value("SELECT CAST(OPENING_STOCK AS INT), CAST(INWARD_STOCK AS INT), "
                + "CAST(OUTWARD_STOCK AS INT), CAST(CLOSING_STOCK AS INT), MONTH_YEAR " + row));
        // A slash-separated date must reach the same day's row, which still leaves one row.
        new ExciseIO_Generator("31/12/2024", false).setMessageLabel(new JLabel()).generate();
        assertEquals("1", value("SELECT COUNT(*) FROM EXCISE_IO WHERE LONGDATE = " + millis("31-12-2024")));
    }

    /**
     * Selects the category row for the setUp item's group, category, packing and bottles per case
     * on 31-12-2024.
     */
    private static final String CAT_ROW = "FROM EXCISE_IO_CAT WHERE GROUP_ID = 10 AND CATEGORY_ID = 5 AND PACKING = 750 AND BTL_PER_CASE = 12 AND DMY_DATE = '31-12-2024'";

    @Test
    public void j30_dailyCategoryRegister() throws Exception {
        line(1, "PURCHASE", millis("31-12-2024") + 3600000, 24);
        line(2, "SALE", millis("31-12-2024") + 7200000, 12);

        new ExciseIO_GeneratorCat("31-12-2024", false).setMessageLabel(new JLabel()).generate();
        new ExciseIO_GeneratorCat("31-12-2024", false).setMessageLabel(new JLabel()).generate();
        assertEquals("1", value("SELECT COUNT(*) " + CAT_ROW));
        // A dot-separated date must also land on the same single row.
        new ExciseIO_GeneratorCat("31.12.2024", false).setMessageLabel(new JLabel()).generate();
        assertEquals("1", value("SELECT COUNT(*) FROM EXCISE_IO_CAT WHERE LONGDATE = " + millis("31-12-2024")));
        // With no earlier category row the opening is 0, so the closing is 0 + 24 - 12 = 12.
        assertEquals("0 24 12 12 202412", value("SELECT CAST(OPENING_STOCK AS INT), CAST(INWARD_STOCK AS INT), "
                + "CAST(OUTWARD_STOCK AS INT), CAST(CLOSING_STOCK AS INT), MONTH_YEAR " + CAT_ROW));
        // The breakages are cut to whole numbers before they are subtracted: 10 + 5 - 3 - 1 - 0 =
        // 11, not 9.9.
        assertEquals(new BigDecimal(11), new ExciseIO_GeneratorCat("31-12-2024", false).getClosing(new BigDecimal(10),
                new BigDecimal(5), new BigDecimal(3), new BigDecimal("1.7"), new BigDecimal("0.4")));
    }

    @Test
    public void catClosing_breakageTruncatedAndNegativeOpeningIgnored() throws Exception {
        // A transit allowance of 5 and a previous closing of -5 set up both edge cases.
        sql("UPDATE INVENTORY_MASTER SET TRANSIT_BRKG_ALLOWANCE = 5",
            "INSERT INTO EXCISE_IO_CAT (GROUP_ID, CATEGORY_ID, PACKING, BTL_PER_CASE, DMY_DATE, CLOSING_STOCK) VALUES (10, 5, 750, 12, '30-12-2024', -5)");
        line(1, "PURCHASE", millis("31-12-2024"), 48);

        new ExciseIO_GeneratorCat("31-12-2024", true).setMessageLabel(new JLabel()).generate();
        // The negative opening becomes 0, and transit breakage is 5% of 48, which is 2.4. After
        // truncating 2.4 and 0.912, the closing is 48 - 2 - 0 = 46.
        assertEquals("0.000000 48.000000 2.400000 0.912000 46.000000",
                value("SELECT OPENING_STOCK, INWARD_STOCK, TRANSIT_BRKG, GODOWN_BRKG, CLOSING_STOCK " + CAT_ROW));
    }

    @Test
    public void j31_recalculateFollowingDays() throws Exception {
        String insert = "INSERT INTO EXCISE_IO_CAT (GROUP_ID, CATEGORY_ID, PACKING, BTL_PER_CASE, LONGDATE, INWARD_STOCK, CLOSING_STOCK) VALUES ";
        // Rows get IDs 1 to 4 in insert order, so ID 3 is 02-01 and ID 2 is 03-01; ID 4 has a
        // different packing and bottle count.
        sql(insert + "(10, 5, 750, 12, " + millis("01-01-2025") + ", 0, 40)",
            insert + "(10, 5, 750, 12, " + millis("03-01-2025") + ", 0, 0)",
            insert + "(10, 5, 750, 12, " + millis("02-01-2025") + ", 10, 0)",
            insert + "(10, 5, 375, 24, " + millis("02-01-2025") + ", 0, 0)");
        ExciseIOCat d1 = new ExciseIO_Loader_Cat().getExciseById(1);
        d1.setClosingStock(new BigDecimal(50));
        new ExciseIOCat_Save().updateRow(d1);

        // Recalculation follows date order from row 1's new closing of 50. ID 3 opens at 50 and
        // closes at 50 + 10 = 60, ID 2 carries 60 forward, and ID 4 is left untouched.
        new ExciseIO_Recalculate().recalculateDownward(1);
        String stock = "SELECT CAST(OPENING_STOCK AS INT), CAST(CLOSING_STOCK AS INT) FROM EXCISE_IO_CAT WHERE ID = ";
        assertEquals("50 60", value(stock + 3));
        assertEquals("60 60", value(stock + 2));
        assertEquals("0 0", value(stock + 4));

        sql("UPDATE EXCISE_IO_CAT SET TRANSIT_BRKG = 2.4 WHERE ID = 3");
        // With a transit breakage of 2.4 on ID 3, its closing becomes 50 + 10 - 2 = 58, which
        // flows on to ID 2.
        new ExciseIO_Recalculate().recalculateDownward(1);
        assertEquals("50 58", value(stock + 3));
        assertEquals("58 58", value(stock + 2));
    }

    @Test
    public void j32_exciseReports() throws Exception {
        long d1 = millis("01-01-2025"), d2 = millis("02-01-2025");
        sql("INSERT INTO EXCISE_IO_CAT (PACKING, LONGDATE, DMY_DATE, OPENING_STOCK, INWARD_STOCK, OUTWARD_STOCK, CLOSING_STOCK) VALUES "
                + "(750, " + d1 + ", '01-01-2025', 10, 5, 3, 12), (750, " + d2 + ", '02-01-2025', 12, 2, 1, 13)",
            "INSERT INTO EXCISE_IO (ITEM_ID, MONTH_YEAR, INWARD_STOCK) VALUES (1, 202501, 5), (1, 202501, 2)");

        // Over the two days, the closing stock is the last day's 13.
        assertEquals(0, new BigDecimal(13).compareTo(new ExciseIOCat_Monthly().getExciseIOCatDetails(d1, d2).getClosingStock()));
        ArrayList<ExciseIOCat> daily = new ExciseIO_SummaryCat().getDailySummary(d1, d2);
        assertEquals(2, daily.size());
        assertEquals("02-01-2025", daily.get(1).getdMY());
        assertEquals(750, new ExciseIOISizeList().getDateWise(d1).get(0).getPacking());
        // Monthly inward is 5 + 2 = 7. A month with no rows must give exactly BigDecimal.ZERO,
        // because assertEquals on BigDecimal compares scale as well.
        assertEquals(0, new BigDecimal(7).compareTo(new ExciseIO_Loader().getMonthlySummary(202501).getInwordStock()));
        assertEquals(BigDecimal.ZERO, new ExciseIO_Loader().getMonthlySummary(202502).getClosingStock());
    }
}
