/*
 * Opens JDBC connections through DriverManager, reading the URL on every call and falling back to
 * DEFAULT_URL. The first db() call for each URL in the process runs the schema check. READY is
 * static and guarded by a lock, so concurrent callers never both run the check for the same URL.
 * The caller owns the returned connection and must close it.
 */
package data;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

// Connections to the database named by the system property pos.db.url.
// An empty database first gets the tables and views of /schema.sql.
public class Kanexon {

    public static final String DEFAULT_URL = "jdbc:derby:posdb;create=true";

    private static final Set<String> READY = new HashSet<>();

    public Connection db() throws SQLException {
        String url = System.getProperty("pos.db.url", DEFAULT_URL);
        Connection conn = DriverManager.getConnection(url);
        synchronized (READY) {
            // add returns true only the first time a URL is seen, so later calls skip the check.
            if (READY.add(url)) {
                createSchema(conn);
            }
        }
        return conn;
    }

    private void createSchema(Connection conn) throws SQLException {
        // Any existing table means the schema is already present, and nothing is run.
        try (ResultSet rs = conn.getMetaData().getTables(null, null, null, new String[]{"TABLE"})) {
            if (rs.next()) {
                return;
            }
        }
        String script;
        try (Scanner scanner = new Scanner(Kanexon.class.getResourceAsStream("/schema.sql"), StandardCharsets.UTF_8)) {
            script = scanner.useDelimiter("\\A").next();
        }
        try (Statement stmt = conn.createStatement()) {
            // Lines that start with -- are dropped and the rest is split on ';', so the script
            // must separate its statements with ';' and keep its comments on their own lines.
            for (String sql : script.replaceAll("(?m)^\\s*--.*$", "").split(";")) {
                if (!sql.isBlank()) {
                    stmt.execute(sql);
                }
            }
        }
    }
}
