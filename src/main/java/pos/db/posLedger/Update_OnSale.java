/*
 * Posts the accounting entries for one sale voucher. update first builds a particulars string,
 * then writes one ledger entry per charge head through AccUpdater. Each entry is stored under a
 * key made of the sale voucher type plus a suffix constant from POSVch, together with the voucher
 * number. A head is skipped when its ledger id on the voucher type is 0, but the two rebate
 * entries are always written. changeVoucherNo and deleteVch walk the same twelve keys to renumber
 * or remove the entries, so a head added to update needs a matching line in both.
 */
package pos.db.posLedger;

import accounts.db.account.sav.AcUpdater;
import accounts.db.account.sav.AccUpdater;

import px.beverage.models.POSVch;
import px.beverage.models.bev.InvVoucherType;
import px.beverage.models.pos.InvVoucherMaster;

public class Update_OnSale implements POSVch {

    /**
     * The group, type and number are read from the master only once, here. If the master's voucher
     * number changes later, update, changeVoucherNo and deleteVch still use this copy. rebate is
     * the one exception, since it reads the number from the master on each call.
     */
    public Update_OnSale(InvVoucherMaster vchMaster, InvVoucherType vType) {
        this.vType = vType;
        this.vchMaster = vchMaster;
        VCH_GROUP = vchMaster.getVchGroup();
        VCH_TYPE = vchMaster.getVchType();
        VCH_NO = vchMaster.getVoucherNo();
    }

    @Override
    public void update() {
        // Particulars must be set before the entry methods run, because every one of them except
        // rebate reads this field. An order number of 45 gives "SALE: P No: 45/" followed by the
        // order date. The order number must not be null, since isEmpty is called on it.
        StringBuilder prtclrs = new StringBuilder("SALE");
        if (!vchMaster.getOrderNo().isEmpty()) {
            prtclrs.append(": P No: ").append(vchMaster.getOrderNo()).append("/").append(vchMaster.getOrderDate());
        }
        this.particulars = prtclrs.toString();
        // The order of these steps does not change any amount, because each step reads only the
        // master and the voucher type and saves under its own key.
        updateParty();
        updateAccount();
        updateVAT();
        updateExciseDuty();
        updateFees();
        updateTCS();
        updateXtraCharge();
        updateAdjustment();
        updateDiscount();
        updateRoundOff();
        rebate();
    }

