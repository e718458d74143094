/*
 * Holds an SQL string and its positional parameters, then runs them. load hands the open ResultSet
 * to a callback, and the value getters read one column of the first row through load. Parameters
 * are bound in list order as 1-based JDBC indexes. SQL errors are printed and swallowed, so a
 * failing query makes the getters return ZERO instead of throwing.
 */
package app.db.query;

import data.Kanexon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

// A query built first and run by one of its terminal calls, each on its own connection.
public class DbLoader {

    private String query;
    private final ArrayList<Object> params = new ArrayList<>();
    private BigDecimal value;

    public DbLoader setQuery(String sql) {
        this.query = sql;
        return this;
    }

    /**
     * The index is 1-based, and any gap is filled with nulls: on an empty list, bindParam(3, x)
     * gives [null, null, x]. Index 0 makes set(-1) throw. A later bindParam(Object) appends after
     * the highest index.
     */
    public DbLoader bindParam(int index, Object value) {
        while (params.size() < index) {
            params.add(null);
        }
        params.set(index - 1, value);
        return this;
    }

    public DbLoader bindParam(Object value) {
        params.add(value);
        return this;
    }

    /**
     * The ResultSet is valid only inside the callback; it is closed, along with the statement and
     * the connection, as soon as the callback returns.
     */
    public void load(OnLoad callback) {
        try (Connection conn = new Kanexon().db();
                PreparedStatement stmt = conn.prepareStatement(query)) {
            for (int i = 0; i < params.size(); i++) {
                stmt.setObject(i + 1, params.get(i));
            }
            try (ResultSet rs = stmt.executeQuery()) {
                callback.result(rs);
            }
        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
        }
    }

    // Column col of the first row; ZERO for no row or NULL.
    public BigDecimal getBigDecimal(int col) {
        // The result is kept in a field because the lambda cannot assign a local variable.
        // Resetting it on each call stops a previous query's value from carrying over.
        value = BigDecimal.ZERO;
        load(rs -> {
            try {
                // Only the first row is read. An SQL NULL reads as null and leaves the value at
                // ZERO.
                BigDecimal read = rs.next() ? rs.getBigDecimal(col) : null;
                if (read != null) {
                    value = read;
                }
            } catch (SQLException ex) {
                System.out.println("" + ex.toString());
            }
        });
        return value;
    }

    public int getCount() {
        return getIntValue(1);
    }

    public int getIntValue(int col) {
        // intValue drops any fraction and wraps on overflow. getCount expects a count such as
        // SELECT COUNT(*) in column 1.
        return getBigDecimal(col).intValue();
    }

    public double getDoubleValue(int col) {
        return getBigDecimal(col).doubleValue();
    }

    public double getSum() {
        return getDoubleValue(1);
    }
}
