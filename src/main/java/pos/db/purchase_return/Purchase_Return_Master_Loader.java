/*
 * Loads full purchase return voucher records in several filtered ways: all, by date range, by
 * search text, by ledger and date range, or by ledger alone. Each public method opens a
 * connection, prepares a query constant from Purchase_Return_Master, binds its filters in
 * placeholder order, and passes the result set to getList, which maps every column onto a new
 * Purchase_Return_Master. Resources are closed in finally. loadLatest prints an SQLException to
 * the console while the others show it in a dialog, and all of them return the list as filled so
 * far.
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

import px.beverage.models.bev.Purchase_Return_Master;

public class Purchase_Return_Master_Loader {

    public Purchase_Return_Master_Loader() {

    }

    /**
     * Runs QUERY_SELECT_ALL with no parameters; any ordering or limit comes from that query, not
     * from this code.
     */
    public ArrayList<Purchase_Return_Master> loadLatest() {

        ArrayList<Purchase_Return_Master> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Purchase_Return_Master.QUERY_SELECT_ALL);
            rs = stmt.executeQuery();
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

    /**
     * Binds dateFrom then dateTo, both as long values, in that placeholder order.
     */
    public ArrayList<Purchase_Return_Master> loadByDate(long dateFrom, long dateTo) {

        ArrayList<Purchase_Return_Master> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Purchase_Return_Master.QUERY_SELECT_ALL_DATEWISE);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();
            list = getList(list, rs);

        } catch (SQLException ex) {

            JOptionPane.showMessageDialog(null, "" + ex);

        } finally {
            // Close order is statement, connection, result set; a close error is swallowed and
            // skips the remaining closes.
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException e) {

            }
        }

        return list;

    }

    public ArrayList<Purchase_Return_Master> loadSearchResult(String searchText) {

        ArrayList<Purchase_Return_Master> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Purchase_Return_Master.QUERY_LOAD_SEARCH);
            // The text is wrapped in % on both sides, so "ret" is sent as "%ret%" and can match
            // inside a longer value under LIKE.
            stmt.setString(1, "%" + searchText + "%");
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
     * ledgerId binds the first placeholder and the date range binds the second and third.
     */
    public ArrayList<Purchase_Return_Master> loadByDateAndLedger(long ledgerId, long dateFrom, long dateTo) {

        ArrayList<Purchase_Return_Master> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Purchase_Return_Master.QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID);
            stmt.setLong(1, ledgerId);
            stmt.setLong(2, dateFrom);
            stmt.setLong(3, dateTo);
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
     * Despite the name, this overload binds only ledgerId to QUERY_SELECT_ALL_BY_LEDGER_ID, so no
     * date range is applied by this code.
     */
    public ArrayList<Purchase_Return_Master> loadByDateAndLedger(long ledgerId) {

        ArrayList<Purchase_Return_Master> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(Purchase_Return_Master.QUERY_SELECT_ALL_BY_LEDGER_ID);
            stmt.setLong(1, ledgerId);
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
     * Appends one Purchase_Return_Master per row to the given list and returns that same list, so
     * a read failure leaves the earlier rows in it. Columns are read by name, so a renamed or
     * missing column throws SQLException and ends the loop.
     */
    private ArrayList<Purchase_Return_Master> getList(ArrayList<Purchase_Return_Master> list, ResultSet resultSet) throws SQLException {

        while (resultSet.next()) {
            Purchase_Return_Master master = new Purchase_Return_Master();

            master.setId(resultSet.getLong("ID"));
            // FYEAR, VCH_TYPE and the other text columns keep SQL NULL as null, while numeric
            // columns read NULL as 0 or 0.0.
            master.setfYear(resultSet.getString("FYEAR"));
            master.setVchType(resultSet.getString("VCH_TYPE"));

            master.setSlNo(resultSet.getInt("SL_NO"));
            master.setPerFix(resultSet.getString("PREFIX"));
            master.setVoucherNo(resultSet.getString("VOUCHER_NO"));
            // LONGDATE, CREATE_ON and MODIFY_ON are read as long values, whereas ORDER_DATE and
            // BILL_DATE are read as strings.
            master.setLongDate(resultSet.getLong("LONGDATE"));
            master.setLedgerId(resultSet.getLong("LEDGER_ID"));
            master.setLedgerName(resultSet.getString("LEDGER_NAME"));
            master.setOrderNo(resultSet.getString("ORDER_NO"));
            master.setOrderDate(resultSet.getString("ORDER_DATE"));
            master.setName(resultSet.getString("NAME"));
            master.setAddress(resultSet.getString("ADDRESS"));
            master.setPhoneNo(resultSet.getString("PHONE_NO"));
            master.setBillNo(resultSet.getString("BILL_NO"));
            master.setBillDate(resultSet.getString("BILL_DATE"));
            // The CONVERTED column goes to setConvered, and PREFIX went to setPerFix above; these
            // setter names differ from their column names.
            master.setConvered(resultSet.getString("CONVERTED"));
            master.setWeight(resultSet.getString("WEIGHT"));
            master.setPkt(resultSet.getInt("PKT"));
            master.setDeliveryMode(resultSet.getString("DELIVERY_MODE"));
            master.setDeliveryAdderss(resultSet.getString("DELIVERY_ADDRESS"));
            master.setDeliveryNote(resultSet.getString("DELIVERY_NOTE"));
            master.setOtherNote(resultSet.getString("OTHER_NOTE"));
            master.setTotalAmountBilled(resultSet.getDouble("TOTAL_AMOUNT_BILLED"));
            master.setTotalAmountShipped(resultSet.getDouble("TOTAL_AMOUNT_SHIPPED"));
            master.setTotalAmountUnbilled(resultSet.getDouble("TOTAL_AMOUNT_UNBILLED"));
            master.setItemTotal(resultSet.getDouble("ITEM_TOTAL"));
            master.setDiscountPercentage(resultSet.getDouble("DISCOUNT_PERCENTAGE"));
            master.setDiscountAmount(resultSet.getDouble("DISCOUNT_AMOUNT"));
            master.setAmountAfterDiscount(resultSet.getDouble("AMOUNT_AFTER_DISCOUNT"));
            master.setOtherCharge(resultSet.getString("OTHER_CHARGE"));
            master.setChargedAmount(resultSet.getDouble("CHARGED_AMOUNT"));
            master.setTaxPercentage(resultSet.getDouble("TAX_PERCENTAGE"));
            master.setTaxAmount(resultSet.getDouble("TAX_AMOUNT"));
            master.setAdjustment(resultSet.getDouble("ADJUSTMENT"));
            master.setRoundOff(resultSet.getDouble("ROUND_OFF"));
            // GRAND_TOTAL is copied as stored; this loader computes none of the amounts from item
            // total, discount, tax or round-off.
            master.setGrandTotal(resultSet.getDouble("GRAND_TOTAL"));
            master.setCreateOn(resultSet.getLong("CREATE_ON"));
            master.setCreateBy(resultSet.getString("CREATE_BY"));
            master.setModifyOn(resultSet.getLong("MODIFY_ON"));
            master.setMOdifyBy(resultSet.getString("MODIFY_BY"));
            master.setIsActive(resultSet.getString("IS_ACTIVE"));

            list.add(master);

        }
        return list;
    }

    /**
     * Shared per-instance JDBC handles; each load overwrites them, so one instance should serve
     * one load at a time.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

}
