/*
 * Fetches inventory voucher masters for a date range or for a search text and returns them as a
 * list. Each public method opens its own connection, binds its parameters to a query constant held
 * on PurchaseOrderMaster, hands the result set and list to VchMasterDataSetter.getList, and closes
 * resources in finally. On SQLException a message dialog shows the error and a list is still
 * returned, so callers get a list rather than an exception.
 */
package pos.db.purchaseOrder;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import pos.db.vchMaster.VchMasterDataSetter;

import px.beverage.models.bev.PurchaseOrderMaster;
import px.beverage.models.pos.InvVoucherMaster;

public class PurchaseOrder__Loader {

    public PurchaseOrder__Loader() {

    }

    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {

        ArrayList<InvVoucherMaster> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseOrderMaster.QUERY_SELECT_ALL_DATEWISE);
            // dateFrom binds the first placeholder and dateTo the second, both as long values.
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            list = new VchMasterDataSetter().getList(list, rs);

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

    public ArrayList<InvVoucherMaster> loadSearchResult(String searchText) {

        ArrayList<InvVoucherMaster> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseOrderMaster.QUERY_LOAD_SEARCH);
            // Adds % on both sides, so "cola" is sent as "%cola%"; a null searchText becomes
            // "%null%" through string concatenation.
            stmt.setString(1, "%" + searchText + "%");
            rs = stmt.executeQuery();
            list = new VchMasterDataSetter().getList(list, rs);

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

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

}
