/*
 * Wraps a DbLoader for one model class. get returns the first mapped row, or a freshly constructed
 * model when there are no rows, and getAll returns every row. Each call runs the query again with
 * a new Result, and the bound parameters are kept across calls.
 */
package app.db.query;

import java.util.ArrayList;

// Rows of a query as models of one type.
public class DbObject<T> {

    private final Class<T> type;
    private final DbLoader loader = new DbLoader();
    private Result<T> result;

    public DbObject(Class<T> type) {
        this.type = type;
    }

    public DbObject<T> setQuery(String sql) {
        loader.setQuery(sql);
        return this;
    }

    public DbObject<T> bindParam(Object value) {
        loader.bindParam(value);
        return this;
    }

    public T get() {
        return getResult().getModel();
    }

    public ArrayList<T> getAll() {
        return getResult().getList();
    }

    private Result<T> getResult() {
        result = new Result<>(type);
        // The callback fills this call's Result while the ResultSet is still open; the rows cannot
        // be read after load returns.
        loader.load(rs -> result.setResult(rs).build());
        return result;
    }
}
