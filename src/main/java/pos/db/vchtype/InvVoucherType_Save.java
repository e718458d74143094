/*
 * Writes one InvVoucherType to the voucher type table through DbUpdater, either as a new row
 * through Save or as a change through Update. Both build the same column map from the type's
 * getters. Both report success only when executeRow returns more than zero affected rows.
 */
package pos.db.vchtype;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.beverage.models.bev.InvVoucherType;

public class InvVoucherType_Save {
    
    /**
     * Passes only the column map, so the ID is not among the values written.
     */
    public boolean Save(InvVoucherType vchType){
        Map[] maps = getMaps(vchType);
        
        DbUpdater upd = new DbUpdater();
        upd.setQuery(InvVoucherType.TBL_INV_VOUCHER_TYPES, maps[0]);
        
        int row = upd.executeRow();
        return row > 0;
        
    }
    
    public boolean Update(InvVoucherType vchType){
        
        Map[] maps = getMaps(vchType);
        DbUpdater upd = new DbUpdater();
        // Adds the ID map as a third argument; the column map is the same one Save uses.
        upd.setQuery(InvVoucherType.TBL_INV_VOUCHER_TYPES, maps[0], maps[1]);
        int row = upd.executeRow();
        return row > 0;
        
    }
    
    /**
     * Index 0 maps column names to values and index 1 holds only ID. The keys must match the
     * table's column names exactly. The raw Map types let any value type through unchecked. Each
     * ledger is written as its id, under either a *_LEDGER or a *_LEDGER_ID column.
     */
    private Map[] getMaps(InvVoucherType types){
        
        Map cols = new HashMap();
        Map parm = new HashMap();
        
         cols.put("VOUCHER_NAME", types.getVoucherName());
         cols.put("ALIAS_NAME", types.getAliasName());
         cols.put("GROUP_NAME", types.getGroupName());
         cols.put("AUTO_NUMBERING", types.getAutoNum());
         cols.put("START_NO", types.getStartNo());
         cols.put("VOUCHER_PREFIX", types.getVchPrefix());
         cols.put("ADD_FISCAL_YEAR", types.getAddFiscalYear());
         cols.put("DUTY_PAID_BY_SELF", types.getDutyPaidBySelf());
         cols.put("PRINT_NAME", types.getPrintName());
         cols.put("DESCRIPTION", types.getDescription());
         cols.put("LEDGER_ID", types.getLedgerId());
         cols.put("VAT_LEDGER", types.getVatLedgerId());
         cols.put("ADV_LEDGER", types.getAdvLedgerId());
         cols.put("FEES_LEDGER", types.getFeesLedgerId());
         cols.put("TCS_LEDGER", types.getTcsLedgerId());
         cols.put("REBATE_LEDGER", types.getRebateLedgerId());
         cols.put("INSURANCE_LEDGER", types.getInsuranceLedgerId());
         cols.put("EXTRA_CHARGE_LEDGER_ID", types.getExtChargeLedgerId());
         cols.put("ADJUSTMENT_LEDGER_ID", types.getAdjustmentLedgerId());
         cols.put("ROUND_OFF_LEDGER_ID", types.getRoundOffLedgerId());
         
         parm.put("ID", types.getId());
        
        return new Map[]{cols, parm};
    }
    
}