    @Override
    public void changeVoucherNo(String oldVoucherNo) {
        // VCH_NO is the new number taken from the master when this object was built, so the object
        // must be built from the renumbered master. Each of the twelve keys renamed here matches
        // one that update or rebate writes.
        new AcUpdater(VCH_TYPE, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + DEFAULT_LEDGER, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + VAT, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + ADV_LAVY, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + FEES, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + TCS, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + EXT_CHARGE, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + ADJUSTMENT, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + DISCOUNT, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + ROUND_OFF, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(REBATE_ON_S_PARTY, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(REBATE_ON_S_ACC, oldVoucherNo).updateVchNo(VCH_NO);
    }

    @Override
    public void deleteVch() {
        // These keys are deleted whether or not update wrote them, since the voucher type's ledger
        // ids are not checked here.
        new AccUpdater().setVoucher(VCH_TYPE, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + DEFAULT_LEDGER, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + VAT, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + ADV_LAVY, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + FEES, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + TCS, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + EXT_CHARGE, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + ADJUSTMENT, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + DISCOUNT, VCH_NO).delete();
        new AccUpdater().setVoucher(VCH_TYPE + ROUND_OFF, VCH_NO).delete();
        new AccUpdater().setVoucher(REBATE_ON_S_PARTY, VCH_NO).delete();
        new AccUpdater().setVoucher(REBATE_ON_S_ACC, VCH_NO).delete();
    }

    /*=============================
     *    Accounts Functions     *
     =============================*/
    private void updateParty() {
        // A party ledger id of 0 means no party entry is written. Every head below except rebate
        // uses the same zero check on its own ledger id.
        if (vchMaster.getLedgerId() == 0L) {
            return;
        }
        // The party ledger is debited the grand total, and the total quantity is kept as the note.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE, VCH_NO)
                .setLedger(vchMaster.getLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setNote(vchMaster.getTotalQnty())
                .setDebit(vchMaster.getGrandTotal());
        updater.save();
    }

    private void updateAccount() {
        if (vType.getLedgerId() == 0L) {
            return;
        }
        // The sales ledger is credited the item total plus the TCS-able total. For example, an
        // item total of 1000 and a TCS-able total of 200 give a credit of 1200.
        double amount = vchMaster.getItemTotal() + vchMaster.getTcsableTotal();
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + DEFAULT_LEDGER, VCH_NO)
                .setLedger(vType.getLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setNote(vchMaster.getTotalQnty())
                .setCredit(amount);
        updater.save();
    }

    private void updateVAT() {
        if (vType.getVatLedgerId() == 0L) {
            return;
        }
        // Saves an entry under the VAT key with both the debit and the credit set to 0.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + VAT, VCH_NO)
                .setLedger(vType.getVatLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setAmount(0.0, 0.0);
        updater.save();
    }

    private void updateExciseDuty() {
        if (vType.getAdvLedgerId() == 0L) {
            return;
        }
        // Like the VAT head, the excise head saves an entry with both amounts set to 0.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + ADV_LAVY, VCH_NO)
                .setLedger(vType.getAdvLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setAmount(0.0, 0.0);
        updater.save();
    }

    private void updateFees() {
        if (vType.getFeesLedgerId() == 0L) {
            return;
        }
        // The fees head also saves an entry with both amounts set to 0.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + FEES, VCH_NO)
                .setLedger(vType.getFeesLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setAmount(0.0, 0.0);
        updater.save();
    }

    private void updateTCS() {
        if (vType.getTcsLedgerId() == 0L) {
            return;
        }
        // The TCS ledger is credited the voucher's TCS amount.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + TCS, VCH_NO)
                .setLedger(vType.getTcsLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setCredit(vchMaster.getTcs());
        updater.save();
    }

    private void updateXtraCharge() {
        if (vType.getExtChargeLedgerId() == 0L) {
            return;
        }
        // The extra-charge amount is credited to its own ledger.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + EXT_CHARGE, VCH_NO)
                .setLedger(vType.getExtChargeLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setCredit(vchMaster.getExtChargeAmount());
        updater.save();
    }

    private void updateAdjustment() {
        if (vType.getAdjustmentLedgerId() == 0L) {
            return;
        }
        // Unlike the party and sales entries, this one puts the party name in particulars and the
        // sale particulars in the note. The adjustment amount is debited.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + ADJUSTMENT, VCH_NO)
                .setLedger(vType.getAdjustmentLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(vchMaster.getLedgerName())
                .setNote(particulars)
                .setDebit(vchMaster.getAdjustment());
        updater.save();
    }

    private void updateDiscount() {
        if (vType.getRebateLedgerId() == 0L) {
            return;
        }
        // This head is gated on, and posted to, the voucher type's rebate ledger, yet it is stored
        // under the DISCOUNT key.
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + DISCOUNT, VCH_NO)
                .setLedger(vType.getRebateLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(vchMaster.getLedgerName())
                .setNote(particulars)
                .setDebit(vchMaster.getDiscountAmount());
        updater.save();
    }

    private void updateRoundOff() {
        if (vType.getRoundOffLedgerId() == 0L) {
            return;
        }
        double debit = 0d, credit = 0d;
        // A positive round-off of 0.25 debits 0.25. A negative round-off of -0.40 has its sign
        // flipped and credits 0.40. A round-off of zero takes the else branch and credits 0.
        if (vchMaster.getRoundOff() > 0) {
            debit = vchMaster.getRoundOff();
            credit = 0d;
        } else {
            debit = 0d;
            credit = -vchMaster.getRoundOff();
        }
        AccUpdater updater = new AccUpdater().setVoucher(VCH_TYPE + ROUND_OFF, VCH_NO)
                .setLedger(vType.getRoundOffLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(vchMaster.getLedgerName())
                .setNote(particulars)
                .setAmount(debit, credit);
        updater.save();
    }

    /**
     * This method is public and checks no ledger id, so both entries are saved on every call. The
     * party is credited and the rebate ledger is debited by the same rebate amount. Its keys carry
     * no VCH_TYPE prefix.
     */
    public void rebate() {
        AccUpdater party = new AccUpdater().setVoucher(REBATE_ON_S_PARTY, vchMaster.getVoucherNo())
                .setParticulars("REBATE AGAINST INVOICE : " + vchMaster.getVoucherNo())
                .setLedger(vchMaster.getLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setCredit(vchMaster.getRbtAmount());

        AccUpdater expense = new AccUpdater().setVoucher(REBATE_ON_S_ACC, vchMaster.getVoucherNo())
                .setParticulars(vchMaster.getLedgerName() + " / INVOICE NO.: " + vchMaster.getVoucherNo())
                .setLedger(vchMaster.getRbtLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setDebit(vchMaster.getRbtAmount());
        party.save();
        expense.save();
    }
    /* ==========================================
     *                 Fields                  *
     ========================================== */
    String VCH_GROUP = VCH_GROUP_SALE;
    String VCH_TYPE = "SALE";
    String VCH_NO = "2018-19/1";
    /**
     * This stays empty until update sets it.
     */
    String particulars = "";
    InvVoucherType vType;
    InvVoucherMaster vchMaster;
}
