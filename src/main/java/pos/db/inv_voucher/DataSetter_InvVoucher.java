/*
 * Turns JDBC result rows into InvVoucher objects by reading a fixed set of columns by name.
 * getList reads every remaining row and appends each to the list held by the instance, while
 * setModel reads at most one row into a new object. Both move the ResultSet cursor forward with
 * next(), so the caller should pass a result set that sits before its first row and has not been
 * read yet. The query must select every column label used here.
 */
package pos.db.inv_voucher;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class DataSetter_InvVoucher {
	
	
	/**
	 * Keeps the caller's list itself, so getList adds rows to it and returns that same list.
	 */
	public DataSetter_InvVoucher(ArrayList<InvVoucher> list) {
		super();
		this.list = list;
	}
	
	/**
	 * Leaves list null, and getList adds to that field, so an instance built this way suits
	 * setModel only.
	 */
	public DataSetter_InvVoucher() {
		super();
	}
	
	String query = "SELECT ";
	
	/**
	 * Collects rows across calls and is never cleared, so two getList calls over 3 and then 2 rows
	 * leave 5 vouchers in it.
	 */
	ArrayList<InvVoucher> list;
	
	/**
	 * Advances the cursor until next() returns false, building one voucher per row, and returns
	 * the shared list. If the result set is empty, the list comes back unchanged.
	 */
	public ArrayList<InvVoucher> getList(ResultSet r) throws SQLException{
		
		while(r.next()){

		InvVoucher v =new InvVoucher();
		// Reads each column by label, so a label missing from the query raises SQLException. For
		// SQL NULL, getLong, getDouble and getInt return 0, and getString returns null.
		v.setId(r.getLong("ID"));
		v.setVchType(r.getString("VCH_TYPE"));
		v.setVchNo(r.getString("VCH_NO"));
		v.setMasterId(r.getLong("MASTER_ID"));
		v.setItemId(r.getLong("ITEM_ID"));
		v.setIoType(r.getString("IO_TYPE"));
		v.setMrp(r.getDouble("MRP"));
		v.setPricePerUnit(r.getDouble("PRICE_PER_UNIT"));
		v.setVatPercentage(r.getDouble("VAT_PERCENTAGE"));
		v.setVatPerUnit(r.getDouble("VAT_PER_UNIT"));
		v.setAdvLavyPerUnit(r.getDouble("ADV_LAVY_PER_UNIT"));
		v.setFeesPerUnit(r.getDouble("FEES_PER_UNIT"));
		v.setgFeesPerUnit(r.getDouble("G_FEES_PER_UNIT"));
		v.setProductValue(r.getDouble("PRODUCT_VALUE"));
		v.setItemCurrency(r.getString("ITEM_CURRENCY"));
		v.setConversionRate(r.getDouble("CONVERSION_RATE"));
		v.setUnit(r.getString("UNIT"));
		v.setBatchNo(r.getString("BATCH_NO"));
		v.setQntyBilledd(r.getInt("QNTY_BILLED"));
		v.setQntyInUnit(r.getInt("QNTY_IN_UNIT"));
		v.setQntyInSubUnit(r.getInt("QNTY_IN_SUBUNIT"));
		v.setQntyBl(r.getDouble("QNTY_BL"));
		v.setQntyLpl(r.getDouble("QNTY_LPL"));
		v.setVatAmount(r.getDouble("VAT_AMOUNT"));
		v.setAdvLavyAmount(r.getDouble("ADV_LAVY_AMOUNT"));
		v.setFees(r.getDouble("FEES"));
		v.setgFees(r.getDouble("G_FEES"));
		v.setItemTotal(r.getDouble("ITEM_TOTAL"));
		v.setBilledAmount(r.getDouble("BILLED_AMOUNT"));
		v.setShippedAmount(r.getDouble("SHIPPED_AMOUNT"));
		v.setUnbilledAmount(r.getDouble("UNBILLED_AMOUNT"));
		v.setIO_QntySubUnit(r.getInt("IO_QNTY_SUB_UNIT"));
		v.setDiscPercentage(r.getDouble("DISC_PERCENTAGE"));
		v.setDiscAmount(r.getDouble("DISC_AMOUNT"));
		v.setAmountAfterDiscount(r.getDouble("AMOUNT_AFTER_DISCOUNT"));
		v.setTaxPercentage(r.getDouble("TAX_PERCENTAGE"));
		v.setTaxAmount(r.getDouble("TAX_AMOUNT"));
		v.setTotalAmount(r.getDouble("TOTAL_AMOUNT"));
		v.setCode(r.getString("CODE"));
		v.setItemName(r.getString("ITEM_NAME"));
		v.setShortName(r.getString("SHORT_NAME"));
		v.setInvType(r.getString("INV_TYPE"));
		v.setGroupName(r.getString("GROUP_NAME"));
		v.setCategoryName(r.getString("CATEGORY_NAME"));
		v.setGroupId(r.getLong("GROUP_ID"));
		v.setCategoryId(r.getLong("CATEGORY_ID"));
		v.setItemUnit(r.getString("ITEM_UNIT"));
		v.setItemSubUnit(r.getString("ITEM_SUB_UNIT"));
		v.setItemUnitValue(r.getInt("UNIT_VALUE"));
		v.setPacking(r.getInt("PACKING"));
		v.setIsActive(r.getString("IS_ACTIVE"));
		v.setLongDate(r.getLong("LONGDATE"));
		v.setLedgerId(r.getLong("LEDGER_ID"));
		v.setLedgerName(r.getString("LEDGER_NAME"));
		// Adds the voucher only after every column has been read, so a read that fails partway
		// leaves no half-filled voucher in the list.
		list.add(v);
		
		}
		return list;
	}
	
	/**
	 * Builds at most one voucher from the next row and ignores any rows after it, leaving the
	 * cursor on the row it read.
	 */
	public InvVoucher setModel(ResultSet r) throws SQLException{
		
		InvVoucher vch =new InvVoucher();
		
		// Uses if instead of while, so only a single row is consumed. With no row, the voucher
		// keeps the state InvVoucher's constructor gives it.
		if(r.next()){

		vch.setId(r.getLong("ID"));
		vch.setVchType(r.getString("VCH_TYPE"));
		vch.setVchNo(r.getString("VCH_NO"));
		vch.setMasterId(r.getLong("MASTER_ID"));
		vch.setItemId(r.getLong("ITEM_ID"));
		vch.setIoType(r.getString("IO_TYPE"));
		vch.setMrp(r.getDouble("MRP"));
		vch.setPricePerUnit(r.getDouble("PRICE_PER_UNIT"));
		vch.setVatPercentage(r.getDouble("VAT_PERCENTAGE"));
		vch.setVatPerUnit(r.getDouble("VAT_PER_UNIT"));
		vch.setAdvLavyPerUnit(r.getDouble("ADV_LAVY_PER_UNIT"));
		vch.setFeesPerUnit(r.getDouble("FEES_PER_UNIT"));
		vch.setgFeesPerUnit(r.getDouble("G_FEES_PER_UNIT"));
		vch.setProductValue(r.getDouble("PRODUCT_VALUE"));
		vch.setItemCurrency(r.getString("ITEM_CURRENCY"));
		vch.setConversionRate(r.getDouble("CONVERSION_RATE"));
		vch.setUnit(r.getString("UNIT"));
		vch.setBatchNo(r.getString("BATCH_NO"));
		vch.setQntyBilledd(r.getInt("QNTY_BILLED"));
		vch.setQntyInUnit(r.getInt("QNTY_IN_UNIT"));
		vch.setQntyInSubUnit(r.getInt("QNTY_IN_SUBUNIT"));
		vch.setQntyBl(r.getDouble("QNTY_BL"));
		vch.setQntyLpl(r.getDouble("QNTY_LPL"));
		vch.setVatAmount(r.getDouble("VAT_AMOUNT"));
		vch.setAdvLavyAmount(r.getDouble("ADV_LAVY_AMOUNT"));
		vch.setFees(r.getDouble("FEES"));
		vch.setgFees(r.getDouble("G_FEES"));
		vch.setItemTotal(r.getDouble("ITEM_TOTAL"));
		vch.setBilledAmount(r.getDouble("BILLED_AMOUNT"));
		vch.setShippedAmount(r.getDouble("SHIPPED_AMOUNT"));
		vch.setUnbilledAmount(r.getDouble("UNBILLED_AMOUNT"));
		vch.setIO_QntySubUnit(r.getInt("IO_QNTY_SUB_UNIT"));
		vch.setDiscPercentage(r.getDouble("DISC_PERCENTAGE"));
		vch.setDiscAmount(r.getDouble("DISC_AMOUNT"));
		vch.setAmountAfterDiscount(r.getDouble("AMOUNT_AFTER_DISCOUNT"));
		vch.setTaxPercentage(r.getDouble("TAX_PERCENTAGE"));
		vch.setTaxAmount(r.getDouble("TAX_AMOUNT"));
		vch.setTotalAmount(r.getDouble("TOTAL_AMOUNT"));
		vch.setCode(r.getString("CODE"));
		vch.setItemName(r.getString("ITEM_NAME"));
		vch.setShortName(r.getString("SHORT_NAME"));
		vch.setInvType(r.getString("INV_TYPE"));
		vch.setGroupName(r.getString("GROUP_NAME"));
		vch.setCategoryName(r.getString("CATEGORY_NAME"));
		vch.setGroupId(r.getLong("GROUP_ID"));
		vch.setCategoryId(r.getLong("CATEGORY_ID"));
		vch.setItemUnit(r.getString("ITEM_UNIT"));
		vch.setItemSubUnit(r.getString("ITEM_SUB_UNIT"));
		vch.setItemUnitValue(r.getInt("UNIT_VALUE"));
		vch.setPacking(r.getInt("PACKING"));
		vch.setIsActive(r.getString("IS_ACTIVE"));
		vch.setLongDate(r.getLong("LONGDATE"));
		vch.setLedgerId(r.getLong("LEDGER_ID"));
		vch.setLedgerName(r.getString("LEDGER_NAME"));

		}
		// Returns a voucher object even when the result set had no rows, so callers cannot test
		// the result for null to detect that case.
		return vch;
	}
}
