/*
 * Queries challans in VIEW_CHALLAN_MASTER by party within an inclusive LONGDATE range. It gives
 * either per-party totals or the individual challans of one party, mapped onto InvVoucherMaster
 * via DbObject.
 */
package px.beverage.posdb.challans;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class ChallanList_Party {

    public ArrayList<InvVoucherMaster> getPartySummary(long f, long t){

        // Grouping by both LEDGER_ID and LEDGER_NAME gives one row per party, carrying its challan
        // count as TOTALINVOICE and summed amounts.
        String query = "SELECT LEDGER_ID , LEDGER_NAME, COUNT(ID) AS TOTALINVOICE , SUM(ITEM_TOTAL) AS ITEM_TOTAL," +
                " SUM(VAT) AS VAT," +
                " SUM(ADV_LEVY) AS ADV_LEVY," +
                " SUM(FEES) AS FEES," +
                " SUM(LIT_FEE) AS LIT_FEE," +
                " SUM(RL_FEE) AS RL_FEE," +
                " SUM(TCS) AS TCS," +
                " SUM(GRAND_TOTAL) AS GRAND_TOTAL" +
                " FROM VIEW_CHALLAN_MASTER WHERE LONGDATE >= ? AND LONGDATE <= ? GROUP BY LEDGER_ID , LEDGER_NAME";

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(query);
        db.bindParam(f);
        db.bindParam(t);
        return db.getAll();
    }

    public ArrayList<InvVoucherMaster> getByPatry(long ledgerID , long from , long to){

        // There is no ORDER BY, so row order is left to the database.
        String query = "SELECT * FROM VIEW_CHALLAN_MASTER WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )";

        DbObject<InvVoucherMaster> db = new DbObject(InvVoucherMaster.class);
        db.setQuery(query);
        // Binding order matches the placeholders: ledger, from, to.
        db.bindParam(ledgerID);
        db.bindParam(from);
        db.bindParam(to);
        return db.getAll();
    }

}
