package pos.db;

import static org.junit.Assert.assertEquals;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.sql;
import static pos.db.TestDb.value;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

import px.beverage.posdb.excise.ExciseIO_Generator;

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
        line(1, "PURCHASE", millis("31-12-2024") + 3600000, 24);
        line(2, "SALE", millis("31-12-2024") + 7200000, 10);
        String row = "FROM EXCISE_IO WHERE ITEM_ID = 1 AND DMY_DATE = '31-12-2024'";

        new ExciseIO_Generator("31-12-2024", false).setMessageLabel(new JLabel()).generate();
        new ExciseIO_Generator("31-12-2024", false).setMessageLabel(new JLabel()).generate();
        assertEquals("1", value("SELECT COUNT(*) " + row));
        assertEquals("100 24 10 114 202412", value("SELECT CAST(OPENING_STOCK AS INT), CAST(INWARD_STOCK AS INT), "
                + "CAST(OUTWARD_STOCK AS INT), CAST(CLOSING_STOCK AS INT), MONTH_YEAR " + row));
    }
}
