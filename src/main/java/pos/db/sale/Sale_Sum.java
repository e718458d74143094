/*
 * Builds aggregate sale summaries over a date range from VIEW_SALE_MASTER and returns them in a
 * SaleMaster, or in an InvVoucherMaster for one ledger. Each method writes its SQL inline and
 * binds the range bounds, plus the ledger id where given, in placeholder order. It copies the
 * single aggregate row into the result through setters keyed by column alias, then closes the JDBC
 * objects in finally. On failure a modal dialog appears and the method returns the object as
 * constructed, with no setter called.
 */
package pos.db.sale;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import px.beverage.models.bev.SaleMaster;
import px.beverage.models.pos.InvVoucherMaster;

public class Sale_Sum {

    /**
     * Each method reassigns these fields and closes them in its own finally block, so they hold
     * state only during one call.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    public SaleMaster getTaxSummary(long dateFrom, long dateTo) {
        SaleMaster master = new SaleMaster();
        // Both bounds are inclusive, so a sale whose LONGDATE equals dateTo is counted. With no
        // GROUP BY the query always yields exactly one row. For an empty range that row has
        // INVOICE 0 and every SUM NULL.
        String query = "SELECT COUNT(ID) AS INVOICE,"
                + " SUM(TOTAL_AMOUNT_BILLED) AS BILLED, SUM(ADV_LEVY) AS ADV_LEVY, SUM(FEES) AS FEES, "
                + " SUM(VAT) AS VAT, SUM(TCS) AS TCS FROM VIEW_SALE_MASTER"
                + " WHERE LONGDATE >= ? AND LONGDATE <= ? ";

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);

            rs = stmt.executeQuery();
            // getDouble turns each NULL sum into 0.0, so an empty range yields zero totals and
            // raises no error.
            if (rs.next()) {
                master.setTotalInvoice(rs.getInt("INVOICE"));
                master.setTotalAmountBilled(rs.getDouble("BILLED"));
                master.setAdvLevy(rs.getDouble("ADV_LEVY"));
                master.setFees(rs.getDouble("FEES"));
                master.setVat(rs.getDouble("VAT"));
                master.setTcs(rs.getDouble("TCS"));
            }
        } catch (SQLException ex) {
            // The dialog has no parent frame and shows the exception's toString text. It blocks
            // the calling thread until it is dismissed.
            JOptionPane.showMessageDialog(null, "" + ex);
        } finally {
            try {
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }

        return master;
    }

    public SaleMaster getMonthlySummary(long dateFrom, long dateTo) {
        SaleMaster master = new SaleMaster();
        // The LEFT JOIN keeps sales that have no INV_VOUCHER_REBATE row. For those sales
        // REBATE_AMOUNT is NULL, which SUM skips. If no sale in the range has a rebate, the sum is
        // NULL and reads back as 0.0.
        String query = "SELECT COUNT(VSM.ID) AS INVOICE, "
                + " SUM(VSM.TOTAL_AMOUNT_BILLED) AS BILLED, SUM(VSM.ADV_LEVY) AS ADV_LEVY, SUM(VSM.FEES) AS FEES, "
                + " SUM(VSM.VAT) AS VAT, SUM(VSM.TCS) AS TCS, "
                + " SUM(VSM.GRAND_TOTAL) AS GRAND_TOTAL, "
                + " SUM(IVR.REBATE_AMOUNT) AS REBARE_AMOUNT "
                + " FROM VIEW_SALE_MASTER AS VSM "
                + " LEFT JOIN INV_VOUCHER_REBATE IVR ON VSM.ID = IVR.MASTER_ID "
                + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ";

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                master.setTotalInvoice(rs.getInt("INVOICE"));
                master.setTotalAmountBilled(rs.getDouble("BILLED"));
                master.setAdvLevy(rs.getDouble("ADV_LEVY"));
                master.setFees(rs.getDouble("FEES"));
                master.setVat(rs.getDouble("VAT"));
                master.setTcs(rs.getDouble("TCS"));
                master.setGrandTotal(rs.getDouble("GRAND_TOTAL"));
                // The rebate sum is read under the alias REBARE_AMOUNT and stored as the discount
                // amount. The alias in the SQL and the name here must match exactly, or getDouble
                // throws an SQLException.
                master.setDiscountAmount(rs.getDouble("REBARE_AMOUNT"));
            }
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
        return master;
    }

    /**
     * This ledger-specific form of the monthly summary returns an InvVoucherMaster in place of a
     * SaleMaster and filters on VSM.LEDGER_ID.
     */
    public InvVoucherMaster getMonthlySummary(long ledgerId, long dateFrom, long dateTo) {
        InvVoucherMaster master = new InvVoucherMaster();
        String query = "SELECT COUNT(VSM.ID) AS INVOICE, "
                + " SUM(VSM.TOTAL_AMOUNT_BILLED) AS BILLED, SUM(VSM.ADV_LEVY) AS ADV_LEVY, SUM(VSM.FEES) AS FEES, "
                + " SUM(VSM.VAT) AS VAT, SUM(VSM.TCS) AS TCS, "
                + " SUM(VSM.GRAND_TOTAL) AS GRAND_TOTAL, "
                + " SUM(IVR.REBATE_AMOUNT) AS REBARE_AMOUNT "
                + " FROM VIEW_SALE_MASTER AS VSM "
                + " LEFT JOIN INV_VOUCHER_REBATE IVR ON VSM.ID = IVR.MASTER_ID "
                + " WHERE VSM.LEDGER_ID = ? AND ( VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ) ";

        try {
            conn = new Kanexon().db(); 
            stmt = conn.prepareStatement(query);
            // The ledger id fills placeholder 1 and the inclusive range bounds fill 2 and 3,
            // matching their order in the WHERE clause.
            stmt.setLong(1, ledgerId);
            stmt.setLong(2, dateFrom);
            stmt.setLong(3, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                master.setTotalInvoice(rs.getInt("INVOICE"));
                master.setAdvLevy(rs.getDouble("ADV_LEVY"));
                master.setFees(rs.getDouble("FEES"));
                master.setVat(rs.getDouble("VAT"));
                master.setTcs(rs.getDouble("TCS"));
                master.setGrandTotal(rs.getDouble("GRAND_TOTAL"));
                // For a ledger with no sales in the range, INVOICE is 0 and every sum, the rebate
                // total included, arrives here as 0.0.
                master.setDiscountAmount(rs.getDouble("REBARE_AMOUNT")); 
            }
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
        return master;
    }

}
