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
        db.setQuery("SELECT * FROM VIEW_ADJUSTMENT_MASTER  WHERE LONGDATE >= ? "
                + "AND LONGDATE <= ? ORDER BY SL_NO DESC");
        db.bindParam(dateFrom);
        db.bindParam(dateTo);
        return db.getAll();
    }

    public ArrayList<InvVoucherMaster> loadSearchResult(String search) {

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery("SELECT * FROM VIEW_ADJUSTMENT_MASTER  WHERE LEDGER_NAME LIKE ?"
                + " ORDER BY ID DESC");
        db.bindParam("%" + search + "%");
        return db.getAll();
    }

}
