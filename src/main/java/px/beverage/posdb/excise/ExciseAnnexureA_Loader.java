/*
 * Loads purchase vouchers from VIEW_INV_VOUCHER whose LONGDATE falls in an inclusive range, oldest
 * first, either as full rows or as one row per distinct voucher-item combination.
 */
package px.beverage.posdb.excise;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class ExciseAnnexureA_Loader {

    /**
     * Both bounds are inclusive, so passing the same value for from and to returns only that
     * LONGDATE; the binds follow the three placeholders in order: lower bound, upper bound, then
     * the group filter.
     */
    public ArrayList<InvVoucher> getAnxureA(long from, long to)
    {
        String query= "SELECT * FROM VIEW_INV_VOUCHER "
                + "WHERE ( LONGDATE >= ? AND LONGDATE <= ? ) "
                + "AND VCH_GROUP = ? "
                + "ORDER BY LONGDATE ASC";
        DbObject<InvVoucher> db= new DbObject(InvVoucher.class);
        db.setQuery(query);
        db.bindParam(from);
        db.bindParam(to);
        db.bindParam("PURCHASE");
        return db.getAll();
    }
    
    /**
     * The GROUP BY over every selected column collapses repeated view rows into one per distinct
     * master, item, date, category, ledger, order and GR combination, so unselected columns stay
     * unset on the returned objects.
     */
    public ArrayList<InvVoucher> getAnxureItem(long from, long to)
    {
        String query= "SELECT MASTER_ID, ITEM_NAME, LONGDATE, CATEGORY_NAME, LEDGER_NAME,"
                + " ORDER_NO, ORDER_DATE, GR_NO, GR_DATE "
                + "FROM VIEW_INV_VOUCHER "
                + "WHERE ( LONGDATE >= ? AND LONGDATE <= ? ) "
                + "AND VCH_GROUP = ? "
                + "GROUP BY MASTER_ID, ITEM_NAME, LONGDATE, CATEGORY_NAME, LEDGER_NAME,"
                + " ORDER_NO, ORDER_DATE, GR_NO, GR_DATE "
                + "ORDER BY LONGDATE ASC";
        DbObject<InvVoucher> db= new DbObject(InvVoucher.class);
        db.setQuery(query);
        db.bindParam(from);
        db.bindParam(to);
        db.bindParam("PURCHASE");
        return db.getAll();
    }
}
