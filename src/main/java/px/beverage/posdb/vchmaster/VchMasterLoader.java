/*
 * Loads one voucher master by id with InvVoucherMaster's query constant. When no row matches, it
 * returns a freshly constructed master, not null.
 */
package px.beverage.posdb.vchmaster;

import app.db.query.DbObject;

import px.beverage.models.pos.InvVoucherMaster;

public class VchMasterLoader {

    public InvVoucherMaster loadById(long id) {
        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(InvVoucherMaster.QUERY_SELECT_ALL_BY_ID);
        db.bindParam(id);
        return db.get();
    }
}
