/*
 * Reads every row of PREFERENCES into one Preference model per row through DbObject. An empty
 * table gives an empty list.
 */
package px.beverage.xtrdb.pref;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.xtra.Preference;

public class PreferenceLoader {

    public ArrayList<Preference> getPrefList() {
        DbObject<Preference> db = new DbObject(Preference.class);
        db.setQuery("SELECT * FROM PREFERENCES");
        return db.getAll();
    }
}
