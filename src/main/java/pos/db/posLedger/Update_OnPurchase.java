/*
 * Posts the ledger entries for a purchase voucher and keeps them in step when the voucher number
 * changes or the voucher is deleted. update() first builds particulars and notes text from the
 * order and bill numbers, then saves one AccUpdater entry per ledger. The party is credited with
 * the grand total and the purchase account is debited with the item total. VAT, levy, fees, TCS,
 * extra charge, adjustment, discount, round-off and rebate each go to a ledger set on the voucher
 * type or the master. Each entry is keyed by VCH_TYPE plus a suffix, and changeVoucherNo and
 * deleteVch walk the same set of keys, so a new entry kind must be added to all three.
 */
package pos.db.posLedger;

import accounts.db.account.sav.AcUpdater;
import accounts.db.account.sav.AccUpdater;

import px.beverage.models.POSVch;
import px.beverage.models.bev.InvVoucherType;
import px.beverage.models.pos.InvVoucherMaster;

@SuppressWarnings("Convert2Diamond")
public class Update_OnPurchase implements POSVch {

    /**
     * The constructor replaces both defaults with the master's type and voucher number.
     */
    String VCH_GROUP = VCH_GROUP_PURCHASE;
    String VCH_TYPE = VCH_GROUP;
    String VCH_NO = "2018-19/1";
    /**
     * Filled by update() before the first entry is saved, and read by most of the private
     * updaters.
     */
    String particulars = "";
    String notes = "";

    InvVoucherType vType;
    InvVoucherMaster vchMaster;

    public Update_OnPurchase(InvVoucherMaster vchMaster, InvVoucherType vType) {
        this.vType = vType;
        this.vchMaster = vchMaster;
        VCH_TYPE = vchMaster.getVchType();
        VCH_NO = vchMaster.getVoucherNo();
    }

    public void update() {
        long start = System.currentTimeMillis();

        StringBuilder prtclrs = new StringBuilder("PURCHASE");
        // For order number 45 this gives "PURCHASE: P No: 45/" followed by the order date. With no
        // order number it stays "PURCHASE".
        if (!vchMaster.getOrderNo().isEmpty()) {
            prtclrs.append(": P No: ").append(vchMaster.getOrderNo()).append("/").append(vchMaster.getOrderDate());
        }
        particulars = prtclrs.toString();

        StringBuilder noteBuilder = new StringBuilder();
        // The notes stay empty when there is no bill number.
        if (!vchMaster.getBillNo().isEmpty()) {
            noteBuilder.append("INVOICE NO.: ").append(vchMaster.getBillNo())
                    .append(" DT:. ").append(vchMaster.getBillDate());
        }
        notes = noteBuilder.toString();

        updateParty();
        updateAccount();

        updateVAT();

        //PURCHASE NODE
        updateExciseDuty();
        updateFees();

        updateTCS();
        updateXtraCharge();

        // ROUND OFF/CASH DISCOUNT/ADJUSTMENT NODE
        updateAdjustment();
        updateDiscount();
        updateRoundOff();

        //REBATE
        rebate();

        long end = System.currentTimeMillis();
        System.out.println("Ledgers updated in : " + (end - start) + " ms.");
    }

