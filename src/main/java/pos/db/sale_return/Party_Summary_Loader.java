/*
 * Loads party-wise sale-return summary rows from the database into Party_Summery_Sale_Return
 * objects, either unfiltered or limited to a from/to range of long date values. Both public
 * loaders follow the same sequence: obtain a Connection from Kanexon, prepare a query constant
 * held on the model class, bind any parameters, then hand the ResultSet to getList, which maps one
 * object per row. The connection, statement and result set live in instance fields that each call
 * overwrites, so calls on one instance must not overlap.
 */
package pos.db.sale_return;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import px.beverage.models.bev.Party_Summery_Sale_Return;

public class Party_Summary_Loader {

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    /**
     * Returns an empty list rather than null when the query fails, and the error only goes to
     * standard output.
     */
    public ArrayList<Party_Summery_Sale_Return> loadAll() {
        ArrayList<Party_Summery_Sale_Return> list = new ArrayList<>();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Party_Summery_Sale_Return.QUERY_SELECT_ALL);
            rs = stmt.executeQuery();
            list = getList(list, rs);
        } catch (SQLException ex) {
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
    
    /**
     * Binds dateFrom then dateTo to the first and second placeholders, so the SQL constant must
     * list them in that order; a failure shows a Swing dialog with no parent window.
     */
    public ArrayList<Party_Summery_Sale_Return> loadAll(long dateFrom, long dateTo) {
        ArrayList<Party_Summery_Sale_Return> list = new ArrayList<>();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Party_Summery_Sale_Return.QUERY_SELECT_ALL_BY_DATEWISE);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            list = getList(list, rs);
        } catch (SQLException ex) {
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
     * Appends into the caller's list, so rows added before an SQLException in the middle of the
     * loop stay in it and are returned by the caller.
     */
    private ArrayList<Party_Summery_Sale_Return> getList(ArrayList<Party_Summery_Sale_Return> list, ResultSet r) throws SQLException {
        Party_Summery_Sale_Return master;
        while (r.next()) {
            master = new Party_Summery_Sale_Return();
            master.setLedgerId(r.getLong("LEDGER_ID"));
            master.setLedgerName(r.getString("LEDGER_NAME"));
            master.setFromDate(r.getLong("FROM_DATE"));
            master.setToDate(r.getLong("TO_DATE"));
            master.setInvoice(r.getInt("INVOICE"));
            master.setAmount(r.getDouble("AMOUNT"));
            list.add(master);
        }
        return list;
    }

}
