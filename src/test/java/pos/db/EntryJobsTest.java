/*
 * Exercises voucher entry and account posting against a test database that setUp resets before
 * each test. The helper master() saves a numbered voucher master dated 02-04-2018 through
 * VchMaster_Create, while unsaved() builds one in memory for the posting classes. Each test drives
 * a save, update or load class, then checks the resulting rows with raw SQL through TestDb.value.
 * The expected strings list the selected columns separated by spaces, and assertNull stands for no
 * row.
 */
package pos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.sql;
import static pos.db.TestDb.value;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import pos.db.inv_voucher.InvVoucher_Loader;
import pos.db.inv_voucher_delivery.Inv_Voucher_Delivery_Loader;
import pos.db.inv_voucher_delivery.Inv_Voucher_Delivery_Save;
import pos.db.inv_voucher_ledger.VoucherLedgers;
import pos.db.posLedger.Update_OnPurchase;
import pos.db.posLedger.Update_OnSale;
import pos.db.sale.SaleMaster__Loader;
import pos.db.vchMaster.Vch_Master__Updater;
import pos.db.vchtype.InvVoucherType_Loader;
import pos.db.vchtype.InvVoucherType_Save;
import px.beverage.models.bev.InvVoucherLedger;
import px.beverage.models.bev.InvVoucherType;
import px.beverage.models.bev.InvVoucher_Delivery;
import px.beverage.models.pos.InvPartyRebate;
import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.challans.ChallanMaster__Loader;
import px.beverage.posdb.entr.VchItems_Save;
import px.beverage.posdb.entr.VchMaster_Create;
import px.beverage.posdb.entr.VchMaster_Update;
import px.beverage.posdb.entr.VchRebate;
import px.beverage.posdb.entr.VchRebate_Save;

public class EntryJobsTest {

    @Before
    public void setUp() {
        TestDb.fresh();
    }

