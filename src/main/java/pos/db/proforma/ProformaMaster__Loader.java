/*
 * Loads proforma vouchers as lists of InvVoucherMaster through DbObject. Each method pairs one
 * ProformaMaster query constant with the values it binds, then returns getAll's result. Every call
 * builds a fresh DbObject, so queries never share binding state.
 */
package pos.db.proforma;

import app.db.query.DbObject;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.models.bev.ProformaMaster;
import px.beverage.models.pos.InvVoucherMaster;

public class ProformaMaster__Loader {

    /**
     * Binds dateFrom before dateTo, both as long values, against the date-wise query.
     */
    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(ProformaMaster.QUERY_SELECT_ALL_DATEWISE);
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }

    /**
     * Binds ledgerId first and then the date range, three long parameters in all.
     */
    public ArrayList<InvVoucherMaster> loadByDateAndLedger(long ledgerId, long dateFrom, long dateTo) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(ProformaMaster.QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID);
        db.bindParam(ledgerId);
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }

    /**
     * This overload takes only ledgerId and uses the ledger query that has no date range.
     */
    public ArrayList<InvVoucherMaster> loadByDateAndLedger(long ledgerId) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(ProformaMaster.QUERY_SELECT_ALL_BY_LEDGER_ID);
        db.bindParam(ledgerId);
        return db.getAll();
    }

    public ArrayList<InvVoucherMaster> loadSearchResult(String keyword) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(ProformaMaster.QUERY_LOAD_SEARCH);
        // Wrapping the keyword in % wildcards lets a LIKE pattern match it anywhere in the text. A
        // null keyword becomes the literal text %null%.
        db.bindParam("%" + keyword + "%");
        return db.getAll();
    }
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
}
