/*
 * Copies rows of a JDBC ResultSet into new InvVoucherMaster objects, one per row, and appends them
 * to the list the caller passes in, returning that same list. Each method reads columns by label,
 * so the query must select every label it names or the getter throws SQLException. Under JDBC,
 * getLong, getInt and getDouble return 0 for a SQL NULL, so a missing amount becomes 0. The three
 * methods differ only in which columns they read.
 */
package pos.db.vchMaster;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class VchMasterDataSetter {
  
  /**
   * Reads only the ledger, its date range, an invoice count and the money columns, so every other
   * field of each record is left unset. MasterListSum can total these rows.
   */
  public ArrayList<InvVoucherMaster> getPartySummary(ArrayList<InvVoucherMaster> list, ResultSet r) throws SQLException{
    // Reading starts after the cursor's current position and runs until next() returns false, so
    // the result set is used up on return and rows already passed are skipped.
    while(r.next()){
      InvVoucherMaster master = new InvVoucherMaster();
      master.setLedgerId(r.getLong("LEDGER_ID"));
      master.setLedgerName(r.getString("LEDGER_NAME"));
      master.setDurationFrom(r.getLong("FROM_DATE"));
      master.setDurationTo(r.getLong("TO_DATE"));
      // MasterListSum adds this per-row INVOICE value into its invoice count, rather than counting
      // rows.
      master.setTotalInvoice(r.getInt("INVOICE"));
      master.setItemTotal(r.getDouble("ITEM_TOTAL"));
      master.setGrandTotal(r.getDouble("GRAND_TOTAL"));
      master.setAdvLevy(r.getDouble("ADV_LEVY"));
      master.setFees(r.getDouble("FEES"));
      master.setVat(r.getDouble("VAT"));
      master.setTcs(r.getDouble("TCS"));
      // New records go after any entries already in the list, so reusing one list across calls
      // gathers rows from several queries.
      list.add(master);
    }
    
    return list;
  }
  
  /**
   * Fills each record with the full set of voucher columns, from identity and numbering through
   * party, delivery, discount and audit fields to the tax amounts.
   */
  public ArrayList<InvVoucherMaster> getList(ArrayList<InvVoucherMaster> list, ResultSet r) throws SQLException{
    while(r.next()){
      InvVoucherMaster master = new InvVoucherMaster();
      master.setId(r.getLong("ID"));
      master.setfYear(r.getString("FYEAR"));
      master.setVchGroup(r.getString("VCH_GROUP"));
      master.setVchType(r.getString("VCH_TYPE"));
      master.setCategory(r.getString("CATEGORY"));
      master.setSlNo(r.getInt("SL_NO"));
      master.setPerFix(r.getString("PREFIX"));
      master.setVoucherNo(r.getString("VOUCHER_NO"));
      // LONGDATE, CREATE_ON and MODIFY_ON are read as numbers, while ORDER_DATE and BILL_DATE are
      // read as text.
      master.setLongDate(r.getLong("LONGDATE"));
      master.setLedgerId(r.getLong("LEDGER_ID"));
      master.setLedgerName(r.getString("LEDGER_NAME"));
      master.setOrderNo(r.getString("ORDER_NO"));
      master.setOrderDate(r.getString("ORDER_DATE"));
      master.setName(r.getString("NAME"));
      master.setAddress(r.getString("ADDRESS"));
      master.setPhoneNo(r.getString("PHONE_NO"));
      master.setBillNo(r.getString("BILL_NO"));
      master.setBillDate(r.getString("BILL_DATE"));
      master.setConvered(r.getString("CONVERTED"));
      master.setWeight(r.getString("WEIGHT"));
      master.setPkt(r.getInt("PKT"));
      master.setDeliveryMode(r.getString("DELIVERY_MODE"));
      master.setDeliveryAdderss(r.getString("DELIVERY_ADDRESS"));
      master.setDeliveryNote(r.getString("DELIVERY_NOTE"));
      master.setOtherNote(r.getString("OTHER_NOTE"));
      master.setItemTotal(r.getDouble("ITEM_TOTAL"));
      master.setDiscountPercentage(r.getDouble("DISCOUNT_PERCENTAGE"));
      master.setDiscountAmount(r.getDouble("DISCOUNT_AMOUNT"));
      master.setAmountAfterDiscount(r.getDouble("AMOUNT_AFTER_DISCOUNT"));
      master.setAdjustment(r.getDouble("ADJUSTMENT"));
      master.setRoundOff(r.getDouble("ROUND_OFF"));
      master.setGrandTotal(r.getDouble("GRAND_TOTAL"));
      master.setCreateOn(r.getLong("CREATE_ON"));
      master.setCreateBy(r.getString("CREATE_BY"));
      master.setModifyOn(r.getLong("MODIFY_ON"));
      master.setMOdifyBy(r.getString("MODIFY_BY"));
      master.setIsActive(r.getString("IS_ACTIVE"));
      master.setAdvLevy(r.getDouble("ADV_LEVY"));
      master.setFees(r.getDouble("FEES"));
      master.setVat(r.getDouble("VAT"));
      master.setTcs(r.getDouble("TCS"));
      
      list.add(master);
    }
    
    return list;
  }
  
  /**
   * Reads the same columns as getList plus REBATE_AMOUNT, so it only works on a query that also
   * selects that column.
   */
  public ArrayList<InvVoucherMaster> getRegisterList(ArrayList<InvVoucherMaster> list, ResultSet r) throws SQLException{
    while(r.next()){
      InvVoucherMaster master = new InvVoucherMaster();
      master.setId(r.getLong("ID"));
      master.setfYear(r.getString("FYEAR"));
      master.setVchGroup(r.getString("VCH_GROUP"));
      master.setVchType(r.getString("VCH_TYPE"));
      master.setCategory(r.getString("CATEGORY"));
      master.setSlNo(r.getInt("SL_NO"));
      master.setPerFix(r.getString("PREFIX"));
      master.setVoucherNo(r.getString("VOUCHER_NO"));
      master.setLongDate(r.getLong("LONGDATE"));
      master.setLedgerId(r.getLong("LEDGER_ID"));
      master.setLedgerName(r.getString("LEDGER_NAME"));
      master.setOrderNo(r.getString("ORDER_NO"));
      master.setOrderDate(r.getString("ORDER_DATE"));
      master.setName(r.getString("NAME"));
      master.setAddress(r.getString("ADDRESS"));
      master.setPhoneNo(r.getString("PHONE_NO"));
      master.setBillNo(r.getString("BILL_NO"));
      master.setBillDate(r.getString("BILL_DATE"));
      master.setConvered(r.getString("CONVERTED"));
      master.setWeight(r.getString("WEIGHT"));
      master.setPkt(r.getInt("PKT"));
      master.setDeliveryMode(r.getString("DELIVERY_MODE"));
      master.setDeliveryAdderss(r.getString("DELIVERY_ADDRESS"));
      master.setDeliveryNote(r.getString("DELIVERY_NOTE"));
      master.setOtherNote(r.getString("OTHER_NOTE"));
      master.setItemTotal(r.getDouble("ITEM_TOTAL"));
      master.setDiscountPercentage(r.getDouble("DISCOUNT_PERCENTAGE"));
      master.setDiscountAmount(r.getDouble("DISCOUNT_AMOUNT"));
      master.setAmountAfterDiscount(r.getDouble("AMOUNT_AFTER_DISCOUNT"));
      master.setAdjustment(r.getDouble("ADJUSTMENT"));
      master.setRoundOff(r.getDouble("ROUND_OFF"));
      master.setGrandTotal(r.getDouble("GRAND_TOTAL"));
      master.setCreateOn(r.getLong("CREATE_ON"));
      master.setCreateBy(r.getString("CREATE_BY"));
      master.setModifyOn(r.getLong("MODIFY_ON"));
      master.setMOdifyBy(r.getString("MODIFY_BY"));
      master.setIsActive(r.getString("IS_ACTIVE"));
      master.setAdvLevy(r.getDouble("ADV_LEVY"));
      master.setFees(r.getDouble("FEES"));
      master.setVat(r.getDouble("VAT"));
      master.setTcs(r.getDouble("TCS"));
      master.setRebate(r.getDouble("REBATE_AMOUNT"));
      
      list.add(master);
    }
    
    return list;
  }
  
}