    private InvVoucherMaster master(String type, long ledgerId) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setVchGroup(type);
        m.setVchType(type);
        m.setLedgerId(ledgerId);
        m.setLongDate(millis("02-04-2018"));
        // Returns the master as created; the tests use its ID and voucher number.
        return new VchMaster_Create(m).create();
    }

    // An unsaved voucher 2018-19/1 of 100 in items and 118 in all, as the posting classes take it.
    private InvVoucherMaster unsaved(String type, long ledgerId) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setVchGroup(type);
        m.setVchType(type);
        m.setVoucherNo("2018-19/1");
        m.setLedgerId(ledgerId);
        m.setLongDate(millis("02-04-2018"));
        m.setItemTotal(100);
        m.setGrandTotal(118);
        return m;
    }

    @Test
    public void j01_voucherTypes() throws Exception {
        InvVoucherType type = new InvVoucherType();
        type.setVoucherName("SALE");
        type.setGroupName("SALE");
        type.setLedgerId(10);
        type.setAdvLedgerId(33);
        assertTrue(new InvVoucherType_Save().Save(type));

        InvVoucherType_Loader.loadAll();
        // Expects ledger 10 and advance ledger 33 to be read back after loadAll, and an unknown
        // name to give a type with an empty name rather than null.
        assertEquals(10, InvVoucherType_Loader.getVoucherTypeByName("SALE").getLedgerId());
        assertEquals(33, InvVoucherType_Loader.getVoucherTypeByName("SALE").getAdvLedgerId());
        assertEquals("", InvVoucherType_Loader.getVoucherTypeByName("NONE").getVoucherName());
    }

    @Test
    public void j02_createNumberedMaster() throws Exception {
        // The existing SALE number puts the year first and the PURCHASE number puts it last. The
        // test expects each new number to keep its type's form with serial 4 + 1 = 5, and a type
        // with no vouchers yet to start at 2018-19/1.
        sql("INSERT INTO INV_VOUCHER_MASTER (VCH_TYPE, FYEAR, SL_NO, VOUCHER_NO) VALUES ('SALE', '2018-19', 4, '2018-19/4')",
            "INSERT INTO INV_VOUCHER_MASTER (VCH_TYPE, FYEAR, SL_NO, VOUCHER_NO) VALUES ('PURCHASE', '2018-19', 4, '4/2018-19')");

        InvVoucherMaster m = master("SALE", 1);
        assertTrue(m.getId() > 0);
        assertEquals("5 2018-19/5", value("SELECT SL_NO, VOUCHER_NO FROM INV_VOUCHER_MASTER WHERE ID = " + m.getId()));
        assertEquals("5/2018-19", master("PURCHASE", 1).getVoucherNo());
        assertEquals("2018-19/1", master("CHALLAN", 1).getVoucherNo());
    }

    @Test
    public void j03_editRenumberDeleteMaster() throws Exception {
        InvVoucherMaster m = master("SALE", 1);
        m.setGrandTotal(118);
        // Both the saved grand total of 118 and the renumbering to serial 9 must show in
        // VIEW_SALE_MASTER.
        assertTrue(new VchMaster_Update(m).update());
        m.setSlNo(9);
        m.setVoucherNo("2018-19/9");
        assertTrue(new Vch_Master__Updater(m).updateVchNo());
        assertEquals("118.0 2018-19/9", value("SELECT GRAND_TOTAL, VOUCHER_NO FROM VIEW_SALE_MASTER WHERE SL_NO = 9"));

        // Delete keeps the row but marks IS_ACTIVE NO, and the view then leaves it out.
        assertTrue(new VchMaster_Update(m).delete());
        assertEquals("NO", value("SELECT IS_ACTIVE FROM INV_VOUCHER_MASTER"));
        assertNull(value("SELECT ID FROM VIEW_SALE_MASTER"));
    }

    @Test
    public void j04_challanConversion() throws Exception {
        InvVoucherMaster challan = master("CHALLAN", 1);
        // One unconverted challan for ledger 1 is pending; after conversion with bill INV/1, none
        // is.
        assertEquals(1, new ChallanMaster__Loader().pending(1).size());

        new VchMaster_Update(challan).converted("INV/1", "01-04-2019");
        assertEquals(0, new ChallanMaster__Loader().pending(1).size());
        assertEquals("INV/1 YES", value("SELECT BILL_NO, CONVERTED FROM VIEW_CHALLAN_MASTER"));
    }

    @Test
    public void j05_lineItems() throws Exception {
        InvVoucher line = new InvVoucher();
        line.setMasterId(3);
        line.setItemTotal(100);
        // Master ID 3 is never created here, yet the insert still succeeds. The defaults are then
        // checked: amount after discount taken from the item total of 100, currency Rs, and active
        // YES.
        long id = new VchItems_Save().insert(line);

        assertTrue(id > 0);
        assertEquals("100.0 Rs YES", value("SELECT AMOUNT_AFTER_DISCOUNT, ITEM_CURRENCY, IS_ACTIVE FROM INV_VOUCHER WHERE ID = " + id));
        // An empty list inserts nothing and returns 0.
        assertEquals(0, new VchItems_Save().insertList(new ArrayList<>()));
        // DeleteAll by master ID only sets IS_ACTIVE to NO; the row stays.
        assertTrue(new VchItems_Save().DeleteAll(3));
        assertEquals("NO", value("SELECT IS_ACTIVE FROM INV_VOUCHER WHERE ID = " + id));

        InvVoucher taxed = new InvVoucher();
        taxed.setMasterId(master("SALE", 1).getId());
        taxed.setTaxAmount(18);
        long taxedId = new VchItems_Save().insert(taxed);
        // Reloading the line and saving it back must keep its tax amount of 18.
        assertTrue(new VchItems_Save().update(new InvVoucher_Loader().byId(taxedId)));
        assertEquals("18.0", value("SELECT TAX_AMOUNT FROM INV_VOUCHER WHERE ID = " + taxedId));
    }

    @Test
    public void j06_rebates() throws Exception {
        InvPartyRebate party = new InvPartyRebate();
        party.setCatId(2);
        party.setLedgerId(1);
        party.setDiscA(5);
        // Saving the same party rebate twice must leave one row that holds the later discount of
        // 7.
        new VchRebate().save(party);
        party.setDiscA(7);
        new VchRebate().save(party);
        assertEquals("1 7.0", value("SELECT COUNT(*), MAX(DISC_A) FROM INV_PARTY_REBATE"));

        InvVoucherMaster m = master("SALE", 1);
        // Saving rebates of 40 and then 50 for one master keeps one row, and the sale register
        // shows 50.
        for (double amount : new double[]{40, 50}) {
            m.setRbtAmount(amount);
            new VchRebate_Save().save(m);
        }
        assertEquals("1", value("SELECT COUNT(*) FROM INV_VOUCHER_REBATE"));
        assertEquals(50, new SaleMaster__Loader().loadSaleRegister(millis("01-04-2018"), millis("30-04-2018")).get(0).getRbtAmount(), 0);
        // Delete sets REBATE_AMOUNT to zero rather than removing the row.
        assertTrue(new VchRebate_Save().delete(m.getId()));
        assertEquals("0.0", value("SELECT REBATE_AMOUNT FROM INV_VOUCHER_REBATE"));
    }

    @Test
    public void j07_deliveryNote() throws Exception {
        sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (1, 'CITY WINES')");
        InvVoucher_Delivery note = new InvVoucher_Delivery();
        note.setVchType("DELIVERY");
        note.setMasterId(master("SALE", 1).getId());
        note.setDateOfDelivery(millis("02-04-2018"));
        // The same note inserted twice gives two rows with serials 1 and 2. The loader is expected
        // to list the newest first, with the party name joined from LEDGER_MASTER.
        assertTrue(new Inv_Voucher_Delivery_Save().Insert(note));
        assertTrue(new Inv_Voucher_Delivery_Save().Insert(note));

        ArrayList<InvVoucher_Delivery> list = new Inv_Voucher_Delivery_Loader().loadByDate(millis("01-04-2018"), millis("30-04-2018"));
        assertEquals(2, list.size());
        assertEquals("2 2018-19/2 CITY WINES", list.get(0).getSlNo() + " " + list.get(0).getVoucherNo() + " " + list.get(0).getLedgerName());
        assertEquals("1 2018-19/1", list.get(1).getSlNo() + " " + list.get(1).getVoucherNo());
    }

    @Test
    public void j08_voucherLedgers() throws Exception {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(7);
        m.setLedgerId(1);
        InvVoucherLedger ledger = new InvVoucherLedger();
        ledger.setVatLedger(20);

        // The later Update must replace VAT ledger 20 with 21 on the row for master 7 and party 1,
        // and AcUpdated must flag that row YES.
        assertTrue(new VoucherLedgers(ledger).setMaster(m).Insert());
        ledger.setVatLedger(21);
        assertTrue(new VoucherLedgers(ledger).setMaster(m).Update());
        assertTrue(new VoucherLedgers().AcUpdated(7));
        assertEquals("21", value("SELECT VAT_LEDGER FROM INV_VOUCHER_LEDGER WHERE MASTER_ID = 7 AND PARTY_LEDGER = 1"));
        assertEquals("YES", value("SELECT AC_UPDATED FROM INV_VOUCHER_LEDGER WHERE MASTER_ID = 7"));

        // After TestDb.unreachable(), Insert is expected to return false rather than throw.
        TestDb.unreachable();
        assertFalse(new VoucherLedgers(ledger).setMaster(m).Insert());
    }

    @Test
    public void j09_postSaleToAccounts() throws Exception {
        InvVoucherType type = new InvVoucherType();
        type.setLedgerId(100);
        InvVoucherMaster m = unsaved("SALE", 1);
        Update_OnSale posting = new Update_OnSale(m, type);

        // Posting twice must still leave four entries for the voucher, so a repeat posting
        // replaces entries rather than adding to them. Party ledger 1 is debited the grand total
        // of 118 under SALE, and sales ledger 100 is credited the item total of 100 under SALES.
        posting.update();
        posting.update();
        assertEquals("118.0", value("SELECT DEBIT FROM ACC_ENTRY WHERE VCH_KEY = 'SALE' AND LEDGER_ID = 1"));
        assertEquals("100.0", value("SELECT CREDIT FROM ACC_ENTRY WHERE VCH_KEY = 'SALES' AND LEDGER_ID = 100"));
        assertEquals("4", value("SELECT COUNT(*) FROM ACC_ENTRY WHERE VCH_NO = '2018-19/1'"));

        m.setVoucherNo("2018-19/2");
        posting = new Update_OnSale(m, type);
        // changeVoucherNo takes the old number and moves the entries to the master's new number,
        // 2018-19/2, leaving none under the old one.
        posting.changeVoucherNo("2018-19/1");
        assertNull(value("SELECT ID FROM ACC_ENTRY WHERE VCH_NO = '2018-19/1'"));
        posting.deleteVch();
        assertNull(value("SELECT ID FROM ACC_ENTRY"));

        // With rebate ledger 30 set, the discount of 18 is expected as a debit to ledger 30 under
        // SALE_DISCOUNT.
        type.setRebateLedgerId(30);
        m.setDiscountAmount(18);
        m.setRbtAmount(5);
        new Update_OnSale(m, type).update();
        assertEquals("18.0", value("SELECT DEBIT FROM ACC_ENTRY WHERE VCH_KEY = 'SALE_DISCOUNT' AND LEDGER_ID = 30"));
    }

    @Test
    public void j10_postPurchaseToAccounts() throws Exception {
        InvVoucherType type = new InvVoucherType();
        type.setLedgerId(200);
        InvVoucherMaster m = unsaved("PURCHASE", 2);

        // Purchase posting mirrors the sale case: supplier ledger 2 is credited the grand total of
        // 118 under PURCHASE, and purchase ledger 200 is debited the item total of 100 under
        // PURCHASES.
        new Update_OnPurchase(m, type).update();
        assertEquals("2 0.0 118.0 PURCHASE", value("SELECT LEDGER_ID, DEBIT, CREDIT, PARTICULARS FROM ACC_ENTRY WHERE VCH_KEY = 'PURCHASE'"));
        assertEquals("200 100.0 0.0 PURCHASE", value("SELECT LEDGER_ID, DEBIT, CREDIT, PARTICULARS FROM ACC_ENTRY WHERE VCH_KEY = 'PURCHASES'"));
        m.setVoucherNo("2018-19/2");
        Update_OnPurchase renumbered = new Update_OnPurchase(m, type);
        renumbered.changeVoucherNo("2018-19/1");
        // After renumbering, both PURCHASE-keyed entries must carry 2018-19/2.
        assertEquals("2", value("SELECT COUNT(*) FROM ACC_ENTRY WHERE VCH_KEY LIKE 'PURCHASE%' AND VCH_NO = '2018-19/2'"));
        assertNull(value("SELECT ID FROM ACC_ENTRY WHERE VCH_NO = '2018-19/1'"));
        renumbered.deleteVch();
        assertNull(value("SELECT ID FROM ACC_ENTRY"));
    }

    @Test
    public void softDeletes_dropRowsFromViews() throws Exception {
        InvVoucherMaster m = master("SALE", 1);
        InvVoucher line = new InvVoucher();
        line.setMasterId(m.getId());
        line.setBilledAmount(100);
        long id = new VchItems_Save().insert(line);
        line.setBilledAmount(50);
        new VchItems_Save().insert(line);

        // Deleting the 100 line leaves only 50 in the master's sum; deleting the master then
        // removes it from the April sale list.
        assertTrue(new VchItems_Save().Delete(id));
        assertEquals(50, new InvVoucher_Loader().loadSum(m.getId())[0], 0);
        assertTrue(new Vch_Master__Updater(m.getId()).deleteMaster());
        assertEquals(0, new SaleMaster__Loader().loadByDate(millis("01-04-2018"), millis("30-04-2018")).size());
    }
}
