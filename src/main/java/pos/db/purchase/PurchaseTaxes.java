/*
 * Builds VAT-return lists of purchase vouchers in two steps. First, all(), bySelf() or search()
 * stores a configured DbLoader in the loader field and returns this for chaining. Then get() runs
 * that loader and maps the rows into InvVoucherMaster objects. Each query joins the purchase view
 * to ADDRESS_BOOK to add SALES_TAX_NO and returns the newest rows first.
 */
package pos.db.purchase;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucherMaster;

public class PurchaseTaxes {
	
	/**
	 * Both date bounds are inclusive. The INNER JOIN leaves out any voucher whose LEDGER_ID has no
	 * ADDRESS_BOOK row.
	 */
	static final String VAT_RETURN=
		"SELECT  VSM.*, AB.SALES_TAX_NO  " +
		"FROM VIEW_PURCHASE_MASTER VSM  " +
		"INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID  " +
		"WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? " +
		"ORDER BY VSM.ID DESC";
	
	/**
	 * Same as VAT_RETURN, but it also requires VCH_TYPE = 'PURCHASE'.
	 */
	static final String VAT_RETURN_BY_SELF=
		"SELECT  VSM.*, AB.SALES_TAX_NO  " +
		"FROM VIEW_PURCHASE_MASTER VSM  " +
		"INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID  " +
		"WHERE VSM.VCH_TYPE = 'PURCHASE' AND (VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ) " +
		"ORDER BY VSM.ID DESC";
		
	/**
	 * Matches on the party's ledger name only, with no date limit.
	 */
	static final String VAT_RETURN_SEARCH =
		"SELECT  VSM.*, AB.SALES_TAX_NO  " +
		"FROM VIEW_PURCHASE_MASTER VSM  " +
		"INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID  " +
		"WHERE VSM.LEDGER_NAME LIKE ? " +
		"ORDER BY VSM.ID DESC";
	
	DbLoader loader;
	ArrayList<InvVoucherMaster> list;
	
	public PurchaseTaxes all(long dateFrom, long dateTo)
	{				
		loader = new DbLoader()
				.setQuery(VAT_RETURN)
				.bindParam(1, dateFrom)
				.bindParam(2, dateTo);
		
		return this;
	}
	
	public PurchaseTaxes bySelf(long dateFrom, long dateTo)
	{				
		loader = new DbLoader()
				.setQuery(VAT_RETURN_BY_SELF)
				.bindParam(1, dateFrom)
				.bindParam(2, dateTo);
		
		return this;
	}

	/**
	 * For example, party "Ram" is bound as "%Ram%".
	 */
	public PurchaseTaxes search(String party)
	{				
		loader = new DbLoader()
				.setQuery(VAT_RETURN_SEARCH)
				.bindParam(1, "%"+party+"%");
		
		return this;
	}

	public ArrayList<InvVoucherMaster> get()
	{		
		// The list is reset first, so the result of an earlier call is not returned if the
		// callback never assigns a new list.
		list = new ArrayList<>();		
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {				
				list = parseResult(rs);				
			}
		});		
		return list;
	}

	private ArrayList<InvVoucherMaster> parseResult(ResultSet rs)
	{
		Result<InvVoucherMaster> result = new Result(InvVoucherMaster.class)
			.setResult(rs)
			.build();
		return result.getList();
	}
	
	InvVoucherMaster model = new InvVoucherMaster();
}
