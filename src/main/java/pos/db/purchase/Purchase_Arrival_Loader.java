/*
 * Reports purchase arrivals over an inclusive LONGDATE range. Each method builds its own DbLoader
 * or DbObject, so no state is shared between calls. Two methods sum QNTY_BL or QNTY_LPL for a
 * given IO_TYPE. Two methods count distinct vouchers or ledgers with IO_TYPE 'I' or 'TL'.
 * getInward and getLost return one summed row per voucher for a fixed group and IO_TYPE pair.
 */
package pos.db.purchase;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class Purchase_Arrival_Loader 
{
	public double getBlSum(long dateFrom, long dateTo, String ioType)
	{
		// COALESCE turns the NULL that SUM gives on no matching rows into 0.
		String query = 
				"SELECT COALESCE(SUM(QNTY_BL), 0) AS QNTY_BL " +
				"FROM VIEW_INV_VOUCHER " +
				"WHERE IO_TYPE = ? AND (LONGDATE >= ? AND LONGDATE <= ?)";

		DbLoader loader = new DbLoader()
				.setQuery(query)
				.bindParam(ioType)
				.bindParam(dateFrom)
				.bindParam(dateTo);

		return loader.getSum();			
	}
	
	public double getLplSum(long dateFrom, long dateTo, String ioType)
	{
		// The alias is QNTY_BL here too, the same column name getBlSum reads.
		String query = 
				"SELECT COALESCE(SUM(QNTY_LPL), 0) AS QNTY_BL " +
				"FROM VIEW_INV_VOUCHER " +
				"WHERE IO_TYPE = ? AND (LONGDATE >= ? AND LONGDATE <= ?)";

		DbLoader loader = new DbLoader()
				.setQuery(query)
				.bindParam(ioType)
				.bindParam(dateFrom)
				.bindParam(dateTo);

		return loader.getSum();			
	}

	public int getInvoiceCount(long dateFrom, long dateTo)			
	{
		// DISTINCT counts each voucher once. For example, a voucher with three lines in range adds
		// 1, not 3.
		String query = "SELECT COUNT(DISTINCT MASTER_ID) AS TOTAL "
				+ "FROM  VIEW_STOCK_IO "
				+ "WHERE (IO_TYPE = 'I' OR IO_TYPE = 'TL') AND "
				+ "( LONGDATE >= ? AND LONGDATE <= ? ) ";

		DbLoader loader = new DbLoader()
				.setQuery(query)
				.bindParam(dateFrom)
				.bindParam(dateTo);

		return loader.getCount();
	}

	public int getPartyCount(long dateFrom, long dateTo)			
	{
		// Counts each ledger once across all its inward and lost vouchers in the range.
		String query = "SELECT COUNT(DISTINCT LEDGER_ID) AS TOTAL "
				+ "FROM  VIEW_STOCK_IO "
				+ "WHERE (IO_TYPE = 'I' OR IO_TYPE = 'TL') AND "
				+ "( LONGDATE >= ? AND LONGDATE <= ? ) ";

		DbLoader loader = new DbLoader()
				.setQuery(query)
				.bindParam(dateFrom)
				.bindParam(dateTo);

		return loader.getCount();
	}
	
	public ArrayList<InvVoucher> getInward(long dateFrom, long dateTo)
	{
		// Purchase vouchers with IO_TYPE 'I'.
		return getArrivalDetail(
				"PURCHASE", 
				"I",
				dateFrom, 
				dateTo);
	}
		
	public ArrayList<InvVoucher> getLost(long dateFrom, long dateTo)
	{
		// Breakage vouchers with IO_TYPE 'TL'.
		return getArrivalDetail(
				"BREAKAGE", 
				"TL",
				dateFrom, 
				dateTo);
	}
	
	private ArrayList<InvVoucher> getArrivalDetail(
		String vchGroup, 
		String ioType, 
		long dateFrom, 
		long dateTo)
	{
		DbObject<InvVoucher> db = new DbObject(InvVoucher.class);
		// The four bindings below follow the placeholder order of LOAD_ARRIVAL: group, IO_TYPE,
		// then the two dates.
		db.setQuery(LOAD_ARRIVAL);
		db.bindParam(vchGroup);
		db.bindParam(ioType);
		db.bindParam(dateFrom);
		db.bindParam(dateTo);

		ArrayList<InvVoucher> list = db.getAll();		
		return list;
	}
	
	/**
	 * Voucher lines are collapsed to one row per voucher. For example, two lines under one
	 * MASTER_ID with QNTY_BL 10 and 5 give a single row with QNTY_BL 15. Rows come out oldest date
	 * first.
	 */
	String LOAD_ARRIVAL =
			"SELECT MASTER_ID, PARENT_ID, IO_TYPE, LONGDATE,  " +
			"LEDGER_ID, LEDGER_NAME, ORDER_NO, ORDER_DATE, VCH_GROUP,  " +
			"SUM(QNTY_BILLED) AS QNTY_BILLED, SUM(QNTY_BL) AS QNTY_BL  " +
			"FROM VIEW_INV_VOUCHER  " +
			"WHERE VCH_GROUP = ? AND IO_TYPE = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )  " +
			"GROUP BY MASTER_ID, PARENT_ID, IO_TYPE, LONGDATE, LEDGER_ID, LEDGER_NAME,  " +
			"ORDER_NO, ORDER_DATE, VCH_GROUP  " +
			"ORDER BY LONGDATE ASC ";

}
