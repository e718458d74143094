/*
 * Changes existing INV_VOUCHER_MASTER rows: the mapped amount columns, the voucher number, a soft
 * delete, the challan CONVERTED flag, and the bill number and date. Instances built from an
 * InvVoucherMaster serve Updated, updateVchNo, delete and getMaster, and instances built from an
 * id serve deleteMaster and UpdateConvert, since each constructor sets only its own field.
 * Map-based writes and single-parameter writes go through DbUpdater. updateVchNo and UpdateConvert
 * open their own connection and commit by hand.
 */
package pos.db.vchMaster;

import app.db.query.DbUpdater;

import data.Kanexon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.InvVoucherMaster;
import px.beverage.posdb.entr.VchMaps;

@SuppressWarnings("all")
public class Vch_Master__Updater {
	// DB VARIABLES
	Connection conn = null;
  DatabaseMetaData md = null;
  ResultSet rs = null;
  Statement stmtt = null;
  PreparedStatement stmt = null, stmt_2 = null;
	
  // VARIABLES
	InvVoucherMaster VchMaster;
  /**
   * Stays 0 when the InvVoucherMaster constructor is used; VchMaster stays null with the id
   * constructor.
   */
  long 					MasterId;
	
	// Helpers
	BigDecimal ONE_HUNDRED = new BigDecimal(100);
	DecimalFormat df = new DecimalFormat("0.00");
	
	public Vch_Master__Updater(long MasterId) {
		this.MasterId 	=  MasterId;
	}
	
	public Vch_Master__Updater(InvVoucherMaster VchMaster) {
		this.VchMaster =  VchMaster;
	}
	
	
	///////////////////////
	// MEMBER
	///////////////////////
	public boolean Updated() {
		return this.UpdateAmounts();
	}
	
	
  // writes the master's mapped columns back to INV_VOUCHER_MASTER
  private boolean UpdateAmounts(){
    // VchMaps turns the master into two maps. They are passed to setQuery in the same order
    // challanInvNoUpdate uses: column values first, then key columns.
    Map[] mstr = new VchMaps().VchMasterMap(this.VchMaster);
    DbUpdater mUpdater = new DbUpdater();
    mUpdater.setQuery("INV_VOUCHER_MASTER", mstr[0], mstr[1]);
    
    int row = mUpdater.executeRow();
    
    // True only when at least one row changed, so an unknown ID gives false.
    return row > 0;
  }

	public InvVoucherMaster getMaster(){
		return this.VchMaster;
	}
	
	// UPDATE VOUCHER NUMBER
	public boolean updateVchNo(){
		boolean ok = false;
		String query =
				"UPDATE INV_VOUCHER_MASTER SET PREFIX = ?, SL_NO = ?, VOUCHER_NO = ? WHERE ID = ?";
		
		try{
			conn = new Kanexon().db();
			// With autocommit off, the update takes effect only at commit(). The finally block
			// turns autocommit back on before closing.
			conn.setAutoCommit(false);
			stmt = conn.prepareStatement(query);
			
			stmt.setString(1, this.VchMaster.getPerFix());
			stmt.setInt(2, this.VchMaster.getSlNo());
			stmt.setString(3, this.VchMaster.getVoucherNo());
			stmt.setLong(4, this.VchMaster.getId());
			
			stmt.executeUpdate();
			conn.commit();
			// The update count is ignored, so ok is true even when no row has that ID.
			ok = true;
			
			System.out.println("Voucher number successfully changed");
			
		}catch(SQLException ex){
			System.out.println("Class : Vch_Master__Updater" + ex.toString());
			
		}finally{
      try {
        if (conn != null) conn.setAutoCommit(true);
        if (stmt != null) stmt.close();
        if (conn != null) conn.close();
        
      } catch (SQLException e) {}
		}
		
		return ok;
	}
	
	// DELETE
	String QUERY_DELETE = "UPDATE INV_VOUCHER_MASTER SET IS_ACTIVE = 'NO' WHERE ID = ? ";
  
  public boolean delete(){
    
    DbUpdater db = new DbUpdater();
    db.setQuery(QUERY_DELETE);
    db.bindParam(this.VchMaster.getId());
    
    int row = db.executeRow();
    
    return row > 0;
  }
  
  public boolean deleteMaster(){
    
    DbUpdater db = new DbUpdater();
    db.setQuery(QUERY_DELETE);
    db.bindParam(this.MasterId);
    
    int row = db.executeRow();
    
    return row > 0;
  }
	
	// CONVERT CHALLAN
	String QUERY_UPDATE_CONVERT = 
		"UPDATE INV_VOUCHER_MASTER SET CONVERTED = ? WHERE ID = ? ";
	
	public boolean UpdateConvert(String converted){
		boolean ok = false;
		
		try {
			conn = new Kanexon().db();
			conn.setAutoCommit(false);
			stmt = conn.prepareStatement(QUERY_UPDATE_CONVERT);
				stmt.setString(1, converted);
				stmt.setLong(2, this.MasterId);
				
				// There is only one batch entry, so executeBatch runs a single update.
				stmt.addBatch();
				
			stmt.executeBatch();
			conn.commit();
			ok = true;
		} catch (SQLException ex) {
			System.out.println("INV_VOUCHER_MASTER Update File " + ex.toString());
		}finally{
      try {
        if (conn != null) conn.setAutoCommit(true);
        if (stmt != null) stmt.close();
        if (conn != null) conn.close();
      } catch (SQLException e) {}
		}
	return ok;
	}
	
	
	////// CHALLAN INVOICE NUMBER UPDATE
	public int challanInvNoUpdate(long chID,String invNo,String invDate){
		Map maps = new HashMap();
		Map prms = new HashMap();
    maps.put("BILL_NO",invNo);
    maps.put("BILL_DATE", invDate);
		prms.put("ID", chID);
		DbUpdater db = new DbUpdater();
		db.setQuery("INV_VOUCHER_MASTER",maps,prms);
		
		return db.executeRow();
	}
	
}
