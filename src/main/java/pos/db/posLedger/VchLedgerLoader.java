/*
 * Builds an InvVoucherLedger for a voucher type looked up by name. Each ledger id is copied from
 * that type, and the party ledger is fixed at 1.
 */
package pos.db.posLedger;

import pos.db.vchtype.InvVoucherType_Loader;

import px.beverage.models.bev.InvVoucherLedger;
import px.beverage.models.bev.InvVoucherType;

public class VchLedgerLoader {

    private InvVoucherLedger getByVoucherType(String vchType) {
        InvVoucherType type = InvVoucherType_Loader.getVoucherTypeByName(vchType);
        InvVoucherLedger vledger = new InvVoucherLedger();
        vledger.setPartyLedger(1L);
        vledger.setDefaultLedger(type.getLedgerId());
        vledger.setVatLedger(type.getVatLedgerId());
        vledger.setAdvLedger(type.getAdvLedgerId());
        vledger.setFeesLedger(type.getFeesLedgerId());
        vledger.setTcsLedger(type.getTcsLedgerId());
        vledger.setRebateLedger(type.getRebateLedgerId());
        vledger.setExtChargeLedger(type.getExtChargeLedgerId());
        vledger.setAdjustmentLedger(type.getAdjustmentLedgerId());
        // The discount ledger is filled from the rebate ledger id, so the two always match. The
        // sale posting does the same, since its discount entry also uses the rebate ledger.
        vledger.setDiscountLedger(type.getRebateLedgerId());
        vledger.setRoundOffLedger(type.getRoundOffLedgerId());
        return vledger;
    }
}
