/*
 * Covers the loaders for voucher lines, taxes, ledgers and list totals. master() inserts a voucher
 * master dated DAY, appending extraCol and extraVal as further columns and values, each starting
 * with a comma. Queries over one day use DAY to DAY + 86399999, the last millisecond before the
 * next midnight. The last two tests need no rows: one checks loader defaults with the database out
 * of reach, the other checks tax arithmetic alone.
 */
package pos.db;

import static org.junit.Assert.assertEquals;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

import pos.db.inv_voucher.InvVoucher_DiscountLoader;
import pos.db.inv_voucher.InvVoucher_Loader;
import pos.db.inv_voucher.Inv_Voucher_Items_Loader;
import pos.db.inv_voucher.ItemGroupCount;
import pos.db.inv_voucher_tax.InvVoucherTax_Loader;
import pos.db.vchMaster.MasterListSum;
import pos.db.vchMaster.Vch_LedgerLoader;
import px.beverage.models.bev.InvVoucherTax;
import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.entr.VchMasterColumnLoader;
import px.beverage.posdb.excise.ExciseAnnexureA_Loader;

public class ItemJobsTest {

    static final long DAY = millis("02-04-2018");

    @Before
    public void setUp() {
        TestDb.fresh();
    }

    private void master(long id, String group, long ledger, String extraCol, String extraVal) throws Exception {
        sql("INSERT INTO INV_VOUCHER_MASTER (ID, VCH_GROUP, VCH_TYPE, LEDGER_ID, LONGDATE" + extraCol + ") VALUES ("
                + id + ", '" + group + "', '" + group + "', " + ledger + ", " + DAY + extraVal + ")");
    }

    @Test
    public void j24_lineItemsAndDayBook() throws Exception {
        sql("INSERT INTO INVENTORY_MASTER (ID, ITEM_NAME) VALUES (1, 'RUM'), (2, 'GIN')",
            "INSERT INTO INVENTORY_CONFIG (INV_ID, SUB_UNIT_VALUE) VALUES (1, 12)");
        master(1, "SALE", 5, "", "");
        sql("INSERT INTO INV_VOUCHER (MASTER_ID, ITEM_ID, VCH_TYPE, IO_TYPE, BILLED_AMOUNT) VALUES (1, 1, 'SALE', 'O', 100), (1, 2, 'SALE', 'O', 50)");

        // Billed amounts add up: 100 + 50 = 150.
        assertEquals(150, new InvVoucher_Loader().loadSum(1)[0], 0);
        // Only RUM has an INVENTORY_CONFIG row, and only RUM is expected in the day book.
        ArrayList<InvVoucher> dayBook = new Inv_Voucher_Items_Loader().load__InventoryDayBook(DAY, DAY + 86399999);
        assertEquals(1, dayBook.size());
        assertEquals("RUM", dayBook.get(0).getItemName());
        // byMasterId returns both outward lines of master 1.
        assertEquals(2, new Inv_Voucher_Items_Loader().byMasterId(1, "O").size());
        ArrayList<InvVoucher> gin = new InvVoucher_Loader().byVoucherType(2, "SALE", DAY, DAY);
        assertEquals(50, new InvVoucher_Loader().byId(gin.get(0).getId()).getBilledAmount(), 0);
    }

    @Test
    public void j25_annexureAndTransportPass() throws Exception {
        sql("INSERT INTO INVENTORY_MASTER (ID, GROUP_ID, GROUP_NAME, PACKING) VALUES (1, 10, 'RUM', 750), (2, 20, 'GIN', 750)",
            "INSERT INTO INVENTORY_CONFIG (INV_ID, SUB_UNIT_VALUE) VALUES (1, 12), (2, 12)");
        master(1, "PURCHASE", 5, "", "");
        master(2, "SALE", 6, "", "");
        sql("INSERT INTO INV_VOUCHER (MASTER_ID, ITEM_ID, IO_TYPE, QNTY_IN_UNIT, QNTY_IN_SUBUNIT) VALUES "
                + "(1, 1, 'I', 2, 0), (1, 2, 'I', 1, 6), (2, 1, 'O', 1, 0)");

        // The two lines of voucher 1 belong to groups 10 and 20, giving two entries.
        assertEquals(2, new ItemGroupCount().getQntyList(1).size());
        // Group 20 on voucher 1 has 1 case and 6 bottles at 12 per case, which makes 1 * 12 + 6 =
        // 18 bottles.
        assertEquals(18, new ItemGroupCount().getQnty(1, 20).getIO_QntySubUnit());
        assertEquals(2, new ItemGroupCount().getTransportPassGroupSummary(1).size());
        ArrayList<InvVoucher> annexure = new ExciseAnnexureA_Loader().getAnxureA(DAY, DAY + 86399999);
        assertEquals(2, annexure.size());
        assertEquals(2, new Inv_Voucher_Items_Loader().getItemsForAnnexure(1, "I").size());
    }

    @Test
    public void j26_entryLookups() throws Exception {
        sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (1, 'CITY WINES'), (2, 'TOWN BAR')",
            "INSERT INTO ADDRESS_BOOK (LEDGER_ID, ADDRESS) VALUES (1, 'MAIN ROAD')");
        master(1, "SALE", 1, ", TCS_PERCENTAGE, ORDER_ISSUED_BY", ", 1, 'RAM'");
        master(2, "SALE", 1, ", TCS_PERCENTAGE, ORDER_ISSUED_BY", ", 0.075, 'RAM'");
        master(3, "SALE", 2, ", ORDER_ISSUED_BY", ", 'SHAM'");
        sql("INSERT INTO INV_VOUCHER (MASTER_ID, ITEM_ID, DISC_AMOUNT) VALUES (1, 7, 5), (2, 7, 8), (3, 7, 9), (2, 7, 0)");