    /**
     * Call this function when modifying the voucher no. Updates the account
     * entries only.
     *
     * @param oldVoucherNo the voucher no. before the change
     */
    public void changeVoucherNo(String oldVoucherNo) {

        /*-------- Update VCH ---------------*/
        new AcUpdater(VCH_TYPE, oldVoucherNo).updateVchNo(VCH_NO);
        // VCH_NO must already hold the new number, taken from the master passed to the
        // constructor. The two rebate keys are not prefixed by VCH_TYPE, so they are shared across
        // purchase types and only the voucher number tells them apart.
        new AcUpdater(VCH_TYPE + DEFAULT_LEDGER, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + VAT, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + ADV_LAVY, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + FEES, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + TCS, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + EXT_CHARGE, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + ADJUSTMENT, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + DISCOUNT, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(VCH_TYPE + ROUND_OFF, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(REBATE_ON_P_PARTY, oldVoucherNo).updateVchNo(VCH_NO);
        new AcUpdater(REBATE_ON_P_ACC, oldVoucherNo).updateVchNo(VCH_NO);

    }

    /**
     * Call this function when deleting a Voucher.
     */
    public void deleteVch() {
        // Deletes by the current VCH_NO, so the instance must carry the number under which the
        // entries were saved.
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
        new AccUpdater().setVoucher(REBATE_ON_P_PARTY, VCH_NO).delete();
        new AccUpdater().setVoucher(REBATE_ON_P_ACC, VCH_NO).delete();
    }

    /*------------------------- Account Updaters ---------------------*/
    private void updateParty() {
        // A ledger id of 0 means no party ledger, so no party entry is written. The same zero
        // check guards every updater below against its own ledger.
        if (vchMaster.getLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE, VCH_NO)
                .setLedger(vchMaster.getLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setNote(notes)
                .setCredit(vchMaster.getGrandTotal());
        updater.save();
    }

    private void updateAccount() {
        if (vType.getLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + DEFAULT_LEDGER, VCH_NO)
                .setLedger(vType.getLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setNote(notes)
                .setDebit(vchMaster.getItemTotal());
        updater.save();
    }

    private void updateVAT() {
        if (vType.getVatLedgerId() == 0) {
            return;
        }
        // Unlike the other entries, VAT uses the party name as particulars and the purchase
        // particulars as the note.
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + VAT, VCH_NO)
                .setLedger(vType.getVatLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(vchMaster.getLedgerName())
                .setNote(particulars)
                .setCredit(vchMaster.getVat());

        updater.save();

    }

    private void updateExciseDuty() {
        if (vType.getAdvLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + ADV_LAVY, VCH_NO)
                .setLedger(vType.getAdvLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setCredit(vchMaster.getAdvLevy());
        updater.save();

    }

    private void updateFees() {
        if (vType.getFeesLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + FEES, VCH_NO)
                .setLedger(vType.getFeesLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setCredit(vchMaster.getFees());
        updater.save();
    }

    private void updateTCS() {
        if (vType.getTcsLedgerId() == 0) {
            return;
        }
        // TCS and the extra charge are debited, while levy, fees, adjustment and discount are
        // credited.
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + TCS, VCH_NO)
                .setLedger(vType.getTcsLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setDebit(vchMaster.getTcs());
        updater.save();
    }

    private void updateXtraCharge() {
        if (vType.getExtChargeLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + EXT_CHARGE, VCH_NO)
                .setLedger(vType.getExtChargeLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setDebit(vchMaster.getExtChargeAmount());
        updater.save();
    }

    private void updateAdjustment() {
        if (vType.getAdjustmentLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + ADJUSTMENT, VCH_NO)
                .setLedger(vType.getAdjustmentLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setCredit(vchMaster.getAdjustment());
        updater.save();

    }

    private void updateDiscount() {
        // The discount is posted to the voucher type's rebate ledger, which is separate from the
        // master's rebate ledger used in rebate().
        if (vType.getRebateLedgerId() == 0) {
            return;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + DISCOUNT, VCH_NO)
                .setLedger(vType.getRebateLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(particulars)
                .setCredit(vchMaster.getDiscountAmount());
        updater.save();
    }

    private void updateRoundOff() {
        if (vType.getRoundOffLedgerId() == 0) {
            return;
        }
        // Splits the signed round-off into one side. For example, 0.40 gives debit 0.40 and credit
        // 0, while -0.30 gives debit 0 and credit 0.30. Zero falls to the else branch, leaving
        // both sides at 0.
        double debit = 0.00, credit = 0.00;
        if (vchMaster.getRoundOff() > 0.00) {
            debit = vchMaster.getRoundOff();
            credit = 0.00;
        } else {
            debit = 0.00;
            credit = vchMaster.getRoundOff() * -1;
        }
        AccUpdater updater = new AccUpdater()
                .setVoucher(VCH_TYPE + ROUND_OFF, VCH_NO)
                .setLedger((vType.getRoundOffLedgerId()))
                .setDate(vchMaster.getLongDate(), true)
                .setParticulars(vchMaster.getLedgerName())
                .setNote(particulars)
                .setAmount(debit, credit);
        updater.save();
    }

    /**
     * Has no zero-ledger guard and takes the rebate ledger from the master, not the voucher type.
     * The party is debited and the rebate ledger credited with the same amount, so the pair
     * balances. These are the same keys and amounts that Update_OnRebate.onPurchaseS writes.
     */
    public void rebate() {
        AccUpdater party = new AccUpdater()
                .setVoucher(REBATE_ON_P_PARTY, vchMaster.getVoucherNo())
                .setParticulars("REBATE AGAINST INVOICE : " + vchMaster.getBillNo())
                .setLedger(vchMaster.getLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setDebit(vchMaster.getRbtAmount());

        AccUpdater income = new AccUpdater()
                .setVoucher(REBATE_ON_P_ACC, vchMaster.getVoucherNo())
                .setParticulars(vchMaster.getLedgerName() + " / INVOICE NO.: " + vchMaster.getBillNo())
                .setLedger(vchMaster.getRbtLedgerId())
                .setDate(vchMaster.getLongDate(), true)
                .setCredit(vchMaster.getRbtAmount());
        // The party entry is saved before the rebate ledger entry.
        party.save();
        income.save();
    }
}
