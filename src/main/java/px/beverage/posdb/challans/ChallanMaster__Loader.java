/*
 * Loads challan headers from VIEW_CHALLAN_MASTER as InvVoucherMaster lists, filtered by date
 * range, ledger, name text or conversion status. Some methods query through a local DbObject and
 * return its getAll() directly. The others first store a configured DbLoader in the shared loader
 * field and then call get(). get() runs that loader, maps the row set through Result, and returns
 * the list field. So the loader must be set before get() runs.
 */
package px.beverage.posdb.challans;

import app.db.query.DbLoader;
import app.db.query.DbObject;
import app.db.query.Result;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class ChallanMaster__Loader {


    /**
     * Returns whatever the load callback last assigned to list. If loader was never set,
     * loader.load fails with a NullPointerException.
     */
    public ArrayList<InvVoucherMaster> get() {

        loader.load(rs -> {
            Result<InvVoucherMaster> result = new Result<>(InvVoucherMaster.class)
                    .setResult(rs)
                    .build();

            list = result.getList();
        });
        return list;
    }

    /**
     * Both bounds are inclusive: with 100 to 200, rows at LONGDATE 100 and 200 are included. This
     * overload leaves the loader and list fields untouched.
     */
    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_CHALLAN_MASTER  WHERE LONGDATE >= ? AND LONGDATE <= ?" +
                " ORDER BY SL_NO DESC");

        db.bindParam(dateFrom);
        db.bindParam(dateTo);

        return db.getAll();
    }

    /**
     * Adds a ledger filter to the same inclusive range and orders by ID instead of SL_NO.
     */
    public ArrayList<InvVoucherMaster> loadByDate(long ledgerId, long dateFrom, long dateTo) {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_CHALLAN_MASTER WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?) ORDER BY ID DESC")
                .bindParam(1, ledgerId)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);

        return get();
    }

    /**
     * Under SQL comparison rules, rows whose CONVERTED is NULL are also left out. With no ORDER
     * BY, row order is up to the database.
     */
    public ArrayList<InvVoucherMaster> pending(long ledgerId) {

        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_CHALLAN_MASTER WHERE LEDGER_ID = ? AND CONVERTED != 'YES'")
                .bindParam(1, ledgerId);

        return get();
    }

    /**
     * Filters on ledger only, with no date bounds, newest LONGDATE first.
     */
    public ArrayList<InvVoucherMaster> loadByDateAndLedger(long ledgerId) {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_CHALLAN_MASTER WHERE LEDGER_ID = ? ORDER BY LONGDATE DESC")
                .bindParam(1, ledgerId);

        return get();
    }

    public ArrayList<InvVoucherMaster> getSearch(String str) {

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_CHALLAN_MASTER  WHERE LEDGER_NAME LIKE ?" +
                " ORDER BY SL_NO DESC");

        // Wrapping the text in % matches it anywhere within LEDGER_NAME.
        db.bindParam("%" + str + "%");

        return db.getAll();
    }

    /**
     * The LEFT JOIN keeps challans that have no rebate row, with REBATE_AMOUNT then null. A master
     * with several rebate rows appears once per row.
     */
    public ArrayList<InvVoucherMaster> loadSaleRegister(long dateFrom, long dateTo) {
        loader = new DbLoader()
                .setQuery("SELECT VSM.*, IVR.REBATE_AMOUNT FROM VIEW_CHALLAN_MASTER VSM "
                        + "LEFT JOIN INV_VOUCHER_REBATE IVR ON VSM.ID = IVR.MASTER_ID WHERE (VSM.LONGDATE >= ? AND VSM.LONGDATE <= ?) ORDER BY VSM.ID ASC")
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);

        return get();
    }

    /**
     * The INNER JOIN drops challans whose ledger has no ADDRESS_BOOK row.
     */
    String LOAD_WITH_PAN_NO = "SELECT VSM.*, AB.PAN_IT_NO FROM VIEW_CHALLAN_MASTER VSM " +
            " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID " +
            " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ORDER BY VSM.SL_NO ASC";

    public ArrayList<InvVoucherMaster> loadWithPanNo(long dateFrom, long dateTo) {
        loader = new DbLoader()
                .setQuery(LOAD_WITH_PAN_NO)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);

        return get();
    }

    /**
     * Each returned object is a per-ledger total, not a challan. The ID field holds the challan
     * count and TCS holds the summed TCS.
     */
    public ArrayList<InvVoucherMaster> loadTcsPartySummary(long dateFrom, long dateTo) {
        loader = new DbLoader()
                .setQuery("SELECT COUNT(ID) AS ID, LEDGER_ID, LEDGER_NAME, SUM(TCS) AS TCS FROM VIEW_CHALLAN_MASTER " +
                        "WHERE LONGDATE >= ? AND LONGDATE <= ?" +
                        " GROUP BY LEDGER_ID, LEDGER_NAME")
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);

        return get();
    }

    public ArrayList<InvVoucherMaster> loadTcsPartyDetails(long dateFrom, long dateTo, long ledgerID) {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_CHALLAN_MASTER  WHERE ( LONGDATE >= ? AND LONGDATE <= ? ) AND LEDGER_ID = ?" +
                        " ORDER BY SL_NO DESC")
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo)
                .bindParam(3, ledgerID);

        return get();
    }

    /**
     * Reassigned by each loader-based query method just before it calls get().
     */
    DbLoader loader;

    /**
     * Overwritten by each get() with the latest mapped result.
     */
    ArrayList<InvVoucherMaster> list;
}
