/*
 * Loads inventory voucher records in several ways: one voucher by ID, lists filtered by item or by
 * voucher type and date range, and summed amounts for a master ID. The single-record lookup goes
 * through the generic DbObject mapper. The list and sum methods open a connection per call, keep
 * the JDBC handles in instance fields, and close them in their finally blocks. On an SQL error
 * they print a message and return an empty list or zeros instead of throwing.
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

public class InvVoucher_Loader {
	
	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;
	
	
	/**
	 * Binding and row-to-object mapping are left to DbObject, configured for InvVoucher.
	 */
	public InvVoucher byId(long id){
		String QUERY_LOAD_BY_ID  = "SELECT * FROM VIEW_INV_VOUCHER WHERE ID = ? ";
		DbObject<InvVoucher> db = new DbObject<InvVoucher>(InvVoucher.class);
		db.setQuery(QUERY_LOAD_BY_ID);
		db.bindParam(id);
		return db.get();
	}
	
	
   
   /**
    * The arguments are bound by position: inventoryId, then the voucher type string, then the from
    * and to dates as long values.
    */
   public ArrayList<InvVoucher> byVoucherType(long inventoryId,String VchType,long dateFrom,long dateTo) {
		ArrayList<InvVoucher> list = new ArrayList<>();
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(InvVoucher.QUERY_SELECT_ALL_BY_VOUCHER_TYPE);
			stmt.setLong(1, inventoryId);
			stmt.setString(2, VchType);
			stmt.setLong(3, dateFrom);
			stmt.setLong(4, dateTo);
			rs = stmt.executeQuery();
			// DataSetter_InvVoucher receives the empty list and reads the result set into it. Its
			// return value replaces the list, so an SQL error before this point leaves the empty
			// list.
			list = new DataSetter_InvVoucher(list).getList(rs);
		} catch (SQLException ex) {
			System.out.println("VIEW_INVENTORY BY MASTER ID CANNOT BE LOADED. cannot be loaded."
					+ ex.toString());
			
		}
		finally{
			// Closing runs in the order result set, statement, connection. Any close error is
			// ignored so the method still returns its list.
			try{
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
				if (conn != null) conn.close();
			}catch(SQLException e){}
		}
		return list;

	}
   
	public ArrayList<InvVoucher> byItemId(long inventoryId) {
		ArrayList<InvVoucher> list = new ArrayList<>();
	
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(InvVoucher.QUERY_SELECT_ALL_BY_ITEM_ID);
			stmt.setLong(1, inventoryId);
			rs = stmt.executeQuery();
			list = new DataSetter_InvVoucher(list).getList(rs);
		} catch (SQLException ex) {
			System.out.println("VIEW_INVENTORY BY ITEM ID CANNOT BE LOADED. cannot be loaded."
					+ ex.toString());
			
		}
		finally{
			try{
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
				if (conn != null) conn.close();
			}catch(SQLException e){}
		}
		return list;

	}

	/**
	 * Returns four sums in a fixed order: index 0 billed, 1 shipped, 2 unbilled, 3 item total. For
	 * example, result[2] is the unbilled amount.
	 */
	public double[] loadSum(long MasterId) {
		double billed = 0;
		double shipped = 0;
		double unbilled = 0;
		double itemTotal = 0;
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(InvVoucher.QUERY_SUM_BY_MASTER_ID);
			stmt.setLong(1, MasterId);
			rs = stmt.executeQuery();

			// Only the first row is read. If no row comes back or the query fails, all four values
			// stay 0.
			if (rs.next()) {
				billed = rs.getDouble("BILLED_AMOUNT");
				shipped = rs.getDouble("SHIPPED_AMOUNT");
				unbilled = rs.getDouble("UNBILLED_AMOUNT");
				itemTotal = rs.getDouble("ITEM_TOTAL");
			}

		} catch (SQLException ex) {
			System.out.println("VIEW_INVENTORY cannot be loaded."
					+ ex.toString());

		}

		finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {

			}

		}

		return new double[] { billed, shipped, unbilled, itemTotal };
	}
	
	

}
