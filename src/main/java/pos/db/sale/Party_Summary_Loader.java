/*
 * Reads party-wise sale summary rows into Party_Summery_Sale objects, either unfiltered or limited
 * to a date range. Both loaders open a fresh connection from Kanexon and run a query constant held
 * on Party_Summery_Sale. They pass the result set to getList for row mapping, then close the JDBC
 * objects in finally.
 */
package pos.db.sale;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import px.beverage.models.bev.Party_Summery_Sale;

public class Party_Summary_Loader {

    /**
     * Each loader reassigns these fields and closes them in its finally block, so they carry JDBC
     * objects only for the length of one call.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    public Party_Summary_Loader() {
    }

    public ArrayList<Party_Summery_Sale> loadAll() {
        ArrayList<Party_Summery_Sale> list = new ArrayList<>();
        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Party_Summery_Sale.QUERY_SELECT_ALL);
            rs = stmt.executeQuery();
            list = getList(list, rs);

        } catch (SQLException ex) {
            // On failure the message goes to standard output and the caller still gets the list.
            // It is empty if the query failed, or holds the rows mapped before a mid-read error,
            // because getList adds to this same list object.
            System.out.println("Cannot load latest sales. " + ex.toString());
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }
        return list;
    }

    public ArrayList<Party_Summery_Sale> loadAll(long dateFrom, long dateTo) {
        ArrayList<Party_Summery_Sale> list = new ArrayList<>();
        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Party_Summery_Sale.QUERY_SELECT_ALL_BY_DATEWISE);
            // dateFrom fills placeholder 1 and dateTo placeholder 2, so the query constant must
            // list the bounds in that order.
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            list = getList(list, rs);

        } catch (SQLException ex) {
            // Unlike the unfiltered loader, this one reports failures in a modal dialog, which
            // blocks the calling thread until it is dismissed.
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }
        return list;
    }

    /**
     * Adds one Party_Summery_Sale per row to the given list and returns that same list. The JDBC
     * numeric getters turn SQL NULL into 0.
     */
    private ArrayList<Party_Summery_Sale> getList(ArrayList<Party_Summery_Sale> list, ResultSet r) throws SQLException {
        while (r.next()) {
            Party_Summery_Sale master = new Party_Summery_Sale();
            master.setLedgerId(r.getLong("LEDGER_ID"));
            master.setLedgerName(r.getString("LEDGER_NAME"));
            master.setFromDate(r.getLong("FROM_DATE"));
            master.setToDate(r.getLong("TO_DATE"));
            master.setInvoice(r.getInt("INVOICE"));
            master.setAmountBilled(r.getDouble("AMOUNT_BILLED"));
            master.setAmount(r.getDouble("AMOUNT"));
            master.setTotalAdvlevy(r.getDouble("TOTAL_ADVLEVY"));
            master.setTotalFee(r.getDouble("TOTAL_FEE"));
            master.setTotalVat(r.getDouble("TOTAL_VAT"));
            master.setTotalTcs(r.getDouble("TOTAL_TCS"));
            master.setTotalTaxs(r.getDouble("TOTAL_TAXS"));
            list.add(master);
        }
        return list;
    }

}
