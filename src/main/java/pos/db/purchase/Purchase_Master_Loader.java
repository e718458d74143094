/*
 * Reads purchase voucher headers from the database and turns each result row into a
 * PurchaseMaster, with one public method per filter: none, date range, date range with category,
 * keyword search, or ledger with or without a date range. Each public method opens its own
 * connection through Kanexon, prepares one of the query strings held as constants on
 * PurchaseMaster, binds that method's parameters and passes the ResultSet to the private getList
 * mapper. Connection, statement and result set live in instance fields that every method
 * overwrites, so one instance runs one query at a time. A method never throws; on a database error
 * it reports the message and returns whatever rows were already collected.
 */
package pos.db.purchase;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import px.beverage.models.bev.PurchaseMaster;

public class Purchase_Master_Loader {

    /**
     * Shared by all query methods; each call assigns a fresh connection, statement and result set
     * here, and its finally block closes the ones from that call.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    java.sql.Statement stmtt = null;
    PreparedStatement stmt = null;

    /**
     * Runs QUERY_SELECT_ALL with no bound parameters, so the row set and its order come entirely
     * from that constant.
     */
    public ArrayList<PurchaseMaster> loadLatest() {

        ArrayList<PurchaseMaster> list = new ArrayList<>();

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseMaster.QUERY_SELECT_ALL);
            rs = stmt.executeQuery();

