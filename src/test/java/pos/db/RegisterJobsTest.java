/*
 * Runs the voucher register loaders, counters and summaries against a fresh in-memory database for
 * each test. Most tests insert masters by raw SQL through master(), then query them over April
 * 2018 (F to T). Extra rows from another group, type, ledger or month check that each query
 * filters them out. One test points at a database that cannot be opened and expects zeros and
 * empty lists. The last test covers PAN-based lists and a date range that holds no data.
 */
package pos.db;

import static org.junit.Assert.assertEquals;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.sql;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import pos.db.jrnls.JrnlsLoader;
import pos.db.lost.LostLoader;
import pos.db.proforma.ProformaMaster__Loader;
import pos.db.proforma.Proforma_Counter;
import pos.db.purchase.PurchaseMaster__Loader;
import pos.db.purchase.PurchaseTaxes;
import pos.db.purchase.Purchase_Arrival_Loader;
import pos.db.purchase.Purchase_Counter;
import pos.db.purchase.Purchase_Master_Loader;
import pos.db.purchase.Purchase_Sum;
import pos.db.purchase.Purchase_TCS;
import pos.db.purchaseOrder.PurchaseOrder__Loader;
import pos.db.purchase_return.Purchase_Return_Counter;
import pos.db.purchase_return.Purchase_Return_Master_Loader;
import pos.db.sale.SaleMaster__Loader;
import pos.db.sale.Sale_Counter;
import pos.db.sale.Sale_Sum;
import pos.db.sale.Sale_TCS;
import pos.db.sale_order.SaleOrderMaster__Loader;
import pos.db.sale_order.Sale_Order_Counter;
import pos.db.sale_return.SaleReturnMaster__Loader;
import pos.db.sale_return.SaleReturn_Counter;
import pos.db.sale_return.SaleReturn_Master_Counter;
import pos.db.vchMaster.Party_Summary;
import px.beverage.models.bev.Party_Summery_Sale;
import px.beverage.models.bev.Party_Summery_Sale_Return;
import px.beverage.models.bev.SaleReturnMaster;
import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.adjustment.AdjstMaster__Loader;
import px.beverage.posdb.challans.ChallanList_Party;
import px.beverage.posdb.challans.ChallanMaster__Loader;
import px.beverage.posdb.challans.ChallanMonthly_Summary;
import px.beverage.posdb.entr.VchItems_Save;
import px.beverage.posdb.entr.VchMaster_Create;

public class RegisterJobsTest {

    /**
     * Both bounds come from the same getFirstMillis conversion that master() uses, so the stored
     * LONGDATE values compare directly with them. A voucher dated 02-05-2018 falls outside the
     * range and serves as the excluded case.
     */
    private final long F = millis("01-04-2018"), T = millis("30-04-2018");

    @Before
    public void setUp() {
        // fresh() builds a new database URL each time, so IDs restart at 1 and no rows carry over
        // between tests. It also sets fiscal year "2018-19", which appears in the expected voucher
        // numbers.
        TestDb.fresh();
    }

    // One active master by SQL; IDs count 1, 2, ... in each fresh database.
    private void master(String group, String type, long ledger, String dmy, double total, double tcs) throws Exception {
        // Dates pass through millis() before they are stored, so LONGDATE matches F and T. Numbers
        // are written unquoted and text values in single quotes.
        sql("INSERT INTO INV_VOUCHER_MASTER (VCH_GROUP, VCH_TYPE, LEDGER_ID, LONGDATE, GRAND_TOTAL, TCS) VALUES ('"
                + group + "', '" + type + "', " + ledger + ", " + millis(dmy) + ", " + total + ", " + tcs + ")");
    }

