/*
 * Inserts a new voucher master after giving it the next serial and voucher number. create() first
 * calls setVchNumber, which reads the active master with the highest SL_NO for the same VCH_TYPE
 * and FYEAR, then builds the column map and writes INV_VOUCHER_MASTER, copying the returned id
 * back when it is positive. The master passed to the constructor is changed in place and also
 * returned.
 */
package px.beverage.posdb.entr;

import app.db.query.DbObject;
import app.db.query.DbUpdater;

import java.util.Map;

import px.beverage.models.pos.InvVoucherMaster;

public class VchMaster_Create {

	InvVoucherMaster master;

	public VchMaster_Create(InvVoucherMaster master) {
		this.master = master;
	}

	public InvVoucherMaster create() {

		// Numbering must run before building the map, because the map reads SL_NO and VOUCHER_NO
		// from the master.
		setVchNumber();
		Map mstCol[] = new VchMaps().VchMasterMap(master);

		DbUpdater updater = new DbUpdater();
		updater.setQuery("INV_VOUCHER_MASTER", mstCol[0], true);
		long id = updater.executeAndGetId();

		// With an id of 0 or less the master keeps its previous id.
		if (id > 0) {
			master.setId(id);
		}

		return master;
	}

	// Next serial number for this voucher type and year; the voucher number keeps
	// the year/number order of the last active voucher.
	private void setVchNumber() {
		boolean fyFirst = true;
		String querySelectMaxSl = "SELECT * FROM INV_VOUCHER_MASTER  WHERE VCH_TYPE = ? AND FYEAR = ? AND IS_ACTIVE = 'Y' ORDER BY SL_NO DESC FETCH FIRST ROW ONLY";
		DbObject<InvVoucherMaster> dbObject = new DbObject<InvVoucherMaster>(InvVoucherMaster.class);
		dbObject.setQuery(querySelectMaxSl);
		dbObject.bindParam(master.getVchType());
		dbObject.bindParam(master.getfYear());
		InvVoucherMaster oldMaster = dbObject.get();
		// A serial of 0 or less skips the format check and keeps the year-first default. Example:
		// last number "A1/17" with FYEAR "A1" gives fyFirst true, serial 18 and "A1/18"; last
		// number "17/A1" gives fyFirst false and "18/A1".
		if (oldMaster.getSlNo() > 0) {
			String[] voucherNoParts = oldMaster.getVoucherNo().split("/");
			fyFirst = voucherNoParts[0].equals(oldMaster.getfYear());
			System.out.println("record found..");
		} 

		int oldNumber = oldMaster.getSlNo();
		int newNumber = oldNumber + 1;
		master.setSlNo(newNumber);
		master.setVoucherNo(fyFirst ? master.getfYear() + "/" + newNumber : newNumber + "/" + master.getfYear());
	}

	public InvVoucherMaster getMaster() {
		return master;
	}
}
