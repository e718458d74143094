/*
 * Holds SQL strings over an adjustment view: a date-range query inclusive at both ends, and a
 * ledger-name LIKE search.
 */
package pos.db.queries;

public interface Q_Jrnls {

    public static final String VIEW_NAME = "VIEW_ADJUSTMENT_MASTER";
    public static final String SELECT_ALL = "SELECT * FROM " + VIEW_NAME + " ";
    public static final String BY_DATE = SELECT_ALL +" WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
    public static final String LOAD_SEARCH = SELECT_ALL +" WHERE LEDGER_NAME LIKE ? ORDER BY ID DESC";
    
}