    @Test
    public void j11_saleRegister() throws Exception {
        sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (5, 'CITY WINES')");
        InvVoucherMaster m = new InvVoucherMaster();
        m.setVchGroup("SALE");
        m.setVchType("SALE");
        m.setLedgerId(5);
        m.setLongDate(millis("02-04-2018"));
        m.setItemTotal(150);
        m.setGrandTotal(177);
        // The master is saved first so that m.getId() is available to link the two item lines
        // below.
        new VchMaster_Create(m).create();
        for (double amount : new double[]{100, 50}) {
            InvVoucher line = new InvVoucher();
            line.setMasterId(m.getId());
            line.setBilledAmount(amount);
            new VchItems_Save().insert(line);
        }
        // A sale for ledger 6 in May must not appear in any April result.
        master("SALE", "SALE", 6, "02-05-2018", 70, 0);

        ArrayList<InvVoucherMaster> list = new SaleMaster__Loader().loadByDate(F, T);
        assertEquals(1, list.size());
        // The expected number joins the fiscal year set by fresh() with ID 1.
        assertEquals("2018-19/1", list.get(0).getVoucherNo());
        assertEquals("CITY WINES", list.get(0).getLedgerName());
        assertEquals(177, list.get(0).getGrandTotal(), 0);
        assertEquals(150, list.get(0).getItemTotal(), 0);
        assertEquals(1, new SaleMaster__Loader().loadByDate(5, F, T).size());
        // The search text "WINE" is only part of the ledger name "CITY WINES", yet one match is
        // expected.
        assertEquals(1, new SaleMaster__Loader().loadSearchResult("WINE").size());
    }

    @Test
    public void j12_saleCounters() throws Exception {
        master("SALE", "SALE", 5, "02-04-2018", 100, 0);
        master("SALE", "SALE", 5, "03-04-2018", 200, 0);
        master("SALE", "SALE", 6, "04-04-2018", 300, 0);
        master("SALE", "SALE", 5, "02-05-2018", 400, 0);
        Sale_Counter counter = new Sale_Counter();

        // Three of the four sales fall in April. Ledger 5 has two of them, and the amount is 100 +
        // 200 + 300 = 600.
        assertEquals(3, counter.gettotalInvoice(F, T));
        assertEquals(2, counter.gettotalInvoice(5, F, T));
        assertEquals(600, counter.gettotalAmount(F, T), 0);
        // The ledger 5 April summary is 100 + 200 = 300.
        assertEquals(300, new Sale_Sum().getMonthlySummary(5, F, T).getGrandTotal(), 0);
    }

    @Test
    public void j13_purchaseRegister() throws Exception {
        master("PURCHASE", "PURCHASE", 1, "02-04-2018", 100, 0);
        master("PURCHASE", "UNDER-BOND PURCHASE", 2, "03-04-2018", 50, 0);
        PurchaseMaster__Loader loader = new PurchaseMaster__Loader();

        // The flag splits purchases by type: true yields only "PURCHASE" and false yields
        // "UNDER-BOND PURCHASE". register() and Purchase_Master_Loader return both.
        ArrayList<InvVoucherMaster> self = loader.byDate(F, T, true);
        assertEquals(1, self.size());
        assertEquals("PURCHASE", self.get(0).getVchType());
        assertEquals("UNDER-BOND PURCHASE", loader.byDate(F, T, false).get(0).getVchType());
        assertEquals(2, loader.register(F, T).size());
        assertEquals(2, new Purchase_Master_Loader().loadByDate(F, T).size());
    }

    @Test
    public void j14_purchaseCounters() throws Exception {
        master("PURCHASE", "PURCHASE", 1, "02-04-2018", 100, 0);
        master("PURCHASE", "PURCHASE", 1, "03-04-2018", 50, 0);
        // ID 2 is the second master, the 50 purchase, so the BEER filter should count one invoice
        // worth 50.
        sql("UPDATE INV_VOUCHER_MASTER SET CATEGORY = 'BEER' WHERE ID = 2");
        Purchase_Counter counter = new Purchase_Counter();

        assertEquals(2, counter.gettotalInvoice(F, T));
        assertEquals(1, counter.gettotalInvoice(F, T, "BEER"));
        assertEquals(50, counter.gettotalAmount(F, T, "BEER"), 0);
        // The monthly summary ignores category: 100 + 50 = 150.
        assertEquals(150, new Purchase_Sum().getMonthlySummary(F, T).getGrandTotal(), 0);
    }

    @Test
    public void j15_tcsAndVatReturnLists() throws Exception {
        // Ledger 1 gets a PAN and a sales-tax number, which the TCS and tax lists read through
        // ADDRESS_BOOK.
        sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (1, 'CITY WINES')",
            "INSERT INTO ADDRESS_BOOK (LEDGER_ID, PAN_IT_NO, SALES_TAX_NO) VALUES (1, 'PAN1', 'TIN1')");
        master("SALE", "SALE", 1, "02-04-2018", 100, 1);
        master("SALE", "SALE", 1, "03-04-2018", 200, 2);
        master("PURCHASE", "PURCHASE", 1, "04-04-2018", 300, 0);

