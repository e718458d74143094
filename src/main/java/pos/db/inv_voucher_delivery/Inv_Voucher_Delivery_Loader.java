/*
 * Loads delivery records from INV_VOUCHER_DELIVERY, either the one for a voucher master or all
 * records in a date range, into InvVoucher_Delivery objects. Each public method opens a Kanexon
 * connection into shared fields, runs a prepared statement and hands the ResultSet to a private
 * mapper, then closes the resources in finally. The single-record mapper reads only the first row
 * and includes the total columns. The list mapper reads every row and adds order and ledger
 * columns instead of totals. Lookup by master prints errors to the console, while the date load
 * shows them in a dialog.
 */
package pos.db.inv_voucher_delivery;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import px.beverage.models.bev.InvVoucher_Delivery;

public class Inv_Voucher_Delivery_Loader {

    /**
     * When no row matches, or the query fails, this returns a freshly constructed
     * InvVoucher_Delivery rather than null. If several rows share the MASTER_ID, only the first
     * row returned is used, and the query sets no order.
     */
    public InvVoucher_Delivery LoaderBy_MasterId(long masterId) {
        String query = "SELECT * FROM INV_VOUCHER_DELIVERY "
                + "WHERE MASTER_ID = ?  ";
        InvVoucher_Delivery del = new InvVoucher_Delivery();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, masterId);
            rs = stmt.executeQuery();
            del = setModel(del, rs);
        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
        } finally {
            try {
                // Auto-commit is switched back on before the connection is closed.
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }

        }
        return del;
    }

    /**
     * The shared date-wise query must take the start date and then the end date as long
     * parameters.
     */
    public ArrayList<InvVoucher_Delivery> loadByDate(long dateFrom, long dateTo) {
        ArrayList<InvVoucher_Delivery> list = new ArrayList<>();
        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(InvVoucher_Delivery.QUERY_SELECT_ALL_DATEWISE);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            list = getList(list, rs);

        } catch (SQLException ex) {
            // A Swing dialog reports the error. The method still returns whatever the list held.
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
     * Advances the cursor once and fills del only if a row exists, otherwise del comes back
     * unchanged. It reads TOTAL_ITEM, TOTAL_QNTY, TOTAL_BL and TOTAL_LPL, which getList skips.
     */
    private InvVoucher_Delivery setModel(InvVoucher_Delivery del, ResultSet r) throws SQLException {
        if (r.next()) {
            del.setId(r.getLong("ID"));
            del.setfYear(r.getString("FYEAR"));
            del.setVchType(r.getString("VCH_TYPE"));
            del.setSlNo(r.getInt("SL_NO"));
            del.setPrefix(r.getString("PREFIX"));
            del.setVoucherNo(r.getString("VOUCHER_NO"));
            del.setDateOfDelivery(r.getLong("DATE_OF_DELIVERY"));
            del.setMasterId(r.getLong("MASTER_ID"));
            del.setShippedTo(r.getString("SHIPPED_TO"));
            del.setShippedAddress(r.getString("SHIPPED_ADDRESS"));
            del.setShippedPhone(r.getString("SHIPPED_PHONE"));
            del.setDeliveryMode(r.getString("DELIVERY_MODE"));
            del.setDeliveryBy(r.getString("DELIVERY_BY"));
            del.setVehicleDetail(r.getString("VEHICLE_DETAIL"));
            del.setNote(r.getString("NOTE"));
            del.setTotalItem(r.getInt("TOTAL_ITEM"));
            del.setTotalQnty(r.getString("TOTAL_QNTY"));
            del.setTotalBl(r.getString("TOTAL_BL"));
            del.setTotalLpl(r.getString("TOTAL_LPL"));
            del.setIsDelivered(r.getString("IS_DELIVERED"));
            del.setIsActive(r.getString("IS_ACTIVE"));

        }
        return del;
    }

    /**
     * Appends to the list passed in and returns that same list. It reads ORDER_NO, ORDER_DATE and
     * LEDGER_NAME, so the date-wise query must supply those columns.
     */
    private ArrayList<InvVoucher_Delivery> getList(ArrayList<InvVoucher_Delivery> list, ResultSet r) throws SQLException {
        while (r.next()) {
            InvVoucher_Delivery del = new InvVoucher_Delivery();
            del.setId(r.getLong("ID"));
            del.setfYear(r.getString("FYEAR"));
            del.setVchType(r.getString("VCH_TYPE"));
            del.setSlNo(r.getInt("SL_NO"));
            del.setPrefix(r.getString("PREFIX"));
            del.setVoucherNo(r.getString("VOUCHER_NO"));
            del.setDateOfDelivery(r.getLong("DATE_OF_DELIVERY"));
            del.setMasterId(r.getLong("MASTER_ID"));
            del.setShippedTo(r.getString("SHIPPED_TO"));
            del.setShippedAddress(r.getString("SHIPPED_ADDRESS"));
            del.setShippedPhone(r.getString("SHIPPED_PHONE"));
            del.setDeliveryMode(r.getString("DELIVERY_MODE"));
            del.setDeliveryBy(r.getString("DELIVERY_BY"));
            del.setVehicleDetail(r.getString("VEHICLE_DETAIL"));
            del.setNote(r.getString("NOTE"));
            del.setIsDelivered(r.getString("IS_DELIVERED"));
            del.setIsActive(r.getString("IS_ACTIVE"));
            del.setOrderNo(r.getString("ORDER_NO"));
            del.setOrderDate(r.getString("ORDER_DATE"));
            del.setLedgerName(r.getString("LEDGER_NAME"));

            list.add(del);
        }
        return list;
    }

    /**
     * Shared by both loaders and reassigned on each call, these fields hold the resources that
     * each finally block closes.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
}
