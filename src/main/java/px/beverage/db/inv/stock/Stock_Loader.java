/*
 * Reads the earliest EXCISE_OPENING_DATE in VIEW_INVENTORY as a long. Through DbLoader's ZERO
 * default, no rows or all NULL give 0.
 */
package px.beverage.db.inv.stock;

import app.db.query.DbLoader;

public class Stock_Loader {

    // earliest excise opening date, 0 when none
    public long getExciseOpDate() {
        DbLoader db = new DbLoader()
                .setQuery("SELECT MIN(EXCISE_OPENING_DATE) FROM VIEW_INVENTORY");
        return db.getBigDecimal(1).longValue();
    }
}
