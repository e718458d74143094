package pos.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.value;

import org.junit.Before;
import org.junit.Test;

import pos.db.inv_voucher_ledger.VoucherLedgers;
import pos.db.posLedger.Update_OnSale;
import px.beverage.models.bev.InvVoucherLedger;
import px.beverage.models.bev.InvVoucherType;
import px.beverage.models.pos.InvVoucherMaster;

public class EntryJobsTest {

    @Before
    public void setUp() {
        TestDb.fresh();
    }

    @Test
    public void j08_voucherLedgers() throws Exception {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(7);
        m.setLedgerId(1);
        InvVoucherLedger ledger = new InvVoucherLedger();
        ledger.setVatLedger(20);

        assertTrue(new VoucherLedgers(ledger).setMaster(m).Insert());
        ledger.setVatLedger(21);
        assertTrue(new VoucherLedgers(ledger).setMaster(m).Update());
        assertTrue(new VoucherLedgers().AcUpdated(7));
        assertEquals("21", value("SELECT VAT_LEDGER FROM INV_VOUCHER_LEDGER WHERE MASTER_ID = 7 AND PARTY_LEDGER = 1"));
        assertEquals("YES", value("SELECT AC_UPDATED FROM INV_VOUCHER_LEDGER WHERE MASTER_ID = 7"));
    }

    @Test
    public void j09_postSaleToAccounts() throws Exception {
        InvVoucherType type = new InvVoucherType();
        type.setLedgerId(100);
        InvVoucherMaster m = new InvVoucherMaster();
        m.setVchGroup("SALE");
        m.setVchType("SALE");
        m.setVoucherNo("2018-19/1");
        m.setLedgerId(1);
        m.setLongDate(millis("02-04-2018"));
        m.setItemTotal(100);
        m.setGrandTotal(118);
        Update_OnSale posting = new Update_OnSale(m, type);

        posting.update();
        posting.update();
        assertEquals("118.0", value("SELECT DEBIT FROM ACC_ENTRY WHERE VCH_KEY = 'SALE' AND LEDGER_ID = 1"));
        assertEquals("100.0", value("SELECT CREDIT FROM ACC_ENTRY WHERE VCH_KEY = 'SALES' AND LEDGER_ID = 100"));
        assertEquals("4", value("SELECT COUNT(*) FROM ACC_ENTRY WHERE VCH_NO = '2018-19/1'"));

        posting.deleteVch();
        assertNull(value("SELECT ID FROM ACC_ENTRY"));
    }
}
