/*
 * Holds one stored setting (row id, key and text value) and a static cache of all settings shared
 * by every caller. loadPrefList fills the cache from PreferenceLoader and publishes it through
 * PrefObserver. getValue reads only from the cache. setValue writes through PreferenceUpdater,
 * then reloads and republishes the cache. The cache must be loaded before getValue or setValue is
 * called, since both iterate it directly.
 */
package px.beverage.models.xtra;

import app.db.schema.Column;

import java.util.ArrayList;

import px.beverage.xtrdb.pref.PrefObserver;
import px.beverage.xtrdb.pref.PreferenceLoader;
import px.beverage.xtrdb.pref.PreferenceUpdater;

public class Preference {

    private int id;
    private int configId;
    private String configValue;

    public Preference() {
        this.id = 0;
        this.configId = 0;
        this.configValue = "";
    }


    /**
     * Null until loadPrefList runs, so calling getValue or setValue first throws
     * NullPointerException.
     */
    public static ArrayList<Preference> PREFERENCE_LIST;

    public static String getValue(int key) {
        // A key with no cached entry yields "0". For example, getValue(999) with no row 999
        // returns "0".
        String value = "0";

        for (Preference pref : Preference.PREFERENCE_LIST) {
            if (pref.getConfigId() == key) {
                value = pref.getConfigValue();
                break;
            }
        }

        return value;
    }

    public static void setValue(int key, String value) {
        // When no cached entry matches, p stays a new object outside the list. The value is still
        // stored by the updater below.
        Preference p = new Preference();
        for (Preference pref : Preference.PREFERENCE_LIST) {
            if (pref.getConfigId() == key) {
                p = pref;
                break;
            }
        }

        p.setConfigValue(value);

        new PreferenceUpdater().update(value, key);

        // The reload replaces the whole list object and notifies subscribers, so references held
        // to the old list do not see later changes.
        loadPrefList();
    }

    public static void loadPrefList() {
        Preference.PREFERENCE_LIST = new PreferenceLoader().getPrefList();
        PrefObserver.get().getPub().onNext(Preference.PREFERENCE_LIST);
    }

    /**
     * Republishes the current cache without reading the store.
     */
    public static void resetPref() {
        PrefObserver.get().getPub().onNext(Preference.PREFERENCE_LIST);
    }

    public int getId() {
        return this.id;
    }

    public int getConfigId() {
        return this.configId;
    }

    public String getConfigValue() {
        return this.configValue;
    }


    @Column(name = "ID")
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Column CONFIG_ID is set through setConfigKey, which fills configId.
     */
    @Column(name = "CONFIG_ID")
    public void setConfigKey(int configId) {
        this.configId = configId;
    }

    @Column(name = "CONFIG_VALUE")
    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
