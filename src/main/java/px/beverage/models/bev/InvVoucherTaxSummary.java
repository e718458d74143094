/*
 * Holds one tax summary record: per-tax amounts and their total, linked by masterId, with
 * constants naming both a table and a view.
 */
package px.beverage.models.bev;

public class InvVoucherTaxSummary {
	
	public static final String TABLE_NAME = "INV_VOUCHER_TAX_SUMMARY";
	public static final String VIEW_NAME = "VIEW_INV_VOUCHER_TAX_SUMMARY";
	
	private long id = 0;
	private long masterId = 0;
	/**
	 * Empty by default and free text; nothing restricts its values.
	 */
	private String taxIo = "";
	private double advLevy = 0;
	private double fees = 0;
	private double vat = 0;
	private double tcs = 0;
	/**
	 * The total is stored, not computed. Setting advLevy, fees, vat or tcs leaves totalTax
	 * unchanged, so callers must set it themselves; for example, amounts of 10, 2, 5 and 1 need
	 * totalTax set to 18.
	 */
	private double totalTax = 0;
	/**
	 * A string flag that defaults to "YES", like the one in InvVoucherLedger.
	 */
	private String isActive = "YES";
	
	public InvVoucherTaxSummary() {
		
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getMasterId() {
		return masterId;
	}

	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	public String getTaxIo() {
		return taxIo;
	}

	public void setTaxIo(String taxIo) {
		this.taxIo = taxIo;
	}

	public double getAdvLevy() {
		return advLevy;
	}

	public void setAdvLevy(double advLevy) {
		this.advLevy = advLevy;
	}

	public double getFees() {
		return fees;
	}

	public void setFees(double fees) {
		this.fees = fees;
	}

	public double getVat() {
		return vat;
	}

	public void setVat(double vat) {
		this.vat = vat;
	}

	public double getTcs() {
		return tcs;
	}

	public void setTcs(double tcs) {
		this.tcs = tcs;
	}

	public double getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(double totalTax) {
		this.totalTax = totalTax;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
	
	
	

}
