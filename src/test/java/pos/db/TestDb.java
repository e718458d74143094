package pos.db;

import app.utils.xtra.DateTimes;
import conf.Application;
import data.Kanexon;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

// The one shared set-up: a fresh in-memory Derby database per test, built from the shipped schema.
public class TestDb {

    private static int count = 0;

    public static void fresh() {
        // A new memory database name on every call keeps rows from earlier tests out. The
        // create=true option makes Derby build the database on first connect.
        System.setProperty("pos.db.url", "jdbc:derby:memory:test" + (++count) + ";create=true");
        // The voucher numbers expected in the tests, such as "2018-19/1", depend on this fiscal
        // year.
        Application.FISCAL_YEAR = "2018-19";
    }

    // A database that cannot be opened: every connection fails.
    public static void unreachable() {
        // Without create=true, Derby refuses to open an in-memory database that does not exist.
        System.setProperty("pos.db.url", "jdbc:derby:memory:absent");
    }

    public static long millis(String dmy) {
        return new DateTimes().getFirstMillis(dmy);
    }

    public static void sql(String... statements) throws SQLException {
        // All statements share one connection and run in order. The first failure throws, and the
        // later statements are skipped.
        try (Connection conn = new Kanexon().db(); Statement stmt = conn.createStatement()) {
            for (String s : statements) {
                stmt.executeUpdate(s);
            }
        }
    }

    // The first row as text, its columns joined by a space; null when there is no row.
    public static String value(String query) throws SQLException {
        try (Connection conn = new Kanexon().db(); Statement stmt = conn.createStatement();
                ResultSet rs = stmt.executeQuery(query)) {
            if (!rs.next()) {
                return null;
            }
            String row = rs.getString(1);
            for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                // A NULL column is appended as the text "null".
                row += " " + rs.getString(i);
            }
            return row;
        }
    }
}
