package pos.db;

import static org.junit.Assert.assertEquals;
import static pos.db.TestDb.millis;
import static pos.db.TestDb.sql;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import pos.db.sale.SaleMaster__Loader;
import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.entr.VchItems_Save;
import px.beverage.posdb.entr.VchMaster_Create;

public class RegisterJobsTest {

    @Before
    public void setUp() {
        TestDb.fresh();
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
        new VchMaster_Create(m).create();
        for (double amount : new double[]{100, 50}) {
            InvVoucher line = new InvVoucher();
            line.setMasterId(m.getId());
            line.setBilledAmount(amount);
            new VchItems_Save().insert(line);
        }

        ArrayList<InvVoucherMaster> list = new SaleMaster__Loader().loadByDate(millis("01-04-2018"), millis("30-04-2018"));
        assertEquals(1, list.size());
        assertEquals("2018-19/1", list.get(0).getVoucherNo());
        assertEquals("CITY WINES", list.get(0).getLedgerName());
        assertEquals(177, list.get(0).getGrandTotal(), 0);
        assertEquals(150, list.get(0).getItemTotal(), 0);
    }
}
