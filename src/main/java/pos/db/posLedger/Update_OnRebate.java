/*
 * Posts the two balancing rebate entries for a sale or a purchase voucher. On a sale the party is
 * credited and the rebate ledger debited. On a purchase the directions reverse, and the
 * particulars cite the bill number instead of the voucher number. Both methods key the entries by
 * the master's voucher number, date them with the master's date and save the party entry first.
 */
package pos.db.posLedger;

import accounts.db.account.sav.AccUpdater;

import px.beverage.models.POSVch;
import px.beverage.models.pos.InvVoucherMaster;

public class Update_OnRebate {

    public Update_OnRebate() {
    }
    InvVoucherMaster master;

    public void onSaleS(InvVoucherMaster master) {

        // The REBATE_ON_S keys keep sale rebates apart from purchase rebates, which are saved
        // under the REBATE_ON_P keys.
        AccUpdater party = new AccUpdater()
                .setVoucher(POSVch.REBATE_ON_S_PARTY, master.getVoucherNo())
                .setParticulars("REBATE AGAINST INVOICE : " + master.getVoucherNo())
                .setLedger(master.getLedgerId())
                .setDate(master.getLongDate(), true)
                .setCredit(master.getRbtAmount());

        // Same amount as the party entry on the opposite side, so the two entries cancel out.
        AccUpdater expense = new AccUpdater()
                .setVoucher(POSVch.REBATE_ON_S_ACC, master.getVoucherNo())
                .setParticulars(master.getLedgerName() + " / INVOICE NO.: " + master.getVoucherNo())
                .setLedger(master.getRbtLedgerId())
                .setDate(master.getLongDate(), true)
                .setDebit(master.getRbtAmount());
        party.save();
        expense.save();
    }

    public void onPurchaseS(InvVoucherMaster master) {

        // Writes the same keys and directions as Update_OnPurchase.rebate(), with particulars
        // citing the supplier's bill number.
        AccUpdater party = new AccUpdater()
                .setVoucher(POSVch.REBATE_ON_P_PARTY, master.getVoucherNo())
                .setParticulars("REBATE AGAINST INVOICE : " + master.getBillNo())
                .setLedger(master.getLedgerId())
                .setDate(master.getLongDate(), true)
                .setDebit(master.getRbtAmount());

        AccUpdater expense = new AccUpdater()
                .setVoucher(POSVch.REBATE_ON_P_ACC, master.getVoucherNo())
                .setParticulars(master.getLedgerName() + " / INVOICE NO.: " + master.getBillNo())
                .setLedger(master.getRbtLedgerId())
                .setDate(master.getLongDate(), true)
                .setCredit(master.getRbtAmount());
        party.save();
        expense.save();
    }

}
