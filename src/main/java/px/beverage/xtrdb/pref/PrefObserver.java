/*
 * Holds one process-wide PublishSubject for lists of Preference, reached through get(). The
 * private constructor keeps the eager INSTANCE as the only instance. Subscribers receive only the
 * lists emitted after they subscribe.
 */
package px.beverage.xtrdb.pref;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import px.beverage.models.xtra.Preference;

public class PrefObserver {

    private static final PrefObserver INSTANCE = new PrefObserver();
    private final PublishSubject<ArrayList<Preference>> pub = PublishSubject.create();

    private PrefObserver() {
    }

    public static PrefObserver get() {
        return INSTANCE;
    }

    public PublishSubject<ArrayList<Preference>> getPub() {
        return pub;
    }
}