        // Of the two ledgers that have sale vouchers, only one is expected here.
        assertEquals(1, new Vch_LedgerLoader().getLedgers("SALE").size());
        // The search text WIN matches CITY WINES, which comes back with its address.
        assertEquals("MAIN ROAD", new Vch_LedgerLoader().getSearchResult("SALE", "WIN").get(0).getLedgerAddress());
        // Ledger 1 has a TCS of 1 on master 1 and 0.075 on master 2, and 0.075 is expected. An
        // unknown ledger 9 gives 0.
        assertEquals(0.075, new VchMasterColumnLoader().getTCSPercent(1), 0);
        assertEquals(0, new VchMasterColumnLoader().getTCSPercent(9), 0);
        // The comparison uses sets, so order and repeats do not matter.
        assertEquals(new HashSet<>(Arrays.asList("RAM", "SHAM")), new HashSet<>(new VchMasterColumnLoader().getIssuedBy()));
        // Ledger 1's masters 1 and 2 carry discounts of 5, 8 and 0 for item 7, and 8 is expected;
        // master 3 belongs to ledger 2.
        assertEquals(8, new InvVoucher_DiscountLoader().getLastDiscount(1, 7), 0);
    }

    @Test
    public void j27_taxLines() throws Exception {
        sql("INSERT INTO INV_VOUCHER_TAX (MASTER_ID, INV_VCH_ID, STATUTORY_LEDGER_ID, TAXABILITY, TOTAL_TAX, IS_ACTIVE) VALUES "
                + "(1, 11, 30, 'TAXABLE', 10, 'YES'), (1, 12, 30, 'TAXABLE', 5, 'YES'), (1, 13, 30, 'TAXABLE', 7, 'NO'), (1, 14, 31, 'TAXABLE', 4, 'YES')");

        // The active ledger-30 lines of master 1 give 10 + 5 = 15; the inactive 7 and ledger 31's
        // 4 are left out.
        assertEquals(15, new InvVoucherTax_Loader().getTotalTaxByMasterId(1, 30), 0);
        InvVoucherTax tax = new InvVoucherTax_Loader().byInvVoucherId(12);
        assertEquals(5, tax.getTotalTax(), 0);
        assertEquals(30, tax.getStatutoryLedgerId());
        assertEquals("TAXABLE", tax.getTaxability());
    }

    @Test
    public void j28_listTotals() {
        ArrayList<InvVoucherMaster> list = new ArrayList<>();
        for (long ledger : new long[]{1, 2, 1}) {
            InvVoucherMaster m = new InvVoucherMaster();
            m.setLedgerId(ledger);
            m.setGrandTotal(50 * ledger);
            list.add(m);
        }
        MasterListSum sum = new MasterListSum();
        sum.sum(list);
        // Ledgers 1, 2 and 1 with totals of 50 * ledger give 50 + 100 + 50 = 200, two distinct
        // ledgers and three rows.
        assertEquals(2, sum.getLedgerCount());
        assertEquals("200.00", sum.getGrandTotal());
        assertEquals(3, sum.getTotalRow());
    }

    @Test
    public void itemLoadersWithoutDatabase_returnTheirDefaults() {
        // With the database out of reach, every loader is expected to return zero, an empty list
        // or an object with ID 0 rather than throw.
        TestDb.unreachable();
        assertEquals(0, new InvVoucher_DiscountLoader().getLastDiscount(1, 1), 0);
        assertEquals(0, new InvVoucher_Loader().byVoucherType(1, "SALE", 0, 1).size());
        assertEquals(0, new InvVoucher_Loader().byItemId(1).size());
        assertEquals(0, new InvVoucher_Loader().loadSum(1)[0], 0);
        assertEquals(0, new InvVoucherTax_Loader().byInvVoucherId(1).getId());
        assertEquals(0, new Inv_Voucher_Items_Loader().getItemsForAnnexure(1, "I").size());
        assertEquals(0, new Inv_Voucher_Items_Loader().getAnnexureSummary(1, "I", "Y")[0], 0);
    }

    @Test
    public void taxSplit_halvesIntegratedTaxAndChargesCessOnTheTax() {
        InvVoucherTax tax = new InvVoucherTax();
        tax.setTaxableValue(1000);
        tax.setVatRate(5);
        tax.setItaxRate(18);
        tax.setCessRate(10);
        tax.setCalculateTax();
        // On 1000, VAT at 5% is 50 and integrated tax at 18% is 180, split into halves of 90 and
        // 90. Cess at 10% applies to the 180, giving 18. The total of 50 + 180 + 18 = 248 counts
        // the integrated tax once, not its halves as well.
        assertEquals("50.0 180.0 90.0 90.0 18.0 248.0", tax.getVatAmount() + " " + tax.getItaxAmount() + " "
                + tax.getStaxAmount() + " " + tax.getCtaxAmount() + " " + tax.getCessAmount() + " " + tax.getTotalTax());

        tax.setItaxRate(0);
        tax.setTaxableValue(99.99);
        tax.setCalculateTax();
        // 5% of 99.99 is 4.9995, expected as 5.0, so amounts are rounded. With no integrated tax
        // the cess is 0 and the total is 5.0.
        assertEquals("5.0 0.0 0.0 5.0", tax.getVatAmount() + " " + tax.getItaxAmount() + " " + tax.getCessAmount() + " " + tax.getTotalTax());

        Locale locale = Locale.getDefault();
        // A German default locale writes decimals with a comma, yet the same 5.0 must still come
        // out. The old locale is restored in finally so that later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            tax.setCalculateTax();
            assertEquals(5.0, tax.getTotalTax(), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
