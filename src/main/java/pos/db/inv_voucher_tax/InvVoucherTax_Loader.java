/*
 * Reads tax rows for inventory vouchers from the database. One method maps the first row for an
 * inventory voucher id into an InvVoucherTax, and the other reads a summed TOTAL_TAX for a master
 * id and statutory id. Each call opens its own connection through Kanexon, runs a prepared query,
 * and closes the result set, statement and connection in finally. SQL errors are printed and
 * swallowed, so callers get an empty model or zero instead of an exception.
 */
package pos.db.inv_voucher_tax;

import data.Kanexon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.beverage.models.bev.InvVoucherTax;

public class InvVoucherTax_Loader {

    /**
     * Both query methods share these handles. Each call overwrites them and closes them again, so
     * two calls running on one instance at once would replace each other's handles.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;

    public InvVoucherTax_Loader() {

    }

    public InvVoucherTax byInvVoucherId(long id) {

        // Created before the query so that a failed query or a missing row still returns an empty
        // model rather than null.
        InvVoucherTax vch = new InvVoucherTax();
        try {

            conn = new Kanexon().db();

            stmt = conn.prepareStatement(InvVoucherTax.QUERY_LOAD_BY_INV_VCH_ID);
            stmt.setLong(1, id);

            rs = stmt.executeQuery();

            // setModel reads only the first row. Any further rows for the same id are ignored.
            vch = setModel(vch, rs);

        } catch (SQLException ex) {
            System.out.println("VIEW_INVENTORY cannot be loaded." + ex.toString());
        } finally {
            // Closed in the reverse of the order they were opened. An error while closing is
            // dropped so that the model is still returned.
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException ex) {
            }
        }
        return vch;
    }

    public double getTotalTaxByMasterId(long masterId, long statutoryId) {

        // Starts at zero, so a missing row or an SQL error returns 0.0.
        BigDecimal total = new BigDecimal("0");
        try {

            conn = new Kanexon().db();

            stmt = conn.prepareStatement(InvVoucherTax.QUERY_SUM_BY_MASTER_ID);
            stmt.setLong(1, masterId);
            stmt.setLong(2, statutoryId);

            rs = stmt.executeQuery();

            if (rs.next()) {
                // A SQL NULL sum, as when no tax rows match, reads as 0.0 through getDouble. The
                // total then stays zero.
                total = new BigDecimal(rs.getDouble("TOTAL_TAX"));
            }

        } catch (SQLException ex) {
            System.out.println("VIEW_INVENTORY cannot be loaded." + ex.toString());
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException ex) {
            }
        }
        return total.doubleValue();
    }

    /**
     * Moves the cursor once, so it needs a result set that has not been read yet. Columns are
     * copied by name, and a missing column throws SQLException to the caller.
     */
    private InvVoucherTax setModel(InvVoucherTax vch, ResultSet rs) throws SQLException {
        if (rs.next()) {
            vch.setId(rs.getLong("ID"));
            vch.setVchType(rs.getString("VCH_TYPE"));
            vch.setVchNo(rs.getString("VCH_NO"));
            vch.setMasterId(rs.getLong("MASTER_ID"));
            vch.setInvVoucherID(rs.getLong("INV_VCH_ID"));
            vch.setTaxIO(rs.getString("TAX_IO"));
            vch.setItemId(rs.getLong("ITEM_ID"));
            vch.setTaxableValue(rs.getDouble("TAXABLE_VALUE"));
            vch.setTaxType(rs.getString("TAX_TYPE"));
            vch.setTaxability(rs.getString("TAXABILITY"));
            vch.setStatutoryId(rs.getLong("STATUTORY_ID"));
            vch.setStatutoryLedgerId(rs.getLong("STATUTORY_LEDGER_ID"));
            vch.setVatRate(rs.getDouble("VAT_RATE"));
            vch.setItaxRate(rs.getDouble("ITAX_RATE"));
            vch.setStaxRate(rs.getDouble("STAX_RATE"));
            vch.setCtaxRate(rs.getDouble("CTAX_RATE"));
            vch.setCessRate(rs.getDouble("CESS_RATE"));
            vch.setVatAmount(rs.getDouble("VAT_AMOUNT"));
            vch.setItaxAmount(rs.getDouble("ITAX_AMOUNT"));
            vch.setStaxAmount(rs.getDouble("STAX_AMOUNT"));
            vch.setCtaxAmount(rs.getDouble("CTAX_AMOUNT"));
            vch.setCessAmount(rs.getDouble("CESS_AMOUNT"));
            vch.setTotalTax(rs.getDouble("TOTAL_TAX"));
            vch.setIsActive(rs.getString("IS_ACTIVE"));
        }
        return vch;
    }
}
