/*
 * Reads two lookups from the voucher data with one query each: the TCS percentage stored on a
 * ledger's newest voucher row, and the distinct names that issued sale orders.
 */
package px.beverage.posdb.entr;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;
import java.util.List;

import px.beverage.models.pos.InvVoucherMaster;

public class VchMasterColumnLoader {
	public double getTCSPercent(long ledgerId){
		// The highest ID counts as the newest voucher, so the percentage comes from the last row
		// saved for that ledger.
		String query = ""
				+ "SELECT TCS_PERCENTAGE FROM INV_VOUCHER_MASTER WHERE  LEDGER_ID =  " + ledgerId + " ORDER BY ID DESC  FETCH FIRST 1 ROW ONLY";
		
		DbLoader db = new DbLoader();
		db.setQuery(query);
		return db.getDoubleValue(1);
	}
        
        public List<String> getIssuedBy(){
            String query = ""
                    + "SELECT DISTINCT ORDER_ISSUED_BY FROM VIEW_SALE_MASTER ";
            DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
            db.setQuery(query);
            ArrayList<InvVoucherMaster> masters = db.getAll();
            // Holds one entry per distinct row of the view, in the order the query returns them.
            List<String> issuList = new ArrayList();
            for(InvVoucherMaster mastr : masters){
                issuList.add(mastr.getOrderIssuedBy());
            }
            return issuList;
        }
}
