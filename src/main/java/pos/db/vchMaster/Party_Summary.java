/*
 * Builds a per-party sales summary for one voucher type over an inclusive date range. The
 * constructor fixes the voucher type, and getByDate hands the range to runQuery. runQuery opens a
 * connection, binds the type and both bounds, and lets VchMasterDataSetter.getPartySummary turn
 * each grouped row into an InvVoucherMaster. SQL errors are printed rather than thrown.
 */
package pos.db.vchMaster;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class Party_Summary {

  /**
   * Groups by LEDGER_ID and LEDGER_NAME, so two vouchers for one party with GRAND_TOTAL 100 and
   * 250 become one row with INVOICE 2 and GRAND_TOTAL 350. FROM_DATE and TO_DATE are that party's
   * earliest and latest LONGDATE.
   */
  String QUERY_SELECT_ALL = 
          "SELECT LEDGER_ID, LEDGER_NAME,  MIN(LONGDATE) AS FROM_DATE,  MAX(LONGDATE) AS TO_DATE,  COUNT(ID) INVOICE,  SUM(ITEM_TOTAL) AS ITEM_TOTAL,  SUM(GRAND_TOTAL) AS GRAND_TOTAL,  SUM(ADV_LEVY) AS ADV_LEVY,  SUM(FEES) AS FEES,  SUM(VAT) AS VAT,  SUM(TCS) AS TCS,  SUM(TOTAL_TAX) AS TOTAL_TAX  FROM VIEW_INV_VOUCHER_MASTER  WHERE VCH_TYPE = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )  GROUP BY LEDGER_ID, LEDGER_NAME";
  String vchType = "";
  Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    Statement stmtt = null;
    PreparedStatement stmt = null;
  
  public Party_Summary(String vchType) {
    this.vchType = vchType;
  }
  
  public ArrayList<InvVoucherMaster> getByDate(long date_from, long date_to){
    return runQuery(date_from, date_to);
  }
  
  private ArrayList<InvVoucherMaster> runQuery(long date_from, long date_to){
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    try {
      conn = new Kanexon().db();
      stmt = conn.prepareStatement(QUERY_SELECT_ALL);
      stmt.setString(1, vchType);
      stmt.setLong(2, date_from);
      stmt.setLong(3, date_to);
      rs = stmt.executeQuery();
      VchMasterDataSetter set = new VchMasterDataSetter();
      list = set.getPartySummary(list, rs);
    } catch (SQLException ex) {
			System.out.println("Error in loading party summary" + ex.toString());
		} finally {
      try {
        if (stmt != null) stmt.close();
        if (conn != null) conn.close();
        if (rs != null) rs.close();
      } catch (SQLException e) {} 
    }   
    
    return list;
  }
  
}
