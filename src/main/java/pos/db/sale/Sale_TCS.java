/*
 * Runs date-bounded sale queries joined to each ledger's PAN from the address book and returns the
 * rows as InvVoucherMaster objects. Call getByDate, getByParty or partySummary first: each builds
 * a fresh DbLoader with the query and bound parameters, stores it in dbLoadr, and returns this
 * instance. get then runs whichever loader was stored last and returns the mapped list.
 */
package pos.db.sale;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class Sale_TCS{

    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    /**
     * Both placeholders are inclusive LONGDATE bounds; getByDate appends an ORDER BY clause
     * directly after the trailing space.
     */
    String QUERY_SELECT_ALL
            = "SELECT VSM.*, AB.PAN_IT_NO "
            + "FROM VIEW_SALE_MASTER VSM "
            + " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID "
            + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ";

    String QUERY_BY_PARTY
            = "SELECT VSM.*, AB.PAN_IT_NO "
            + "FROM VIEW_SALE_MASTER VSM "
            + " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID "
            + " WHERE VSM.LEDGER_ID = ? AND "
            + "( VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ) ";

    /**
     * Produces one totals row per ledger and PAN over the inclusive range, with no ORDER BY
     * appended.
     */
    String QUERY_PARTY_SUMMARY
            = "SELECT  VSM.LEDGER_ID, VSM.LEDGER_NAME, AB.PAN_IT_NO, "
            + "SUM(TOTAL_AMOUNT_BILLED) AS TOTAL_AMOUNT_BILLED, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TCS) AS TCS, "
            + " SUM(GRAND_TOTAL) AS GRAND_TOTAL  "
            + "FROM VIEW_SALE_MASTER VSM "
            + " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID "
            + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? "
            + " GROUP BY VSM.LEDGER_ID, VSM.LEDGER_NAME, AB.PAN_IT_NO";

    /**
     * Sorts by ledger name and then by voucher ID; the alternative below sorts only by ID.
     */
    String ORDER_BY_ASC = "ORDER BY VSM.LEDGER_NAME ASC, VSM.ID ASC";
    String ORDER_BY_NONE = "ORDER BY VSM.ID ASC";

    DbLoader dbLoadr;

    public Sale_TCS getByDate(long dateFrom, long dateTo, boolean ascending) {
        String QUERY = ascending
                ? QUERY_SELECT_ALL + ORDER_BY_ASC : QUERY_SELECT_ALL + ORDER_BY_NONE;

        dbLoadr = new DbLoader()
                .setQuery(QUERY)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return this;
    }

    /**
     * The ledger ID binds first, matching the placeholder order in QUERY_BY_PARTY. No ordering
     * clause is added.
     */
    public Sale_TCS getByParty(long ledgerId, long dateFrom, long dateTo) {
        this.dbLoadr = new DbLoader()
                .setQuery(this.QUERY_BY_PARTY)
                .bindParam(1, ledgerId)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return this;
    }

    public Sale_TCS partySummary(long dateFrom, long dateTo) {
        this.dbLoadr = new DbLoader()
                .setQuery(QUERY_PARTY_SUMMARY)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return this;

    }
    public ArrayList<InvVoucherMaster> get(){
        
        dbLoadr.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherMaster> result = new Result<>(InvVoucherMaster.class)
                        .setResult(rs)
                        .build();
                // The callback replaces the list rather than adding to it, so get returns rows
                // only from the most recent load.
                list = result.getList();                
            }
        });
        return list;
    }
}
