/*
 * Holds one ledger's id, name, address and phone in a mutable bean that is built empty and filled
 * through setters, with no validation.
 */
package px.beverage.models.bev;

public class VchLedger {

    /**
     * Defaults of 0 and empty strings mean the getters return non-null values until a setter is
     * handed null.
     */
    private long ledgerId = 0;
    private String ledgerName = "";
    private String ledgerAddress = "";
    private String ledgerPhone = "";

    public VchLedger() {
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getLedgerAddress() {
        return ledgerAddress;
    }

    public String getLedgerPhone() {
        return ledgerPhone;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public void setLedgerAddress(String ledgerAddress) {
        this.ledgerAddress = ledgerAddress;
    }

    public void setLedgerPhone(String ledgerPhone) {
        this.ledgerPhone = ledgerPhone;
    }
}
