/*
 * Callback that receives a ResultSet to read loaded rows from.
 */
package app.db.query;

import java.sql.ResultSet;

public interface OnLoad {

    void result(ResultSet rs);
}
