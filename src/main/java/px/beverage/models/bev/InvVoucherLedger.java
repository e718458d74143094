/*
 * Plain holder for the ledger ids tied to one voucher, with one field per ledger role and status
 * flags kept as text. Every id starts at 0 and nothing here validates it, so an unset role reads
 * as 0. Its roles differ from the columns InvVoucherType_Save writes: this class has party,
 * default and discount ledgers and no insurance ledger.
 */
package px.beverage.models.bev;

public class InvVoucherLedger {
	
	private long id = 0;
	/**
	 * Links this row to another record by id; the value is not checked here.
	 */
	private long masterId = 0;
	private long partyLedger = 0;
        /**
         * The getter and setter for this field sit at the end of the class.
         */
        private long defaultLedger = 0;
	private long vatLedger = 0;
	private long advLedger = 0;
	private long feesLedger = 0;
	private long tcsLedger = 0;
	private long rebateLedger = 0;
	private long extChargeLedger = 0;
	private long adjustmentLedger = 0;
	private long discountLedger = 0;
	private long roundOffLedger = 0;
	/**
	 * Flags are "NO"/"YES" strings rather than booleans, and the setters accept any string, so
	 * callers must keep to those two values.
	 */
	private String acUpdated = "NO";
	private String isActive = "YES";
	
	/**
	 * Leaves every default in place, so a new object is usable before any setter runs.
	 */
	public InvVoucherLedger() {
		
	}

	public long getId() {
		return id;
	}

	public long getMasterId() {
		return masterId;
	}

	public long getPartyLedger() {
		return partyLedger;
	}

	public long getVatLedger() {
		return vatLedger;
	}

	public long getAdvLedger() {
		return advLedger;
	}

	public long getFeesLedger() {
		return feesLedger;
	}

	public long getTcsLedger() {
		return tcsLedger;
	}

	public long getRebateLedger() {
		return rebateLedger;
	}

	public long getExtChargeLedger() {
		return extChargeLedger;
	}

	public long getAdjustmentLedger() {
		return adjustmentLedger;
	}

	public long getDiscountLedger() {
		return discountLedger;
	}

	public long getRoundOffLedger() {
		return roundOffLedger;
	}

	public String getAcUpdated() {
		return acUpdated;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	public void setPartyLedger(long partyLedger) {
		this.partyLedger = partyLedger;
	}

	public void setVatLedger(long vatLedger) {
		this.vatLedger = vatLedger;
	}

	public void setAdvLedger(long advLedger) {
		this.advLedger = advLedger;
	}

	public void setFeesLedger(long feesLedger) {
		this.feesLedger = feesLedger;
	}

	public void setTcsLedger(long tcsLedger) {
		this.tcsLedger = tcsLedger;
	}

	public void setRebateLedger(long rebateLedger) {
		this.rebateLedger = rebateLedger;
	}

	public void setExtChargeLedger(long extChargeLedger) {
		this.extChargeLedger = extChargeLedger;
	}

	public void setAdjustmentLedger(long adjustmentLedger) {
		this.adjustmentLedger = adjustmentLedger;
	}

	public void setDiscountLedger(long discountLedger) {
		this.discountLedger = discountLedger;
	}
	
	public void setRoundOffLedger(long roundOffLedger) {
		this.roundOffLedger = roundOffLedger;
	}
	
	public void setAcUpdated(String acUpdated) {
		this.acUpdated = acUpdated;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

    public long getDefaultLedger() {
        return defaultLedger;
    }

    public void setDefaultLedger(long defaultLedger) {
        this.defaultLedger = defaultLedger;
    }
	
}
