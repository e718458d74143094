/*
 * Writes voucher item rows in INV_VOUCHER through DbUpdater. VchMaps turns each InvVoucher into
 * column maps: maps[0] holds values to write, and maps[1] is passed as the update condition.
 * Deletes only set IS_ACTIVE to NO, either for one row by ID or for all rows of a master by
 * MASTER_ID. Discount columns can be set for one row or zeroed for a whole master. Each boolean
 * result is true when at least one row changed.
 */
package px.beverage.posdb.entr;

import app.db.query.DbUpdater;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.InvVoucher;

public class VchItems_Save {
    
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    
    PreparedStatement stmt = null;
    
    public long insert(InvVoucher vch) {
        
        long VchId = 0;

        // Only maps[0] is needed for an insert; the condition map is ignored here.
        Map[] maps = new VchMaps().VchMap(vch);

        DbUpdater updater = new DbUpdater();
        updater.setQuery("INV_VOUCHER", maps[0], true);
        // The id comes back from executeAndGetId after the insert runs.
        VchId = updater.executeAndGetId();
        
        return VchId;
    }
    
    
    public int insertList(ArrayList<InvVoucher> list) {
        DbUpdater up = new DbUpdater();
        
        // Each voucher queues one insert. An empty list queues nothing and the row count is
        // whatever executeRows reports.
        for(InvVoucher vch : list){
            Map map[] = new VchMaps().VchMap(vch);
            up.addQuery("INV_VOUCHER", map[0]);
        }
        
        int rows = up.executeRows();

        return rows;
    }
    
    public boolean update(InvVoucher vch) {

        Map[] maps = new VchMaps().VchMap(vch);

        DbUpdater updater = new DbUpdater();
        // maps[1] supplies the WHERE values, so the rows matched depend on the keys VchMaps puts
        // there.
        updater.setQuery("INV_VOUCHER", maps[0], maps[1]);
        int rows = updater.executeRow();
        
        return rows > 0 ? true : false;
    }
    
    public boolean Delete(long id) {

        Map cols = new HashMap();
        Map parm = new HashMap();

        // The row is kept and only marked inactive.
        cols.put("IS_ACTIVE", "NO");

        parm.put("ID", id);

        DbUpdater upd = new DbUpdater();
        upd.setQuery("INV_VOUCHER", cols, parm);
        int rows = upd.executeRow();
        
        return rows > 0 ? true : false;
    }
    
    public boolean DeleteAll(long masterId) {
        
        Map cols = new HashMap();
        Map parm = new HashMap();

        cols.put("IS_ACTIVE", "NO");

        // Every item sharing this master id is marked inactive in one statement.
        parm.put("MASTER_ID", masterId);

        DbUpdater upd = new DbUpdater();
        upd.setQuery("INV_VOUCHER", cols, parm);
        int rows = upd.executeRow();
        
        return rows > 0 ? true : false;
    }
    
    public boolean updateDiscount(InvVoucher vch) {

        DbUpdater updater = new DbUpdater();

        Map cols = new HashMap();
        Map prms = new HashMap();

        cols.put("DISC_PERCENTAGE", vch.getDiscPercentage());
        cols.put("DISC_AMOUNT", vch.getDiscAmount());
        cols.put("AMOUNT_AFTER_DISCOUNT", vch.getAmountAfterDiscount());

        prms.put("ID", vch.getId());

        // One statement keyed by ID, run through the queued path (addQuery then executeRows).
        updater.addQuery("INV_VOUCHER", cols, prms);
        
        int rows = updater.executeRows();
        
        return rows > 0 ? true : false;
    }
    
    public boolean removeDiscount(long masterId) {

        Map cols = new HashMap();
        Map parm = new HashMap();

        cols.put("DISC_PERCENTAGE", 0);
        cols.put("DISC_AMOUNT", 0);
        // AMOUNT_AFTER_DISCOUNT is set to 0 along with the discount fields.
        cols.put("AMOUNT_AFTER_DISCOUNT", 0);

        parm.put("MASTER_ID", masterId);

        DbUpdater updater = new DbUpdater();
        updater.setQuery("INV_VOUCHER", cols, parm);
        int rows = updater.executeRow();
        
        return rows > 0 ? true : false;
    }
}
