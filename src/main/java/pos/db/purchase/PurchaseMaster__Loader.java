/*
 * Runs purchase-voucher queries and returns their rows as InvVoucherMaster lists. Each public
 * query method builds a DbLoader with its query and bound values, stores it in the shared loader
 * field, and then calls get(). get() runs whichever loader was stored last. Its callback maps the
 * ResultSet into the list field, and get() returns that field.
 */
package pos.db.purchase;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.models.bev.PurchaseMaster;
import px.beverage.models.pos.InvVoucherMaster;

public class PurchaseMaster__Loader 
{
	DbLoader loader;
	ArrayList<InvVoucherMaster> list;
	
	public ArrayList<InvVoucherMaster> byDate(long dateFrom, long dateTo)
	{		
		loader = new DbLoader()
			.setQuery(PurchaseMaster.QUERY_SELECT_ALL_DATEWISE)
			.bindParam(1, dateFrom)
			.bindParam(2, dateTo);
		
		return get();
	}
		
	public ArrayList<InvVoucherMaster> byDate(
			long dateFrom, 
			long dateTo, boolean dutyBySelf)
	{		
		// The flag chooses the query: true uses the duty-by-self query and false uses the
		// duty-by-other query, with the same date bindings.
		loader = new DbLoader()
			.setQuery(dutyBySelf ? 
					PurchaseMaster.Q_ALL_DATEWISE_DUTY_BY_SELF :
					PurchaseMaster.Q_ALL_DATEWISE_DUTY_BY_OTHER)
			.bindParam(1, dateFrom)
			.bindParam(2, dateTo);
		
		return get();
	}
	
	public ArrayList<InvVoucherMaster> register(
		long dateFrom, 
		long dateTo)
	{		
		// These values are bound without explicit positions, so the call order sets the parameter
		// order; dateFrom has to stay before dateTo.
		loader = new DbLoader()
			.setQuery(PurchaseMaster.QUERY_SELECT_ALL_FOR_REGESTER)
			.bindParam(dateFrom)
			.bindParam(dateTo);
		
		return get();
	}
	
	public ArrayList<InvVoucherMaster> search(String text)
	{  
		loader = new DbLoader()
			.setQuery(PurchaseMaster.QUERY_LOAD_SEARCH)
			.bindParam(1,"%"+text+"%" );
		
		return get();
	}
	
	public ArrayList<InvVoucherMaster> get()
	{		
		loader.load(new OnLoad()
		{
			@Override
			public void result(ResultSet rs) 
			{
				Result<InvVoucherMaster> result = 
					new Result(InvVoucherMaster.class)
					.setResult(rs).build();
				
				list = result.getList();
				
			}
		});
		return list;
	}
}
