/*
 * Runs one day's sale end to end: it puts a Derby URL in the pos.db.url system property, sets the
 * fiscal year, makes sure a SALE voucher type exists, then creates a voucher master with two item
 * rows and passes the master and the SALE type to Update_OnSale. The master has to be created
 * before the items, because each item takes sale.getId() as its master id. Afterwards the day's
 * register and the invoice counts are read back. The read covers the range from that day's
 * midnight to its last millisecond.
 */
import app.utils.xtra.DateTimes;
import conf.Application;

import pos.db.posLedger.Update_OnSale;
import pos.db.sale.SaleMaster__Loader;
import pos.db.sale.Sale_Counter;
import pos.db.vchtype.InvVoucherType_Loader;
import pos.db.vchtype.InvVoucherType_Save;
import px.beverage.models.bev.InvVoucherType;
import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.entr.VchItems_Save;
import px.beverage.posdb.entr.VchMaster_Create;

// What a caller does first: a sale of two items, posted to the accounts, and the day's sale register.
public class SaleDay {

    public static void main(String[] args) {
        System.setProperty("pos.db.url", "jdbc:derby:target/exampledb;create=true");
        Application.FISCAL_YEAR = "2018-19";
        // Epoch millis of 00:00 on 02-04-2018 in the system default time zone, taken from
        // DateTimes.getFirstMillis.
        long today = new DateTimes().getFirstMillis("02-04-2018");

        InvVoucherType_Loader.loadAll();
        if (!new InvVoucherType_Loader().VoucherNameExists("SALE")) {
            InvVoucherType type = new InvVoucherType();
            type.setVoucherName("SALE");
            type.setGroupName("SALE");
            type.setLedgerId(2);
            new InvVoucherType_Save().Save(type);
            // Loads the types again after the save, as was done before the check, so that the name
            // lookup used when posting runs against a load that follows the insert.
            InvVoucherType_Loader.loadAll();
        }

        InvVoucherMaster sale = new InvVoucherMaster();
        sale.setVchGroup("SALE");
        sale.setVchType("SALE");
        sale.setLedgerId(1);
        sale.setLongDate(today);
        // Both totals are the sum of the two item amounts written below, 1200 + 850 = 2050, and
        // should change along with them.
        sale.setItemTotal(1200 + 850);
        sale.setGrandTotal(1200 + 850);
        // Must run before the item loop, which reads sale.getId() for each item's master id.
        new VchMaster_Create(sale).create();
        for (double amount : new double[]{1200, 850}) {
            InvVoucher item = new InvVoucher();
            item.setMasterId(sale.getId());
            item.setVchType("SALE");
            item.setItemTotal(amount);
            item.setBilledAmount(amount);
            new VchItems_Save().insert(item);
        }
        new Update_OnSale(sale, InvVoucherType_Loader.getVoucherTypeByName("SALE")).update();

        // 86399999 is 24 × 60 × 60 × 1000 − 1, the last millisecond of the day, so the from/to
        // pair below covers exactly that one day.
        long dayEnd = today + 86399999;
        System.out.println("Sale register of 02-04-2018");
        for (InvVoucherMaster m : new SaleMaster__Loader().loadByDate(today, dayEnd)) {
            System.out.println("  " + m.getVoucherNo() + "  items total " + m.getItemTotal() + "  grand total " + m.getGrandTotal());
        }
        Sale_Counter counter = new Sale_Counter();
        System.out.println("Invoices: " + counter.gettotalInvoice(today, dayEnd) + "  total: " + counter.gettotalAmount(today, dayEnd));
    }
}
