/*
 * Loads rows of VIEW_INV_VOUCHER whose LONGDATE lies between from and to, with both ends included,
 * as InvVoucher models. Only the seven selected columns can be set, so every other field stays as
 * the no-argument constructor leaves it.
 */
package px.beverage.posdb.excise;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class ExciseIO_VoucherLoader {

    public ArrayList<InvVoucher> getExciseVoucherByDate(long from, long to) {
        String Q = "SELECT VCH_TYPE, GROUP_ID, CATEGORY_ID, PACKING, UNIT_VALUE, IO_QNTY_SUB_UNIT, TRANSIT_BRKG_ALLOWANCE "
                + "FROM VIEW_INV_VOUCHER WHERE LONGDATE >= ? AND LONGDATE <= ?";
        DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
        db.setQuery(Q);
        // The bind order must match the placeholders: first the lower bound, then the upper bound.
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }
}
