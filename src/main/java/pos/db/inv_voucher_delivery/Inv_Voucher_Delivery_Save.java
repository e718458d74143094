/*
 * Saves the delivery details of a voucher to INV_VOUCHER_DELIVERY, using a connection from
 * Kanexon. Insert adds a row, reads its generated ID, derives the next serial and voucher number
 * from the highest SL_NO of the same voucher type, and writes them back onto that row, all in one
 * transaction. Update rewrites the delivery fields of the rows that carry a given MASTER_ID. Both
 * methods reuse the connection, statement and result-set fields, and close them when they finish.
 */
package pos.db.inv_voucher_delivery;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import px.beverage.models.bev.InvVoucher_Delivery;

public class Inv_Voucher_Delivery_Save {

    public Inv_Voucher_Delivery_Save() {

    }

    public boolean Insert(InvVoucher_Delivery del) {
        boolean ok = false;
        long genId = 0;
        String query = "INSERT INTO INV_VOUCHER_DELIVERY "
                + "(FYEAR , VCH_TYPE , SL_NO , VOUCHER_NO , PREFIX , "
                + " DATE_OF_DELIVERY , MASTER_ID , SHIPPED_TO , SHIPPED_ADDRESS , "
                + " SHIPPED_PHONE , DELIVERY_MODE , DELIVERY_BY , VEHICLE_DETAIL , "
                + " NOTE , TOTAL_ITEM, TOTAL_QNTY, TOTAL_BL, TOTAL_LPL, IS_DELIVERED , IS_ACTIVE) "
                + " VALUES ( ? , ? , ? , ? , ? , ? , ? , ? , ? ,"
                + " ? , ? , ? , ? , ? , "
                + " ? , ? , ? , ? , ? , ?) ";
        Kanexon kanexon = new Kanexon();
        try {
            conn = kanexon.db();
            conn.setAutoCommit(false);
            // RETURN_GENERATED_KEYS lets the new row's ID be read, so the later UPDATE can target
            // exactly this row.
            stmt = conn.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
            stmt.setString(1, del.getfYear());
            stmt.setString(2, del.getVchType());
            stmt.setInt(3, del.getSlNo());
            stmt.setString(4, del.getVoucherNo());
            stmt.setString(5, del.getPrefix());
            stmt.setLong(6, del.getDateOfDelivery());
            stmt.setLong(7, del.getMasterId());
            stmt.setString(8, del.getShippedTo());
            stmt.setString(9, del.getShippedAddress());
            stmt.setString(10, del.getShippedPhone());
            stmt.setString(11, del.getDeliveryMode());
            stmt.setString(12, del.getDeliveryBy());
            stmt.setString(13, del.getVehicleDetail());
            stmt.setString(14, del.getNote());
            stmt.setInt(15, del.getTotalItem());
            stmt.setString(16, del.getTotalQnty());
            stmt.setString(17, del.getTotalBl());
            stmt.setString(18, del.getTotalLpl());
            stmt.setString(19, del.getIsDelivered());
            stmt.setString(20, del.getIsActive());

            stmt.executeUpdate();

            rs = stmt.getGeneratedKeys();
            // If the driver returns no key, genId stays 0, and the final UPDATE matches no row
            // with ID 0.
            if (rs.next()) {
                genId = rs.getLong(1);
            }

            // MAX runs after the insert, so the new row's own SL_NO is counted. If other rows of
            // this type reach 7 and the new row was given 3, MAX is 7 and the row gets 8; if it
            // was given 9, it gets 10.
            String querySelectMaxSl = "SELECT MAX(SL_NO) AS SL_NO FROM INV_VOUCHER_DELIVERY WHERE VCH_TYPE = ? ";
            // Closing the statement also closes its generated-keys result set before rs is
            // reassigned.
            stmt.close();
            stmt = conn.prepareStatement(querySelectMaxSl);
            stmt.setString(1, del.getVchType());

            rs = stmt.executeQuery();
            int slno = 0;
            // MAX over no rows gives SQL NULL, which getInt reads as 0, so the serial becomes 1.
            if (rs.next()) {
                slno = rs.getInt("SL_NO");
            }

            del.setSlNo(slno + 1);
            // The voucher number is the year value, a slash and the serial: getfYear() "X1" with
            // serial 8 gives "X1/8". The object passed in is changed too, so the caller sees the
            // final numbers.
            del.setVoucherNo(del.getfYear() + "/" + del.getSlNo());

            String queryUpdate = "UPDATE INV_VOUCHER_DELIVERY "
                    + "SET SL_NO = ?, VOUCHER_NO = ? "
                    + "WHERE ID = ? ";
            stmt.close();
            stmt = conn.prepareStatement(queryUpdate);
            stmt.setInt(1, del.getSlNo());
            stmt.setString(2, del.getVoucherNo());
            stmt.setLong(3, genId);

            stmt.executeUpdate();

            conn.commit();

            ok = true;
        } catch (SQLException ex) {
            // Failures are only printed; the caller sees false.
            System.out.println("" + ex.toString());
        } finally {
            try {
                // Rolling back when ok is false removes the inserted row if the renumbering step
                // failed, so no half-numbered row is left.
                if (conn != null && !ok) conn.rollback();
                if (conn != null) conn.setAutoCommit(true);
                if (stmt != null) stmt.close();
                if (conn != null) conn.close();
            } catch (SQLException e) {
            }
        }
        return ok;
    }

    public boolean Update(InvVoucher_Delivery del) {
        boolean ok = false;
        // Only delivery, note and total fields change; FYEAR, VCH_TYPE, SL_NO, VOUCHER_NO, PREFIX
        // and IS_ACTIVE keep their values. Every row with this MASTER_ID is updated.
        String query = "UPDATE INV_VOUCHER_DELIVERY SET "
                + "  DATE_OF_DELIVERY = ? , SHIPPED_TO = ? , SHIPPED_ADDRESS = ? , "
                + " SHIPPED_PHONE = ? , DELIVERY_MODE = ? , DELIVERY_BY = ? , VEHICLE_DETAIL = ? , "
                + " NOTE = ? , IS_DELIVERED = ?, TOTAL_ITEM = ?, TOTAL_QNTY = ?, TOTAL_BL = ?, "
                + " TOTAL_LPL = ? WHERE MASTER_ID = ? ";
        Kanexon kanexon = new Kanexon();
        try {
            conn = kanexon.db();
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(query);

            stmt.setLong(1, del.getDateOfDelivery());
            stmt.setString(2, del.getShippedTo());
            stmt.setString(3, del.getShippedAddress());
            stmt.setString(4, del.getShippedPhone());
            stmt.setString(5, del.getDeliveryMode());
            stmt.setString(6, del.getDeliveryBy());
            stmt.setString(7, del.getVehicleDetail());
            stmt.setString(8, del.getNote());
            stmt.setString(9, del.getIsDelivered());
            stmt.setInt(10, del.getTotalItem());
            stmt.setString(11, del.getTotalQnty());
            stmt.setString(12, del.getTotalBl());
            stmt.setString(13, del.getTotalLpl());
            stmt.setLong(14, del.getMasterId());

            // The row count is ignored, so the method returns true even when no row has this
            // MASTER_ID.
            stmt.executeUpdate();

            conn.commit();

            ok = true;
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
        return ok;
    }

    /**
     * Shared by both methods and reassigned on each call.
     */
    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
}
