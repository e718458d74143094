/*
 * Loads sale voucher rows into InvVoucherMaster lists. Each load method builds a fresh DbLoader
 * with its query and bound parameters and stores it in the loader field. It then calls get(),
 * which runs that loader and maps the ResultSet into the list field. So get() needs a load method
 * to have been called on the same instance first.
 */
package pos.db.sale;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.models.bev.SaleMaster;
import px.beverage.models.pos.InvVoucherMaster;

public class SaleMaster__Loader {

    DbLoader loader;
    ArrayList<InvVoucherMaster> list;

    /**
     * Returns the list field as left by the callback; if the callback has not run by the time load
     * returns, the previous call's list (or null) comes back.
     */
    public ArrayList<InvVoucherMaster> get() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherMaster> result = new Result(InvVoucherMaster.class)
                    .setResult(rs)
                    .build();

                list = result.getList();
            }
        });

        return list;
    }

    public ArrayList<InvVoucherMaster> loadByDate(long dateFrom, long dateTo) {
        loader = new DbLoader()
            .setQuery(SaleMaster.QUERY_SELECT_ALL_DATEWISE)
            .bindParam(1, dateFrom)
            .bindParam(2, dateTo);

        return get();
    }

    /**
     * Same date range narrowed to one ledger; the ledger id binds first, so the order is ledger,
     * from, to.
     */
    public ArrayList<InvVoucherMaster> loadByDate(long ledgerId, long dateFrom, long dateTo) {
        loader = new DbLoader()
            .setQuery(SaleMaster.QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID)
            .bindParam(1, ledgerId)
            .bindParam(2, dateFrom)
            .bindParam(3, dateTo);

        return get();
    }

    public ArrayList<InvVoucherMaster> loadByDateAndLedger(long ledgerId) {
        loader = new DbLoader()
            .setQuery(SaleMaster.QUERY_SELECT_ALL_BY_LEDGER_ID)
            .bindParam(1, ledgerId);

        return get();
    }

    /**
     * Wraps the text in % for a substring match, e.g. "tea" binds "%tea%"; a null str binds
     * "%null%".
     */
    public ArrayList<InvVoucherMaster> loadSearchResult(String str) {
        loader = new DbLoader()
            .setQuery(SaleMaster.QUERY_LOAD_SEARCH)
            .bindParam(1, "%" + str + "%");

        return get();
    }

    public ArrayList<InvVoucherMaster> loadSaleRegister(long dateFrom, long dateTo) {
        loader = new DbLoader()
            .setQuery(SaleMaster.QUERY_SELECT_ALL_FOR_REGESTER)
            .bindParam(1, dateFrom)
            .bindParam(2, dateTo);

        return get();
    }

    public ArrayList<InvVoucherMaster> loadWithPanNo(long dateFrom, long dateTo) {
        loader = new DbLoader()
            .setQuery(LOAD_WITH_PAN_NO)
            .bindParam(1, dateFrom)
            .bindParam(2, dateTo);

        return get();
    }

    /**
     * The inner join keeps only sales whose ledger has an ADDRESS_BOOK row and adds its PAN_IT_NO;
     * dates are inclusive and the lowest serial comes first.
     */
    String LOAD_WITH_PAN_NO = "SELECT VSM.*, AB.PAN_IT_NO FROM VIEW_SALE_MASTER VSM "
        + " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID "
        + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ORDER BY VSM.SL_NO ASC";
}