            // getList appends to this same list object, so if reading fails halfway the rows
            // already added are still returned even though this assignment never completes.
            list = getList(list, rs);

        } catch (SQLException ex) {
            // Unlike the other loaders, which show a dialog, this one only prints the error to
            // standard output.
            System.out.println("Cannot load latest sales. " + ex.toString());
        } finally {
            // Any failure while closing is swallowed so that the list is still returned to the
            // caller.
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
     * Both bounds are inclusive: with dateFrom 100 and dateTo 200, rows whose LONGDATE is exactly
     * 100 or exactly 200 are included.
     */
    public ArrayList<PurchaseMaster> loadByDate(long dateFrom, long dateTo) {

        ArrayList<PurchaseMaster> list = new ArrayList<>();

        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseMaster.QUERY_SELECT_ALL_DATEWISE);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);
            rs = stmt.executeQuery();

            list = getList(list, rs);

        } catch (SQLException ex) {
            // The dialog has no parent component; the method carries on after it is dismissed and
            // returns the list as it stands.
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
     * The placeholders in the category query come in the order category, start, end, so the bind
     * indexes here must follow that order rather than the order of the method's parameters.
     */
    public ArrayList<PurchaseMaster> loadByDate(long dateFrom, long dateTo, String Category) {

        ArrayList<PurchaseMaster> list = new ArrayList<>();

        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseMaster.QUERY_SELECT_ALL_DATEWISE_WITH_CATEGORY);
            stmt.setString(1, Category);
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
     * Matches the keyword as a substring, with no limit on where it appears in the searched
     * columns.
     */
    public ArrayList<PurchaseMaster> loadSearchResult(String keyword) {

        ArrayList<PurchaseMaster> list = new ArrayList<>();

        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseMaster.QUERY_LOAD_SEARCH);
            // Wrapping in % turns "abc" into "%abc%" for a LIKE match; a null keyword becomes the
            // literal text "%null%" through string concatenation.
            stmt.setString(1, "%" + keyword + "%");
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
     * The ledger id is bound first, then the inclusive date bounds, matching the placeholder order
     * of the by-ledger date-wise query.
     */
    public ArrayList<PurchaseMaster> loadByDateAndLedger(long ledgerId, long dateFrom, long dateTo) {

        ArrayList<PurchaseMaster> list = new ArrayList<>();

        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseMaster.QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID);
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
     * Only the ledger id is bound here, so every purchase for that ledger is returned whatever its
     * date.
     */
    public ArrayList<PurchaseMaster> loadByDateAndLedger(long ledgerId) {

        ArrayList<PurchaseMaster> list = new ArrayList<>();

        try {

            conn = new Kanexon().db();
            stmt = conn.prepareStatement(PurchaseMaster.QUERY_SELECT_ALL_BY_LEDGER_ID);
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
     * Maps each row by column name, so the query behind the ResultSet must expose every column
     * read here or getting that column throws. Numeric getters return 0 for SQL NULL, and string
     * getters return null. The list passed in is filled and returned as the same object.
     */
    private ArrayList<PurchaseMaster> getList(ArrayList<PurchaseMaster> list, ResultSet r) throws SQLException {
        while (r.next()) {
            PurchaseMaster master = new PurchaseMaster();

            master.setId(r.getLong("ID"));
            master.setfYear(r.getString("FYEAR"));
            master.setVchType(r.getString("VCH_TYPE"));
            master.setCategory(r.getString("CATEGORY"));
            master.setSlNo(r.getInt("SL_NO"));

            master.setPerFix(r.getString("PREFIX"));
            master.setVoucherNo(r.getString("VOUCHER_NO"));
            master.setLongDate(r.getLong("LONGDATE"));

            master.setLedgerId(r.getLong("LEDGER_ID"));
            master.setLedgerName(r.getString("LEDGER_NAME"));
            master.setOrderNo(r.getString("ORDER_NO"));
            master.setOrderDate(r.getString("ORDER_DATE"));

            master.setName(r.getString("NAME"));
            master.setAddress(r.getString("ADDRESS"));
            master.setPhoneNo(r.getString("PHONE_NO"));

            master.setBillNo(r.getString("BILL_NO"));
            master.setBillDate(r.getString("BILL_DATE"));
            master.setConvered(r.getString("CONVERTED"));

            master.setWeight(r.getString("WEIGHT"));
            master.setPkt(r.getInt("PKT"));

            master.setDeliveryMode(r.getString("DELIVERY_MODE"));
            master.setDeliveryAdderss(r.getString("DELIVERY_ADDRESS"));
            master.setDeliveryNote(r.getString("DELIVERY_NOTE"));

            master.setOtherNote(r.getString("OTHER_NOTE"));

            master.setTotalAmountBilled(r.getDouble("TOTAL_AMOUNT_BILLED"));
            master.setTotalAmountShipped(r.getDouble("TOTAL_AMOUNT_SHIPPED"));
            master.setTotalAmountUnbilled(r.getDouble("TOTAL_AMOUNT_UNBILLED"));

            master.setItemTotal(r.getDouble("ITEM_TOTAL"));

            master.setDiscountPercentage(r.getDouble("DISCOUNT_PERCENTAGE"));
            master.setDiscountAmount(r.getDouble("DISCOUNT_AMOUNT"));
            master.setAmountAfterDiscount(r.getDouble("AMOUNT_AFTER_DISCOUNT"));

            master.setOtherCharge(r.getString("OTHER_CHARGE"));
            master.setChargedAmount(r.getDouble("CHARGED_AMOUNT"));

            master.setTaxPercentage(r.getDouble("TAX_PERCENTAGE"));
            master.setTaxAmount(r.getDouble("TAX_AMOUNT"));

            master.setAdjustment(r.getDouble("ADJUSTMENT"));
            master.setRoundOff(r.getDouble("ROUND_OFF"));

            master.setGrandTotal(r.getDouble("GRAND_TOTAL"));

            master.setCreateOn(r.getLong("CREATE_ON"));
            master.setCreateBy(r.getString("CREATE_BY"));

            master.setModifyOn(r.getLong("MODIFY_ON"));
            master.setMOdifyBy(r.getString("MODIFY_BY"));

            master.setIsActive(r.getString("IS_ACTIVE"));

            // Rows are appended in the order the result set yields them, so the query's ORDER BY
            // decides the order of the list.
            list.add(master);
        }

        return list;
    }
}
