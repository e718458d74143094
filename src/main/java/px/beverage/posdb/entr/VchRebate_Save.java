/*
 * Writes and clears a voucher's rebate row in INV_VOUCHER_REBATE, with both maps built by
 * VchMaps.VchRebate.
 */
package px.beverage.posdb.entr;

import app.db.query.DbUpdater;

import java.util.Map;

import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.vchmaster.VchMasterLoader;

@Deprecated
public class VchRebate_Save {
	@Deprecated
	public VchRebate_Save(){
		
	}
	@Deprecated
	public void save(InvVoucherMaster vchMaster){
		Map[] maps = new VchMaps().VchRebate(vchMaster);
		DbUpdater updater = new DbUpdater();
		updater.setQuery("INV_VOUCHER_REBATE", maps[0], maps[1]);
		int rows = updater.executeRow();
		if(rows == 0){
			DbUpdater ins = new DbUpdater();
			ins.setQuery("INV_VOUCHER_REBATE", maps[0]);
			ins.executeRow();
		}
	}
	@Deprecated
	public boolean delete(long masterId){
		InvVoucherMaster master = new VchMasterLoader().loadById(masterId);
		master.setRebate(0.0);
		master.setRbtAmount(0.0);
		master.setRbtItemRebate(0.0);
		master.setRbtExtraRebate(0.0);
		Map maps[] = new VchMaps().VchRebate(master);
		DbUpdater updater =  new DbUpdater();
		updater.setQuery("INV_VOUCHER_REBATE", maps[0], maps[1]);
		int row = updater.executeRow();
		
		return row > 0;
	}
}
