/*
 * Totals every challan in VIEW_CHALLAN_MASTER dated from through to inclusive into one
 * InvVoucherMaster. It counts challans as TOTALINVOICE and sums item totals, levies, fees, taxes
 * and grand total.
 */
package px.beverage.posdb.challans;

import app.db.query.DbObject;

import px.beverage.models.pos.InvVoucherMaster;

public class ChallanMonthly_Summary {

    public InvVoucherMaster getChallanMonthlySummary( long from , long to){

        // There is no voucher-type filter, so every challan in the range is counted.
        String query = "SELECT COUNT(ID) AS TOTALINVOICE , " +
                " SUM(ITEM_TOTAL) AS ITEM_TOTAL , " +
                " SUM(ADV_LEVY) AS ADV_LEVY , " +
                " SUM(FEES) AS FEES , SUM(VAT) AS VAT , " +
                " SUM(LIT_FEE) AS LIT_FEE , " +
                " SUM(RL_FEE) AS RL_FEE , " +
                " SUM(TCS) AS TCS , " +
                " SUM(GRAND_TOTAL) AS GRAND_TOTAL" +
                " FROM VIEW_CHALLAN_MASTER WHERE" +
                " LONGDATE >= ? AND LONGDATE <=?";

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(query);
        db.bindParam(from);
        db.bindParam(to);

        return db.get();
    }

}
