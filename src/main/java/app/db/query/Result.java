/*
 * Maps each row of a ResultSet onto a new model by matching the upper-cased label of every column
 * against the upper-cased @Column name on public one-argument methods. The pairing of setters to
 * columns is worked out once per build, then applied to every row. Any exception ends the build,
 * and the models made before it stay in the list.
 */
package app.db.query;

import app.db.schema.Column;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Maps the rows of a result set onto models through their @Column setters.
public class Result<T> {

    private final Class<T> type;
    private ResultSet rs;
    private ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        try {
            ResultSetMetaData md = rs.getMetaData();
            Map<String, Integer> labels = new HashMap<>();
            // Walks the columns from last to first, so when two columns share a label, the lower
            // index is written last and wins.
            for (int i = md.getColumnCount(); i > 0; i--) {
                labels.put(md.getColumnLabel(i).toUpperCase(), i);
            }
            Map<Method, Integer> setters = new HashMap<>();
            // getMethods returns only public methods, inherited ones included, so a non-public
            // annotated setter is never called.
            for (Method setter : type.getMethods()) {
                Column column = setter.getAnnotation(Column.class);
                Integer index = column == null ? null : labels.get(column.name().toUpperCase());
                if (index != null && setter.getParameterCount() == 1) {
                    setters.put(setter, index);
                }
            }
            while (rs.next()) {
                // The model class needs a no-argument constructor; without one the first row
                // throws, and the list stays empty.
                T model = type.getDeclaredConstructor().newInstance();
                for (Map.Entry<Method, Integer> setter : setters.entrySet()) {
                    Object value = getValue(setter.getKey().getParameterTypes()[0], setter.getValue());
                    // wasNull is checked after the read, so an SQL NULL leaves the model's own
                    // default instead of the 0 or null that the getter returns.
                    if (!rs.wasNull()) {
                        setter.getKey().invoke(model, value);
                    }
                }
                list.add(model);
            }
        } catch (Exception ex) {
            System.out.println("" + ex.toString());
        }
        return this;
    }

    /**
     * The setter's parameter type picks the getter: long, int, double, String and BigDecimal have
     * their own getters, and any other type falls back to getObject.
     */
    private Object getValue(Class<?> param, int index) throws Exception {
        if (param == long.class) {
            return rs.getLong(index);
        } else if (param == int.class) {
            return rs.getInt(index);
        } else if (param == double.class) {
            return rs.getDouble(index);
        } else if (param == String.class) {
            return rs.getString(index);
        } else if (param == BigDecimal.class) {
            return rs.getBigDecimal(index);
        }
        return rs.getObject(index);
    }

    public ArrayList<T> getList() {
        return list;
    }

    /**
     * With no rows this returns a new default model. It returns null only if that instance cannot
     * be constructed.
     */
    public T getModel() {
        if (!list.isEmpty()) {
            return list.get(0);
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            System.out.println("" + ex.toString());
            return null;
        }
    }
}
