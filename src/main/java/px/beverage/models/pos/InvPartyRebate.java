/*
 * Holds one rebate row tying a catId and a ledgerId to two discount values, discA and discP, with
 * @Column names only on the setters.
 */
package px.beverage.models.pos;

import app.db.schema.Column;

public class InvPartyRebate {

    private long id = 0;
    private long catId = 0;
    private long ledgerId = 0;
    /**
     * Both discounts are doubles defaulting to 0.0, so a row whose setters are never called
     * carries no discount; nothing here limits their range or links one to the other.
     */
    private double discA = 0.0;
    private double discP = 0.0;

    public long getId() {
        return id;
    }

    public long getCatId() {
        return catId;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public double getDiscA() {
        return discA;
    }

    public double getDiscP() {
        return discP;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "CAT_ID")
    public void setCatId(long catId) {
        this.catId = catId;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "DISC_A")
    public void setDiscA(double discA) {
        this.discA = discA;
    }

    @Column(name = "DISC_P")
    public void setDiscP(double discP) {
        this.discP = discP;
    }
}