        // The two sales for ledger 1 collapse into one party row with TCS 1 + 2 = 3. The purchase
        // is not part of the sale summary.
        ArrayList<InvVoucherMaster> summary = new Sale_TCS().partySummary(F, T).get();
        assertEquals(1, summary.size());
        assertEquals(3, summary.get(0).getTcs(), 0);
        assertEquals("PAN1", summary.get(0).getPanNumber());
        assertEquals(2, new Sale_TCS().getByDate(F, T, true).get().size());
        assertEquals(1, new Purchase_TCS().getByParty(1, F, T).get().size());
        // The purchase-side tax list carries the TIN from the address book.
        assertEquals("TIN1", new PurchaseTaxes().bySelf(F, T).get().get(0).getSaleTaxNo());
    }

    @Test
    public void j16_partySummaries() throws Exception {
        // For each group, ledger 1 gets amounts 50 + i (5 Apr) and 100 (2 Apr), and ledger 2 gets
        // 70 (3 Apr).
        String[] groups = {"SALE", "SALE RETURN", "PURCHASE RETURN"};
        for (int i = 0; i < 3; i++) {
            master(groups[i], groups[i], 1, "05-04-2018", 50 + i, 0);
            master(groups[i], groups[i], 2, "03-04-2018", 70, 0);
            master(groups[i], groups[i], 1, "02-04-2018", 100, 0);
        }

        ArrayList<Party_Summery_Sale> sale = new pos.db.sale.Party_Summary_Loader().loadAll(F, T);
        assertEquals(2, sale.size());
        // Sale: ledger 1 totals 50 + 100 = 150 and comes first, while ledger 2 has one invoice.
        assertEquals(150, sale.get(0).getAmount(), 0);
        assertEquals(1, sale.get(1).getInvoice());
        Party_Summery_Sale_Return sr = new pos.db.sale_return.Party_Summary_Loader().loadAll().get(0);
        assertEquals(2, sr.getInvoice());
        // The sale-return party row spans 2 to 5 April, even though the 5 April voucher was
        // inserted first. Its amount is 51 + 100 = 151.
        assertEquals(millis("02-04-2018") + " " + millis("05-04-2018"), sr.getFromDate() + " " + sr.getToDate());
        assertEquals(151, sr.getAmount(), 0);
        // The purchase-return total is 52 + 100 = 152.
        assertEquals(152, new pos.db.purchase_return.Party_Summary_Loader().loadAll(F, T).get(0).getAmount(), 0);
        assertEquals(151, new Party_Summary("SALE RETURN").getByDate(F, T).get(0).getGrandTotal(), 0);
        // No purchase existed until now. This single purchase carries TCS 7, which the purchase
        // party summary should report.
        master("PURCHASE", "PURCHASE", 1, "02-04-2018", 100, 7);
        assertEquals(7, new pos.db.purchase.Party_Summary_Loader().loadAll(F, T).get(0).getTotalTcs(), 0);
    }

    @Test
    public void j17_purchaseArrivals() throws Exception {
        master("PURCHASE", "PURCHASE", 1, "02-04-2018", 0, 0);
        // The two lines sum to 18 billed, 9 + 4.5 = 13.5 BL and 5 + 2 = 7 LPL, all under master ID
        // 1.
        sql("INSERT INTO INV_VOUCHER (MASTER_ID, IO_TYPE, QNTY_BILLED, QNTY_BL, QNTY_LPL) VALUES (1, 'I', 12, 9, 5), (1, 'I', 6, 4.5, 2)");
        Purchase_Arrival_Loader arrivals = new Purchase_Arrival_Loader();

        assertEquals(13.5, arrivals.getBlSum(F, T, "I"), 0);
        assertEquals(7, arrivals.getLplSum(F, T, "I"), 0);
        // The two lines share one master, so one invoice is counted.
        assertEquals(1, arrivals.getInvoiceCount(F, T));
        assertEquals(18, arrivals.getInward(F, T).get(0).getQntyBilledd());
    }

    @Test
    public void j18_returns() throws Exception {
        master("SALE RETURN", "SALE RETURN", 1, "02-04-2018", 40, 0);
        master("SALE", "SALE", 1, "02-04-2018", 100, 0);
        master("PURCHASE RETURN", "PURCHASE RETURN", 1, "03-04-2018", 30, 0);

        // Only the SALE RETURN voucher is expected. The sale on the same day is excluded.
        ArrayList<SaleReturnMaster> returns = new SaleReturnMaster__Loader().loadByDate(F, T);
        assertEquals(1, returns.size());
        assertEquals(40, returns.get(0).getGrandTotal(), 0);
        assertEquals(1, new SaleReturn_Counter().gettotalInvoice(F, T));
        assertEquals(40, new SaleReturn_Master_Counter().gettotalAmount(F, T), 0);
        assertEquals(30, new Purchase_Return_Master_Loader().loadByDate(F, T).get(0).getGrandTotal(), 0);
        assertEquals(1, new Purchase_Return_Counter().gettotalInvoice(F, T));
    }

    @Test
    public void j19_orders() throws Exception {
        master("SALE ORDER", "SALE ORDER", 1, "02-04-2018", 10, 0);
        master("PURCHASE ORDER", "PURCHASE ORDER", 2, "03-04-2018", 20, 0);

        // Each order loader sees only its own group: 10 for the sale order and 20 for the purchase
        // order.
        assertEquals(10, new SaleOrderMaster__Loader().loadByDate(F, T).get(0).getGrandTotal(), 0);
        assertEquals(1, new Sale_Order_Counter().gettotalInvoice(F, T));
        ArrayList<InvVoucherMaster> orders = new PurchaseOrder__Loader().loadByDate(F, T);
        assertEquals(1, orders.size());
        assertEquals(20, orders.get(0).getGrandTotal(), 0);
    }

    @Test
    public void j20_proforma() throws Exception {
        master("PROFORMA", "PROFORMA", 1, "02-04-2018", 10, 0);
        master("SALE", "SALE", 1, "02-04-2018", 20, 0);

        // The sale on the same day must not be counted as a proforma.
        ArrayList<InvVoucherMaster> list = new ProformaMaster__Loader().loadByDate(F, T);
        assertEquals(1, list.size());
        assertEquals(10, list.get(0).getGrandTotal(), 0);
        assertEquals(1, new Proforma_Counter().gettotalInvoice(F, T));
    }

    @Test
    public void j21_challans() throws Exception {
        sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (1, 'CITY WINES')");
        master("CHALLAN", "CHALLAN", 1, "02-04-2018", 100, 1);
        master("CHALLAN", "CHALLAN", 1, "03-04-2018", 200, 2);
        ChallanMaster__Loader loader = new ChallanMaster__Loader();

        // The two challans merge into one party row with TCS 1 + 2 = 3. The test expects that row
        // to carry ID 2, the later challan's ID.
        ArrayList<InvVoucherMaster> summary = loader.loadTcsPartySummary(F, T);
        assertEquals(1, summary.size());
        assertEquals(2, summary.get(0).getId());
        assertEquals(3, summary.get(0).getTcs(), 0);
        assertEquals(2, loader.loadByDate(F, T).size());
        assertEquals(2, loader.pending(1).size());
        assertEquals(2, new ChallanList_Party().getPartySummary(F, T).get(0).getTotalInvoice());
        // The challan monthly total is 100 + 200 = 300.
        assertEquals(300, new ChallanMonthly_Summary().getChallanMonthlySummary(F, T).getGrandTotal(), 0);

        // The address is added only now, together with a sale for the same ledger.
        sql("INSERT INTO ADDRESS_BOOK (LEDGER_ID, PAN_IT_NO) VALUES (1, 'PAN1')");
        master("SALE", "SALE", 1, "04-04-2018", 50, 0);
        // Ledger 1 now has three vouchers, yet each of these four queries is expected to return
        // two rows.
        assertEquals(2, loader.loadWithPanNo(F, T).size());
        assertEquals(2, loader.loadByDate(1, F, T).size());
        assertEquals(2, loader.loadByDateAndLedger(1).size());
        assertEquals(2, loader.loadSaleRegister(F, T).size());
    }

    @Test
    public void j22_lostAndBreakage() throws Exception {
        master("BREAKAGE", "BREAKAGE", 1, "02-04-2018", 10, 0);
        master("BREAKAGE", "BREAKAGE", 2, "03-04-2018", 20, 0);
        // Only the first breakage gets the order number that the search below looks for.
        sql("UPDATE INV_VOUCHER_MASTER SET ORDER_NO = 'TP-9' WHERE ID = 1");
        LostLoader loader = new LostLoader();

        ArrayList<InvVoucherMaster> found = loader.loadSearchResult("TP-9");
        assertEquals(1, found.size());
        assertEquals("TP-9", found.get(0).getOrderNo());
        assertEquals(2, loader.loadByDate(F, T).size());
        // Filtering by ledger 2 leaves only the 20 breakage.
        assertEquals(1, loader.loadByDate(2, F, T).size());
    }

    @Test
    public void j23_adjustmentsAndJournals() throws Exception {
        master("JOURNAL", "ADJUSTMENT-OUT", 1, "02-04-2018", 10, 0);
        master("JOURNAL", "ADJUSTMENT-IN", 1, "03-04-2018", 20, 0);
        AdjstMaster__Loader loader = new AdjstMaster__Loader();

        // Both vouchers are in group JOURNAL. Only the ADJUSTMENT-OUT type is outward, while the
        // journal loader returns both.
        ArrayList<InvVoucherMaster> out = loader.loadByDateOutward(F, T);
        assertEquals(1, out.size());
        assertEquals("ADJUSTMENT-OUT", out.get(0).getVchType());
        assertEquals(2, new JrnlsLoader().loadByDate(F, T).size());
        // The monthly summary for ADJUSTMENT-IN counts one voucher with total 20.
        InvVoucherMaster in = loader.getAdjstMonthlySummary("ADJUSTMENT-IN", F, T);
        assertEquals(1, in.getTotalInvoice());
        assertEquals(20, in.getGrandTotal(), 0);
    }

    @Test
    public void registersWithoutDatabase_returnZeroAndEmptyLists() {
        // This overrides the URL set in setUp with one that lacks create=true. Every call below is
        // expected to return 0 or an empty list instead of throwing.
        TestDb.unreachable();
        assertEquals(0, new Sale_Counter().gettotalInvoice(F, T));
        assertEquals(0, new SaleReturn_Counter().gettotalInvoice(F, T));
        assertEquals(0, new SaleReturn_Master_Counter().gettotalInvoice(F, T));
        assertEquals(0, new Sale_Order_Counter().gettotalInvoice(F, T));
        assertEquals(0, new Proforma_Counter().gettotalInvoice(F, T));
        assertEquals(0, new Purchase_Return_Counter().gettotalInvoice(F, T));
        assertEquals(0, new pos.db.sale.Party_Summary_Loader().loadAll().size());
        assertEquals(0, new pos.db.sale_return.Party_Summary_Loader().loadAll().size());
        assertEquals(0, new pos.db.purchase.Party_Summary_Loader().loadAll().size());
        assertEquals(0, new pos.db.purchase_return.Party_Summary_Loader().loadAll().size());
        assertEquals(0, new Party_Summary("SALE").getByDate(F, T).size());
        assertEquals(0, new SaleReturnMaster__Loader().loadLatest().size());
        assertEquals(0, new SaleOrderMaster__Loader().loadLatest().size());
        assertEquals(0, new Purchase_Return_Master_Loader().loadLatest().size());
    }

    @Test
    public void panListsSkipLedgersWithoutAddress_emptyRangeCountsZero() throws Exception {
        // Only ledger 1 has an address, so the PAN lists should include only ledger 1's voucher
        // from each group.
        sql("INSERT INTO ADDRESS_BOOK (LEDGER_ID, PAN_IT_NO) VALUES (1, 'PAN1')");
        for (String group : new String[]{"SALE", "BREAKAGE"}) {
            master(group, group, 1, "02-04-2018", 10, 0);
            master(group, group, 2, "03-04-2018", 20, 0);
        }
        ArrayList<InvVoucherMaster> sale = new SaleMaster__Loader().loadWithPanNo(F, T);
        assertEquals(1, sale.size());
        assertEquals("PAN1", sale.get(0).getPanNumber());
        assertEquals(1, new LostLoader().loadWithPanNo(F, T).size());

        // No voucher falls in January 2017, so the counts and sums are expected to come back as 0.
        long from = millis("01-01-2017"), to = millis("31-01-2017");
        assertEquals(0, new Sale_Counter().gettotalInvoice(from, to));
        assertEquals(0, new Sale_Counter().gettotalAmount(from, to), 0);
        assertEquals(0, new Purchase_Arrival_Loader().getBlSum(from, to, "I"), 0);
    }
}
