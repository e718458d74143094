/*
 * Sums inventory voucher quantities from VIEW_INV_VOUCHER for one master record, for a single
 * group, per group, or per group name and packing. Each method gives DbLoader a query, and its
 * OnLoad callback maps the ResultSet into InvVoucher models through Result. The mapped models are
 * stored in the instance's voucher or list field, and the method then returns that field, so the
 * fields hold the latest mapped result.
 */
package pos.db.inv_voucher;

import app.db.query.DbLoader;
import app.db.query.OnLoad;
import app.db.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.beverage.models.pos.InvVoucher;

public class ItemGroupCount {

    /**
     * Binds masterId to the first placeholder and groupId to the second; the query has no GROUP
     * BY, so it yields a single summed row.
     */
    public InvVoucher getQnty(long masterId, long groupId) {
        DbLoader loader = new DbLoader()
                .setQuery(SUM_BY_GROUP)
                .bindParam(1, masterId)
                .bindParam(2, groupId);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucher> res = new Result<>(InvVoucher.class)
                        .setResult(rs)
                        .build();
                // Replaces the field; if the callback has not run, the method returns the field's
                // earlier value, at first an empty InvVoucher.
                voucher = res.getModel();
            }
        });

        return voucher;
    }

    /**
     * Returns one summed row per GROUP_ID under the given master.
     */
    public ArrayList<InvVoucher> getQntyList(long masterId) {
        DbLoader loader = new DbLoader()
                .setQuery(SUM_LIST_BY_GROUP)
                .bindParam(1, masterId);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucher> res = new Result<>(InvVoucher.class)
                        .setResult(rs)
                        .build();
                list = res.getList();
                System.out.println("List size: " + list.size());
            }
        });

        return list;
    }

    /**
     * masterId is concatenated into the SQL text instead of bound, and rows are grouped by group
     * name and packing, sorted by group name ascending.
     */
    public ArrayList<InvVoucher> getTransportPassGroupSummary(long masterId) {

        String query = "SELECT GROUP_NAME, PACKING, "
                + "SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
                + "SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT "
                + " FROM VIEW_INV_VOUCHER WHERE  MASTER_ID = " + masterId + " "
                + " GROUP BY GROUP_NAME, PACKING ORDER BY GROUP_NAME ASC ";

        DbLoader loader = new DbLoader().setQuery(query);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucher> res = new Result<>(InvVoucher.class)
                        .setResult(rs)
                        .build();
                list = res.getList();
                System.out.println("List size: " + list.size());
            }
        });

        return list;
    }

    String SUM_BY_GROUP
            = "SELECT SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
            + "SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "
            + "SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT "
            + "FROM VIEW_INV_VOUCHER "
            + " WHERE MASTER_ID = ? AND GROUP_ID = ? ";

    String SUM_LIST_BY_GROUP
            = "SELECT GROUP_ID,  SUM(QNTY_IN_UNIT) AS QNTY_IN_UNIT, "
            + "SUM(QNTY_IN_SUBUNIT) AS QNTY_IN_SUBUNIT, "
            + "SUM(IO_QNTY_SUB_UNIT) AS IO_QNTY_SUB_UNIT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE MASTER_ID = ? GROUP BY GROUP_ID ";

    /**
     * Written by the OnLoad callbacks and read back by the methods after load returns.
     */
    InvVoucher voucher = new InvVoucher();
    ArrayList<InvVoucher> list = new ArrayList<>();
}
