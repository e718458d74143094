/*
 * Keeps the ledger accounts chosen for a voucher in INV_VOUCHER_LEDGER, with one row per
 * MASTER_ID. The ledger object comes from the constructor and the master from setMaster. Insert
 * and Update read both, while AcUpdated needs only a master ID. Each call opens its own
 * connection, commits one statement and reports whether any row changed.
 */
package pos.db.inv_voucher_ledger;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.beverage.models.bev.InvVoucherLedger;
import px.beverage.models.pos.InvVoucherMaster;

public class VoucherLedgers {

    public VoucherLedgers() {
    }

    public VoucherLedgers(InvVoucherLedger ledger) {
        this.ledger = ledger;
    }

    public boolean Insert() {
        boolean success = false;
        try {
            // A missing ledger or master raises NullPointerException, which is not caught here,
            // though the finally block still closes what was opened.
            conn = new Kanexon().db();
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(QUERY_INSERT);

            // The master supplies both MASTER_ID and PARTY_LEDGER; the other ledger columns come
            // from the ledger object.
            stmt.setLong(1, master.getId());
            stmt.setLong(2, master.getLedgerId());
            stmt.setLong(3, ledger.getDefaultLedger());
            stmt.setLong(4, ledger.getVatLedger());
            stmt.setLong(5, ledger.getAdvLedger());
            stmt.setLong(6, ledger.getFeesLedger());
            stmt.setLong(7, ledger.getTcsLedger());
            stmt.setLong(8, ledger.getRebateLedger());
            stmt.setLong(9, ledger.getExtChargeLedger());
            stmt.setLong(10, ledger.getAdjustmentLedger());
            stmt.setLong(11, ledger.getDiscountLedger());
            stmt.setLong(12, ledger.getRoundOffLedger());
            stmt.setString(13, ledger.getAcUpdated());
            stmt.setString(14, ledger.getIsActive());
            // Success means at least one row was written. An SQLException is printed and leaves
            // success false.
            success = stmt.executeUpdate() > 0;
            conn.commit();

        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
        } finally {
            try {
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }
        }
        return success;
    }

    public boolean Update() {
        boolean success = false;
        try {
            conn = new Kanexon().db();
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(QUERY_UPDATE);

            // Indexes follow QUERY_UPDATE, so MASTER_ID, the WHERE key, is bound last at index 14.
            stmt.setLong(1, master.getLedgerId());
            stmt.setLong(2, ledger.getDefaultLedger());
            stmt.setLong(3, ledger.getVatLedger());
            stmt.setLong(4, ledger.getAdvLedger());
            stmt.setLong(5, ledger.getFeesLedger());
            stmt.setLong(6, ledger.getTcsLedger());
            stmt.setLong(7, ledger.getRebateLedger());
            stmt.setLong(8, ledger.getExtChargeLedger());
            stmt.setLong(9, ledger.getAdjustmentLedger());
            stmt.setLong(10, ledger.getDiscountLedger());
            stmt.setLong(11, ledger.getRoundOffLedger());
            stmt.setString(12, ledger.getAcUpdated());
            stmt.setString(13, ledger.getIsActive());
            stmt.setLong(14, master.getId());
            // False when no row has this master's ID; Update never inserts a missing row.
            success = stmt.executeUpdate() > 0;
            conn.commit();

        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
        } finally {
            try {
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }
        }
        return success;
    }

    public boolean AcUpdated(long master_id) {
        boolean success = false;
        try {
            conn = new Kanexon().db();
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(QUERY_AC_UPDATED);

            // The flag is always set to the literal "YES". Rows whose MASTER_ID matches master_id
            // are changed, regardless of the ledger or master fields.
            stmt.setString(1, "YES");
            stmt.setLong(2, master_id);
            success = stmt.executeUpdate() > 0;
            conn.commit();

        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
        } finally {
            try {
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }
        }
        return success;
    }

    /**
     * Returning this allows chaining, as in new VoucherLedgers(ledger).setMaster(master).Insert().
     */
    public VoucherLedgers setMaster(InvVoucherMaster master) {
        this.master = master; return this;
    }

    /**
     * Its fourteen placeholders match the setter indexes in Insert in column order; a column added
     * here needs a matching bind there.
     */
    String QUERY_INSERT = "INSERT INTO INV_VOUCHER_LEDGER ( MASTER_ID, PARTY_LEDGER, DEFAULT_LEDGER, VAT_LEDGER, ADV_LEDGER, FEE_LEDGER, "
            + " TCS_LEDGER, REBATE_LEDGER, EXT_CHARGE_LEDGER, ADJUSTMENT_LEDGER, DISC_LEDGER, "
            + " ROUND_OFF_LEDGER, AC_UPDATED, IS_ACTIVE) "
            + " VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?) ";

    String QUERY_UPDATE = "UPDATE INV_VOUCHER_LEDGER SET "
            + " PARTY_LEDGER = ?, DEFAULT_LEDGER = ?, VAT_LEDGER = ? , ADV_LEDGER = ?, FEE_LEDGER = ?, "
            + " TCS_LEDGER = ?, REBATE_LEDGER = ?, EXT_CHARGE_LEDGER = ?, ADJUSTMENT_LEDGER = ?, DISC_LEDGER = ?, "
            + " ROUND_OFF_LEDGER = ?, AC_UPDATED = ? , IS_ACTIVE = ? WHERE MASTER_ID = ?";

    String QUERY_AC_UPDATED = "UPDATE INV_VOUCHER_LEDGER SET "
            + " AC_UPDATED = ? WHERE MASTER_ID = ?";

    /**
     * Both are null when the no-argument constructor is used without setMaster; only AcUpdated
     * works without them.
     */
    InvVoucherLedger ledger;
    InvVoucherMaster master;

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
}
