/*
 * Loads per-party purchase return summaries, either all of them or for a date range, into
 * Party_Summery_Purchase_Return objects. Both loaders open a connection, run a query constant from
 * that model class, pass the rows to getList, and close the statement, connection and result set
 * in finally. Failures are reported, to the console for the unfiltered load and in a dialog for
 * the dated one, and the list built so far is returned.
 */
package pos.db.purchase_return;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import px.beverage.models.bev.Party_Summery_Purchase_Return;

public class Party_Summary_Loader {

    public Party_Summary_Loader() {

    }

    public ArrayList<Party_Summery_Purchase_Return> loadAll() {

        ArrayList<Party_Summery_Purchase_Return> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Party_Summery_Purchase_Return.QUERY_SELECT_ALL);
            rs = stmt.executeQuery();
            // getList adds into this same list object, so if reading a row fails, the rows already
            // added stay in list after the catch.
            list = getList(list, rs);

        } catch (SQLException ex) {

            System.out.println("Cannot load latest sales. " + ex.toString());

        } finally {
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException e) {

            }
        }

        return list;

    }

    public ArrayList<Party_Summery_Purchase_Return> loadAll(long dateFrom, long dateTo) {

        ArrayList<Party_Summery_Purchase_Return> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Party_Summery_Purchase_Return.QUERY_SELECT_ALL_BY_DATEWISE);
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
            } catch (SQLException e) {

            }
        }

        return list;

    }

    /**
     * Walks the result set once, creating one summary per row and appending it to the given list,
     * which is also returned. Columns are read by name, and a SQL NULL in a numeric column reads
     * as 0.
     */
    private ArrayList<Party_Summery_Purchase_Return> getList(ArrayList<Party_Summery_Purchase_Return> list, ResultSet resultSet) throws SQLException {

        while (resultSet.next()) {
            Party_Summery_Purchase_Return master = new Party_Summery_Purchase_Return();

            master.setLedgerId(resultSet.getLong("LEDGER_ID"));
            master.setLedgerName(resultSet.getString("LEDGER_NAME"));
            master.setFromDate(resultSet.getLong("FROM_DATE"));
            master.setToDate(resultSet.getLong("TO_DATE"));
            master.setInvoice(resultSet.getInt("INVOICE"));
            master.setAmount(resultSet.getDouble("AMOUNT"));

            list.add(master);

        }
        return list;
    }

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

}
