/*
 * Carries no state and no behavior; its only member is an empty no-argument constructor.
 */
package px.beverage.posdb.challans.rx;

public class ChallanObserver {

    public ChallanObserver() {

    }
}
