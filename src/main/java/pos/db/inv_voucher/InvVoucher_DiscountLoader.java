/*
 * Finds the most recent positive discount recorded for an item and ledger pair in the inventory
 * voucher view. Each call opens its own connection, reads at most one row, and closes everything
 * in the finally block.
 */
package pos.db.inv_voucher;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class InvVoucher_DiscountLoader {

	/**
	 * Keeps only rows with a discount above zero and orders them by ID descending, so the single
	 * fetched row is the highest-ID voucher that actually carried a discount.
	 */
	String LAST_DISCOUNT_TO_PARTY =
			
			 "SELECT "
			+"DISC_AMOUNT "
			+"FROM "
			+"VIEW_INV_VOUCHER "
			+"WHERE ITEM_ID = ? AND LEDGER_ID = ? AND DISC_AMOUNT > 0 "
			+"ORDER BY ID DESC FETCH FIRST 1 ROW ONLY"
			;

			/**
			 * These JDBC handles are reassigned on every call rather than kept open between calls.
			 */
			Connection conn = null;
			DatabaseMetaData md = null;
			ResultSet rs = null;
			Statement stmtt = null;
			PreparedStatement stmt = null;
		
		
			
			public double getLastDiscount(long partyId,long invId) {
				
				// Stays 0.0 when no matching row exists or the query fails, so callers cannot tell
				// "no prior discount" from an error.
				double disc =0.0;
				
				try {
					conn = new Kanexon().db();
					stmt = conn.prepareStatement(LAST_DISCOUNT_TO_PARTY);
					// The second argument, invId, fills the ITEM_ID placeholder and partyId fills
					// LEDGER_ID, which is the reverse of the parameter order.
					stmt.setLong(1, invId);
					stmt.setLong(2, partyId);
					rs = stmt.executeQuery();
					
					if(rs.next()){
						
						disc =rs.getDouble("DISC_AMOUNT");
						
					}
					

				} catch (SQLException ex) {
					System.err.println("Error: "+this.getClass().getName()+" :: getLastDiscount(long partyId, long invId) "+ex.toString());

				}
				finally {
					
					  try{
						  if (rs != null) rs.close();
						  if (stmt != null) stmt.close();
						  if (conn != null) conn.close();
					  }
					  catch (SQLException e) { 
						  
					  }

				}
				return disc;
			}
			
}
