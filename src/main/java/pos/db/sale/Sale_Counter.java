/*
 * Answers single-number sales questions: invoice counts, item totals and grand-total sums,
 * narrowed by date range, ledger id or both. Every method opens a fresh connection from Kanexon,
 * prepares a query constant from SaleMaster, binds its arguments, reads column TOTAL from the
 * first row and closes everything in finally. Errors are printed to standard output and reach the
 * caller only as the zero default, so a failed query and a genuine zero look the same.
 */
package pos.db.sale;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.beverage.models.bev.SaleMaster;

public class Sale_Counter {

    /**
     * Each method reassigns these fields and closes them before returning, so they hold nothing
     * between calls.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    public Sale_Counter() {
    }

    //INVOICE COUNT ---------------------------------------------;
    public int gettotalInvoice(long dateFrom, long dateTo) {
        // Stays 0 when the query throws or returns no row.
        int total = 0;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(SaleMaster.QUERY_COUNT_INVOICE_BY_DATE);

            // dateFrom fills placeholder 1 and dateTo placeholder 2, so the query constant must
            // compare the bounds in that order.
            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                // getInt maps SQL NULL to 0, so a NULL count also comes back as 0.
                total = rs.getInt("TOTAL");
            }
        } catch (SQLException ex) {
            System.out.println("Cannot load latest sales. " + ex.toString());
        } finally {
            try {
                // Any SQLException raised while closing is discarded, so it cannot replace the
                // value already computed for return.
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
            }
        }
        return total;
    }

    public int gettotalInvoice(long ledgerId, long dateFrom, long dateTo) {
        int total = 0;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(SaleMaster.QUERY_COUNT_INVOICE_BY_DATE_BY_LEDGER_ID);
            // The ledger id takes placeholder 1 and the range bounds take 2 and 3, so the query
            // constant must test the ledger before the dates.
            stmt.setLong(1, ledgerId);
            stmt.setLong(2, dateFrom);
            stmt.setLong(3, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                total = rs.getInt("TOTAL");
            }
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

        return total;
    }

    /**
     * Counts invoices for one ledger across all dates, so only one placeholder is bound.
     */
    public int gettotalInvoice(long ledgerId) {
        int total = 0;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(SaleMaster.QUERY_COUNT_INVOICE_BY_LEDGER_ID);
            stmt.setLong(1, ledgerId);

            rs = stmt.executeQuery();
            if (rs.next()) {
                total = rs.getInt("TOTAL");
            }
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

        return total;

    }

    /**
     * Returns a double sum rather than a count, read with getDouble from the same TOTAL alias.
     */
    public double getItemTotal(long dateFrom, long dateTo) {
        double total = 0;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(SaleMaster.QUERY_SUM_ITEM_TOTAL_BY_DATE);

            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                // A SQL SUM over no rows is NULL, and getDouble turns that into 0.0, so an empty
                // range reads the same as a zero total.
                total = rs.getDouble("TOTAL");
            }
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
        return total;
    }

    /**
     * Sums a different query constant from getItemTotal and follows the same binding order and
     * zero-on-failure rule.
     */
    public double gettotalAmount(long dateFrom, long dateTo) {
        double total = 0;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(SaleMaster.QUERY_SUM_GRAND_TOTAL_BY_DATE);

            stmt.setLong(1, dateFrom);
            stmt.setLong(2, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                total = rs.getDouble("TOTAL");
            }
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
        return total;
    }

    public double gettotalAmount(long ledgerId, long dateFrom, long dateTo) {
        double total = 0;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(SaleMaster.QUERY_SUM_GRAND_TOTAL_BY_DATE_BY_LEDGER_ID);
            // The binding order matches the ledger count: ledgerId first, then dateFrom and
            // dateTo.
            stmt.setLong(1, ledgerId);
            stmt.setLong(2, dateFrom);
            stmt.setLong(3, dateTo);

            rs = stmt.executeQuery();
            if (rs.next()) {
                total = rs.getDouble("TOTAL");
            }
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
        return total;
    }

    public double gettotalAmount(long ledgerId) {
        double total = 0;
        try {
            conn = new Kanexon().db();
            // This is the ledger-only grand total, covering all dates with a single bound
            // parameter.
            stmt = conn.prepareStatement(SaleMaster.QUERY_SUM_GRAND_TOTAL_BY_LEDGER_ID);
            stmt.setLong(1, ledgerId);

            rs = stmt.executeQuery();
            if (rs.next()) {
                total = rs.getDouble("TOTAL");
            }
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
        return total;
    }

}
