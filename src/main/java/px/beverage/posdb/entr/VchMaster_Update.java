/*
 * Writes changes to the one INV_VOUCHER_MASTER row held by the instance. A full update is built
 * from the voucher's column map. Narrow updates set the challan numbers, mark the voucher
 * converted with its bill number and date, or deactivate it, each matched on the voucher ID.
 */
package px.beverage.posdb.entr;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.InvVoucherMaster;

public class VchMaster_Update {
	InvVoucherMaster master;
	public VchMaster_Update(InvVoucherMaster master){
		this.master=master;
	}
	
	public boolean update(){
		// Index 0 holds the columns to set and index 1 the match parameters, in the order setQuery
		// takes them.
		Map mstCol[] = new VchMaps().VchMasterMap(master);

		DbUpdater updater = new DbUpdater();
		updater.setQuery("INV_VOUCHER_MASTER", mstCol[0], mstCol[1]);
		int row =  updater.executeRow();

		// True when at least one row matched.
		return row > 0;
	}
	
	public void updateChallanNos(String challanNos){
		Map cols = new HashMap();
		Map param = new HashMap();
		cols.put("CHALLAN_NOS", challanNos);
		param.put("ID", master.getId());
		DbUpdater db = new DbUpdater();
		db.setQuery("INV_VOUCHER_MASTER", cols, param);
		db.executeRow();
	}
	
	/**
	 * Stores the bill reference and sets CONVERTED to YES in a single statement; the row count is
	 * not passed back to the caller.
	 */
	public void converted(String billNo, String billDate){
		Map cols = new HashMap();
		Map param = new HashMap();
		cols.put("BILL_NO", billNo);
		cols.put("BILL_DATE", billDate);
		cols.put("CONVERTED", "YES");
		param.put("ID" , master.getId());
		DbUpdater upd = new DbUpdater();
		upd.setQuery("INV_VOUCHER_MASTER", cols, param);
		upd.executeRow();
	}
	
	/**
	 * Soft delete: the row stays, but IS_ACTIVE becomes NO; returns false when no row has this ID.
	 */
	public boolean delete(){
		Map cols = new HashMap();
		Map param = new HashMap();
		cols.put("IS_ACTIVE"  , "NO"       );
		param.put("ID" , master.getId()    );
		DbUpdater upd = new DbUpdater();
		upd.setQuery("INV_VOUCHER_MASTER", cols, param);
		int rows = upd.executeRow();
		return rows > 0;
	}
	
}
