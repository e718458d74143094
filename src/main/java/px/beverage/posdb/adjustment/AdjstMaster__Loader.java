/*
 * Reads adjustment vouchers from VIEW_ADJUSTMENT_MASTER through DbObject mapped onto
 * InvVoucherMaster. It offers a listing of outward adjustments and an aggregate summary for a
 * given voucher type. Both queries bound LONGDATE inclusively at both ends.
 */
package px.beverage.posdb.adjustment;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class AdjstMaster__Loader {

    ArrayList<InvVoucherMaster> list;

    public ArrayList<InvVoucherMaster> loadByDateOutward(long dateFrom, long dateTo) {

        // Rows are ordered newest serial number first.
        String query = "SELECT * FROM VIEW_ADJUSTMENT_MASTER WHERE VCH_TYPE = ? AND (LONGDATE >= ? AND LONGDATE <= ?) " +
                "ORDER BY SL_NO DESC";

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(query);
        // Parameters bind in placeholder order: voucher type, then date from, then date to.
        db.bindParam("ADJUSTMENT-OUT");
        db.bindParam(dateFrom);
        db.bindParam(dateTo);

        return db.getAll();
    }

    public InvVoucherMaster getAdjstMonthlySummary(String vchType, long from, long to){

        // Returns one aggregate row. The count is aliased TOTALINVOICE and each sum keeps its
        // column name, so the totals fill the same InvVoucherMaster fields as a single voucher.
        String query = "SELECT COUNT(ID) AS TOTALINVOICE , " +
                " SUM(ITEM_TOTAL) AS ITEM_TOTAL , " +
                " SUM(ADV_LEVY) AS ADV_LEVY , " +
                " SUM(FEES) AS FEES , SUM(VAT) AS VAT , " +
                " SUM(LIT_FEE) AS LIT_FEE , " +
                " SUM(RL_FEE) AS RL_FEE , " +
                " SUM(TCS) AS TCS , " +
                " SUM(GRAND_TOTAL) AS GRAND_TOTAL" +
                " FROM VIEW_ADJUSTMENT_MASTER WHERE " +
                "VCH_TYPE = ? AND ( LONGDATE >= ? AND LONGDATE <=? )";

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(query);
        db.bindParam(vchType);
        db.bindParam(from);
        db.bindParam(to);

        // get is used because the aggregate query yields exactly one row.
        return db.get();

    }

}
