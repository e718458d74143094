/*
 * Fetches InvVoucherMaster lists for journals with queries from Q_Jrnls, either over a date range
 * or by a text search. Each call builds a fresh DbObject, binds values in the order of the query's
 * placeholders and returns getAll.
 */
package pos.db.jrnls;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import pos.db.queries.Q_Jrnls;

import px.beverage.models.pos.InvVoucherMaster;

public class JrnlsLoader implements Q_Jrnls {

    DbLoader loader;
    ArrayList<InvVoucherMaster> list;

    public JrnlsLoader() {
    }

    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(BY_DATE);
        // Bound in placeholder order, so the start of the range must be bound before the end.
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }

    public ArrayList<InvVoucherMaster> loadSearchResult(String search) {

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(LOAD_SEARCH);
        // Wrapped for a substring match: a search of "ABC" binds "%ABC%". An empty search binds
        // "%%", which matches any non-null value.
        db.bindParam("%" + search + "%");
        return db.getAll();
    }

}
