/*
 * Checks preference storage on a fresh database. Config 201 starts at "0". A set value reads back
 * and is published to subscribers as a one-element list. Setting it again changes the stored row
 * instead of adding one.
 */
package pos.db;

import static org.junit.Assert.assertEquals;
import static pos.db.TestDb.value;

import java.util.ArrayList;

import org.junit.Test;

import px.beverage.models.xtra.Preference;
import px.beverage.xtrdb.pref.PrefObserver;

public class PreferenceJobsTest {

    @Test
    public void j33_preferences() throws Exception {
        TestDb.fresh();
        ArrayList<ArrayList<Preference>> published = new ArrayList<>();
        PrefObserver.get().getPub().subscribe(published::add);
        Preference.loadPrefList();
        assertEquals("0", Preference.getValue(201));

        Preference.setValue(201, "1");
        assertEquals("1", Preference.getValue(201));
        assertEquals(1, published.get(published.size() - 1).size());

        Preference.setValue(201, "2");
        // A second set of config 201 still leaves exactly one PREFERENCES row for it.
        assertEquals("1", value("SELECT COUNT(*) FROM PREFERENCES WHERE CONFIG_ID = 201"));
        assertEquals("2", Preference.getValue(201));
    }
}
