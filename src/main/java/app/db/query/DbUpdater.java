/*
 * Collects one or more parameterized INSERT or UPDATE statements and runs them together. The
 * queries and params lists stay index-aligned, so each statement string has its own list of bound
 * values at the same position. setQuery clears both lists and starts a new batch, addQuery appends
 * to it, and bindParam always adds to the most recently added statement. The execute methods then
 * open one connection, run every statement in list order with auto-commit off, and commit only
 * after all of them succeed.
 */
package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Map;

// Inserts and updates, from raw SQL or from column maps; a batch runs in one transaction.
public class DbUpdater {

    /**
     * Entry q is the SQL for statement q, and params entry q holds that statement's values in
     * placeholder order.
     */
    private final ArrayList<String> queries = new ArrayList<>();
    private final ArrayList<ArrayList<Object>> params = new ArrayList<>();

    public DbUpdater setQuery(String sql) {
        queries.clear();
        params.clear();
        return addStatement(sql);
    }

    public DbUpdater bindParam(Object value) {
        // A statement must already have been added; on an empty batch params.size() - 1 is -1 and
        // get throws.
        params.get(params.size() - 1).add(value);
        return this;
    }

    public DbUpdater setQuery(String table, Map cols) {
        queries.clear();
        params.clear();
        return addQuery(table, cols);
    }

    public DbUpdater setQuery(String table, Map cols, boolean returnKey) {
        return setQuery(table, cols);
    }

    public DbUpdater setQuery(String table, Map cols, Map where) {
        queries.clear();
        params.clear();
        return addQuery(table, cols, where);
    }

    public DbUpdater addQuery(String table, Map cols) {
        String names = "";
        String marks = "";
        // Adds an empty placeholder first so that bindParam has a parameter list to fill; the real
        // SQL replaces it below once the column list is built.
        addStatement("");
        // Names, marks and bound values all come from this one loop, so their orders match the
        // map's iteration order; {NAME=x, QTY=2} on ITEMS gives INSERT INTO ITEMS (NAME, QTY)
        // VALUES (?, ?), bound as x then 2.
        for (Object col : cols.keySet()) {
            names += (names.isEmpty() ? "" : ", ") + col;
            marks += (marks.isEmpty() ? "?" : ", ?");
            bindParam(cols.get(col));
        }
        queries.set(queries.size() - 1, "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
        return this;
    }

    public DbUpdater addQuery(String table, Map cols, Map where) {
        String sets = "";
        String conditions = "";
        addStatement("");
        for (Object col : cols.keySet()) {
            sets += (sets.isEmpty() ? "" : ", ") + col + " = ?";
            bindParam(cols.get(col));
        }
        // WHERE values are bound after all SET values, matching their placeholders' order in the
        // text; {TOTAL=5} with {ID=7} gives SET TOTAL = ? WHERE ID = ?, bound as 5 then 7.
        for (Object col : where.keySet()) {
            conditions += (conditions.isEmpty() ? "" : " AND ") + col + " = ?";
            bindParam(where.get(col));
        }
        queries.set(queries.size() - 1, "UPDATE " + table + " SET " + sets + " WHERE " + conditions);
        return this;
    }

    public int executeRow() {
        return (int) execute(false);
    }

    public int executeRows() {
        return (int) execute(false);
    }

    public long executeAndGetId() {
        return execute(true);
    }

    private DbUpdater addStatement(String sql) {
        queries.add(sql);
        params.add(new ArrayList<>());
        return this;
    }

    // Summed update count, or the generated key of the last statement; on error -1, or 0 for a key.
    private long execute(boolean returnKey) {
        long result = 0;
        try (Connection conn = new Kanexon().db()) {
            conn.setAutoCommit(false);
            try {
                for (int q = 0; q < queries.size(); q++) {
                    try (PreparedStatement stmt = conn.prepareStatement(queries.get(q),
                            returnKey ? Statement.RETURN_GENERATED_KEYS : Statement.NO_GENERATED_KEYS)) {
                        for (int i = 0; i < params.get(q).size(); i++) {
                            stmt.setObject(i + 1, params.get(q).get(i));
                        }
                        // Update counts add up across statements, so two single-row inserts return
                        // 2.
                        result += stmt.executeUpdate();
                        if (returnKey) {
                            try (ResultSet rs = stmt.getGeneratedKeys()) {
                                // With a key requested, each statement overwrites the result, so
                                // only the last statement's first generated key is returned, or 0
                                // if it produced none.
                                result = rs.next() ? rs.getLong(1) : 0;
                            }
                        }
                    }
                }
                conn.commit();
            } catch (SQLException ex) {
                // Rolls back every statement run so far, then rethrows so that the outer handler
                // sets the error result.
                conn.rollback();
                throw ex;
            }
        } catch (SQLException ex) {
            System.out.println("" + ex.toString());
            result = returnKey ? 0 : -1;
        }
        return result;
    }
}
