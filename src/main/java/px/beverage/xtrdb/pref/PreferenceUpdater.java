/*
 * Keeps one configuration value for each integer CONFIG_ID in PREFERENCES and writes it through
 * two separate DbUpdater statements.
 */
package px.beverage.xtrdb.pref;

import app.db.query.DbUpdater;

public class PreferenceUpdater {

    // update CONFIG_VALUE of the key, insert the key when not stored yet
    public void update(String value, int key) {
        int rows = new DbUpdater().setQuery("UPDATE PREFERENCES SET CONFIG_VALUE = ? WHERE CONFIG_ID = ?")
                .bindParam(value)
                .bindParam(key)
                .executeRow();
        if (rows == 0) {
            // The values are bound in the insert's column order, key first and then value, which
            // is the reverse of the update above.
            new DbUpdater().setQuery("INSERT INTO PREFERENCES (CONFIG_ID, CONFIG_VALUE) VALUES (?, ?)")
                    .bindParam(key)
                    .bindParam(value)
                    .executeRow();
        }
    }
}
