/*
 * Reads inventory voucher rows from the VIEW_INV_VOUCHER view and returns them as InvVoucher lists
 * or as summed totals. Some methods use plain JDBC: they open a connection from Kanexon, prepare
 * and run a statement, then pass the ResultSet to DataSetter_InvVoucher or read it directly. The
 * others build a DbObject, bind positional parameters in call order and return getAll(). The JDBC
 * methods keep their connection, statement and result set in shared instance fields and close them
 * in finally. On an SQLException they print the error and return the list or zero totals they
 * started with.
 */
package pos.db.inv_voucher;

import app.db.query.DbObject;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class Inv_Voucher_Items_Loader {

    /**
     * Both date bounds are inclusive, so dt_from equal to dt_to returns only rows with exactly
     * that LONGDATE. The inner join drops any voucher row whose ITEM_ID has no INVENTORY_CONFIG
     * row. It adds the config unit columns under the aliases ITEM_UNIT and ITEM_SUB_UNIT.
     */
    public ArrayList<InvVoucher> load__InventoryDayBook(long dt_from, long dt_to) {
        /* Load items from VIEW_INV_VOUCHER joined with INVENTORY_CONFIG */
        String query
                = "SELECT VN.*, "
                + "CONF.UNIT AS ITEM_UNIT, "
                + "CONF.SUB_UNIT AS ITEM_SUB_UNIT, "
                + "CONF.SUB_UNIT_VALUE "
                + " FROM VIEW_INV_VOUCHER VN  "
                + " INNER JOIN INVENTORY_CONFIG CONF ON CONF.INV_ID = VN.ITEM_ID "
                + " WHERE VN.LONGDATE>= ? AND VN.LONGDATE<= ? "
                + "ORDER BY VN.ITEM_NAME ASC ";

        ArrayList<InvVoucher> aList = new ArrayList<>();
        try {
            // The connection is stored in the field so the finally block can reach it whether or
            // not the query succeeds.
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, dt_from);
            stmt.setLong(2, dt_to);
            rs = stmt.executeQuery();

            /* Call Method from DataSetter class to set DATA from returning DB result */
            aList = new DataSetter_InvVoucher(aList).getList(rs);

        } catch (SQLException ex) {
            // After a failure the caller gets the list created above, so a failed load looks much
            // like a range with no rows.
            System.out.println("VIEW_INVENTORY cannot be loaded." + ex.toString());
        } finally {
            // Close errors are swallowed so cleanup never hides the returned list. The null checks
            // cover a failure before a field is first assigned.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }

        }
        return aList;

    }

    /**
     * bindParam calls must follow the order of the ? placeholders: masterId for MASTER_ID, then
     * IOType for IO_TYPE.
     */
    public ArrayList<InvVoucher> byMasterId(long masterId, String IOType) {
        String QUERY = "SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? AND IO_TYPE = ? ";

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(QUERY);
        db.bindParam(masterId);
        db.bindParam(IOType);
        return db.getAll();
    }

    /**
     * Returns every row of the master voucher whatever its IO_TYPE.
     */
    public ArrayList<InvVoucher> byMasterId(long masterId) {
        String QUERY = "SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ";

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(QUERY);
        db.bindParam(masterId);
        return db.getAll();
    }

    /**
     * Returns one row per ITEM_ID, ITEM_NAME, PACKING, UNIT_VALUE and COMPANY_ID combination, with
     * the quantity and amount columns summed. For example, two vouchers for the same item and
     * packing with TOTAL_AMOUNT 100 and 250 give one row with 350.
     */
    public ArrayList<InvVoucher> byParty(String VchType, long ledgerId, long dtFrom, long dtTo) {
        String BY_PARTY_WITH_PACKING = "SELECT ITEM_ID, ITEM_NAME, PACKING, UNIT_VALUE, COMPANY_ID, "
                + " SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT , "
                + " SUM(QNTY_BL) AS QNTY_BL , "
                + " SUM(QNTY_LPL) AS QNTY_LPL , "
                + " SUM(PRODUCT_VALUE) AS PRODUCT_VALUE , "
                + "SUM(ITEM_TOTAL) AS ITEM_TOTAL , "
                + "SUM(ADV_LAVY_AMOUNT) AS ADV_LAVY_AMOUNT , "
                + " SUM(FEES) AS FEES , "
                + " SUM(LIT_FEES_AMOUNT) AS LIT_FEES_AMOUNT , "
                + " SUM(RLF_AMOUNT) AS RLF_AMOUNT , "
                + "SUM(VAT_AMOUNT) AS VAT_AMOUNT , "
                + "SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
                + " FROM VIEW_INV_VOUCHER WHERE VCH_TYPE = ? AND LEDGER_ID = ? "
                + "AND ( LONGDATE >= ? AND LONGDATE <= ?) "
                + "GROUP BY ITEM_ID, ITEM_NAME, PACKING, UNIT_VALUE, COMPANY_ID "
                + " ORDER BY COMPANY_ID ASC, ITEM_NAME ASC, PACKING DESC";

        // The four bindings match the placeholders in order: voucher type, ledger, then the
        // inclusive date range from and to.
        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(BY_PARTY_WITH_PACKING);
        db.bindParam(VchType);
        db.bindParam(ledgerId);
        db.bindParam(dtFrom);
        db.bindParam(dtTo);
        return db.getAll();
    }

    /**
     * Uses the same filter as byParty but does not group, so each voucher line comes back, sorted
     * by item and then by date.
     */
    public ArrayList<InvVoucher> byPartyAllItems(String VchType, long ledgerId, long dtFrom, long dtTo) {
        String QUERY = "SELECT * FROM VIEW_INV_VOUCHER  WHERE VCH_TYPE = ? AND LEDGER_ID = ? "
                + "AND ( LONGDATE >= ? AND LONGDATE <= ?) "
                + " ORDER BY ITEM_ID ASC, LONGDATE ASC ";

        DbObject<InvVoucher> db = new DbObject<>(InvVoucher.class);
        db.setQuery(QUERY);
        db.bindParam(VchType);
        db.bindParam(ledgerId);
        db.bindParam(dtFrom);
        db.bindParam(dtTo);
        return db.getAll();
    }

    public ArrayList<InvVoucher> getItemsForAnnexure(long masterId, String IOType) {
        ArrayList<InvVoucher> list = new ArrayList<>();
        try {
            conn = new Kanexon().db();
            // The shared query text must take a long master id as its first placeholder and an IO
            // type string as its second, to match the setters below.
            stmt = conn.prepareStatement(InvVoucher.QUERY_LOAD_ITEMS_FOR_ANNEXURE);
            stmt.setLong(1, masterId);
            stmt.setString(2, IOType);
            rs = stmt.executeQuery();

            list = new DataSetter_InvVoucher(list).getList(rs);
        } catch (SQLException ex) {
            System.out.println("VIEW_INVENTORY BY MASTER ID CANNOT BE LOADED. cannot be loaded." + ex.toString());
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }

        }
        return list;
    }

    /**
     * Returns five totals in the fixed order MRP, VAT, advance levy, fees and item total. Callers
     * read them by index 0 to 4.
     */
    public double[] getAnnexureSummary(long masterId, String IOType, String dutyType) {
        double mrp = 0;
        double vat = 0;
        double adv = 0;
        double fee = 0;
        double itm = 0;

        String query
                = "SELECT SUM(MRP_TOTAL) AS MRP_TOTAL, "
                + " SUM(VAT_AMOUNT) VAT_TOTAL, "
                + " SUM(ADV_LAVY_AMOUNT) AS ADV_TOTAL, "
                + "SUM(FEES) AS FEES_TOTAL, "
                + " SUM(ITEM_TOTAL) AS ITEM_TOTAL "
                + " FROM VIEW_INV_VOUCHER "
                + " WHERE MASTER_ID  = ? "
                + "AND IO_TYPE = ? "
                + "AND DUTY_BY_SELF = ? ";

        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            stmt.setLong(1, masterId);
            stmt.setString(2, IOType);
            stmt.setString(3, dutyType);
            rs = stmt.executeQuery();
            // An aggregate without GROUP BY yields one row even when nothing matches. Then each
            // SUM is SQL NULL and getDouble reads it as 0, so the array holds all zeros.
            if (rs.next()) {
                mrp = rs.getDouble("MRP_TOTAL");
                vat = rs.getDouble("VAT_TOTAL");
                adv = rs.getDouble("ADV_TOTAL");
                fee = rs.getDouble("FEES_TOTAL");
                itm = rs.getDouble("ITEM_TOTAL");
            }
        } catch (SQLException ex) {
            System.out.println("VIEW_INVENTORY BY MASTER ID CANNOT BE LOADED. cannot be loaded." + ex.toString());
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }

        }

        return new double[]{mrp, vat, adv, fee, itm};
    }

    /**
     * Each JDBC method overwrites these fields and closes them in its finally block, so they hold
     * only the current call's resources.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
}
