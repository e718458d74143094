/*
 * Holds one tax row of an inventory voucher, the SQL statements that store it in INV_VOUCHER_TAX,
 * and the arithmetic that derives its tax amounts. Callers set the voucher ids, taxable value and
 * rates, then call setCalculateTax, which fills the amount fields and totalTax with values rounded
 * to two decimals. The getters supply values for the statements' placeholders: QUERY_INSERT takes
 * 23 in column order, ending with IS_ACTIVE. QUERY_UPDATE takes 22 column values, then INV_VCH_ID
 * for its WHERE clause.
 */
package px.beverage.models.bev;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class InvVoucherTax {
    
    public static String QUERY_INSERT = "INSERT INTO INV_VOUCHER_TAX(" +
" VCH_TYPE , VCH_NO , MASTER_ID , INV_VCH_ID, " +
" TAX_IO ,  ITEM_ID , TAXABLE_VALUE, " +
" TAX_TYPE , TAXABILITY , STATUTORY_ID , STATUTORY_LEDGER_ID , " +
" VAT_RATE , ITAX_RATE , STAX_RATE , CTAX_RATE , CESS_RATE , " +
" VAT_AMOUNT , ITAX_AMOUNT , STAX_AMOUNT , CTAX_AMOUNT , CESS_AMOUNT , " +
" TOTAL_TAX , IS_ACTIVE) VALUES " +
" ( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?) ";
    
    /**
     * Matches on INV_VCH_ID, so every row with that voucher id gets the same values. IS_ACTIVE is
     * not among the set columns, so an update leaves a soft-deleted row inactive.
     */
    public static String QUERY_UPDATE = "UPDATE INV_VOUCHER_TAX SET " +
" VCH_TYPE = ? , VCH_NO = ? , MASTER_ID  = ? , INV_VCH_ID = ? , " +
" TAX_IO  = ? ,  ITEM_ID  = ? , TAXABLE_VALUE = ? , " +
" TAX_TYPE  = ? , TAXABILITY  = ? , STATUTORY_ID  = ? , STATUTORY_LEDGER_ID  = ? , " +
" VAT_RATE  = ? , ITAX_RATE = ? , STAX_RATE = ? , CTAX_RATE = ? , CESS_RATE = ? , " +
" VAT_AMOUNT = ? , ITAX_AMOUNT = ? , STAX_AMOUNT = ? , CTAX_AMOUNT = ? , CESS_AMOUNT = ? , " +
" TOTAL_TAX = ? WHERE INV_VCH_ID = ? ";
        
        
    // Soft delete: rows are marked inactive instead of removed
    public static String QUERY_DELETE = "UPDATE INV_VOUCHER_TAX SET " +
" IS_ACTIVE = 'NO' WHERE INV_VCH_ID = ? ";
     
    public static String QUERY_LOAD_BY_INV_VCH_ID = "SELECT * FROM INV_VOUCHER_TAX WHERE INV_VCH_ID = ? ";
    
    /**
     * Only active rows for one master and statutory ledger are summed; in SQL, SUM yields NULL
     * rather than zero when no row matches.
     */
    public static String QUERY_SUM_BY_MASTER_ID = "SELECT SUM(TOTAL_TAX) AS TOTAL_TAX FROM INV_VOUCHER_TAX " +
                                                    " WHERE MASTER_ID = ? AND STATUTORY_LEDGER_ID = ? AND IS_ACTIVE = 'YES' ";
        
    
	private long id = 0;
	private String vchType = "";
	private String vchNo = "";
	private long masterId = 0;
	private long invVoucherID = 0;

	private String taxIO = "";
	private long itemId = 0;
	private double taxableValue = 0;

	private String taxType = "";
	private String taxability = "";
	private long statutoryId = 0;
	private long statutoryLedgerId = 0;

	private double vatRate = 0;
	private double itaxRate = 0;
	private double staxRate = 0;
	private double ctaxRate = 0;
	private double cessRate = 0;

	private double vatAmount = 0;
	private double itaxAmount = 0;
	private double staxAmount = 0;
	private double ctaxAmount = 0;
	private double cessAmount = 0;

	private double totalTax = 0;

	/**
	 * Starts as "YES", the value the sum query filters on; QUERY_DELETE switches a row to 'NO'.
	 */
	private String isActive = "YES";



	public InvVoucherTax() {
		
	}
        
        /**
         * Example with taxableValue 1000, itaxRate 18, cessRate 12 and vatRate 0: itax = 18 *
         * (1000 / 100) = 180, halved into 90 stax and 90 ctax. Cess = 12 * (180 / 100) = 21.6, so
         * total = 0 + 180 + 21.6 = 201.6. The stax and ctax halves are not added to the total, and
         * staxRate and ctaxRate are never read here.
         */
        public void setCalculateTax(){
        // Locale.ROOT fixes '.' as the decimal separator, so the formatted strings parse back with
        // new Double. DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));  
        // new BigDecimal(double) keeps the exact binary value of the double; formatting to two
        // places absorbs the long expansion this gives for values like 0.1.
        BigDecimal va = getCalculateTax(new BigDecimal(this.vatRate), new BigDecimal(this.taxableValue));
        BigDecimal ia = getCalculateTax(new BigDecimal(this.itaxRate), new BigDecimal(this.taxableValue));
        // Dividing by 2 always has a terminating result, so divide without a MathContext cannot
        // throw here.
        BigDecimal sa = ia.divide(new BigDecimal(2));
        BigDecimal ca = ia.divide(new BigDecimal(2));
        BigDecimal cess = getCalculateCess(new BigDecimal(this.itaxRate), new BigDecimal(this.cessRate), new BigDecimal(this.taxableValue));
        BigDecimal total = va.add(ia).add(cess);
        
        // Each stored amount is rounded separately, but the total comes from the unrounded parts,
        // so totalTax can differ by a cent from the sum of the stored amounts.
        vatAmount = new Double(df.format(va));
        itaxAmount = new Double(df.format(ia));
        staxAmount = new Double(df.format(sa));
        ctaxAmount = new Double(df.format(ca));
        cessAmount = new Double(df.format(cess));
        totalTax = new Double(df.format(total));
        
        // Runs on every call and writes to standard output.
        System.out.println("CALCULATED TAX : "+totalTax);
    }
        
        public BigDecimal getCalculateTax(BigDecimal rate, BigDecimal value){
        BigDecimal zero = new BigDecimal(0);
        BigDecimal ONE_HUNDRED = new BigDecimal(100);
        // A zero rate returns zero directly. Otherwise value / 100 always terminates, because 100
        // has only the prime factors 2 and 5.
        return rate.doubleValue() == 0? zero : rate.multiply(value.divide(ONE_HUNDRED));
    }
        
        // Cess is charged on the tax amount, not on the taxable value
        public BigDecimal getCalculateCess(BigDecimal taxRate, BigDecimal cessRate, BigDecimal TaxableValue){
        BigDecimal cess = new BigDecimal(0);
        BigDecimal ONE_HUNDRED = new BigDecimal(100);
        // A zero cess rate short-circuits to zero. Otherwise the tax is rebuilt as in
        // getCalculateTax, and cess is cessRate percent of it: 12% of a 180 tax gives 21.6.
        if(cessRate.doubleValue() == 0){
            return new BigDecimal(0);
        } else {
            BigDecimal tax = taxRate.multiply(TaxableValue.divide(ONE_HUNDRED));
            cess = cessRate.multiply(tax.divide(ONE_HUNDRED));
        }
        return cess;
    }    

	public long getId() {
		return id;
	}

	public String getVchType() {
		return vchType;
	}

	public String getVchNo() {
		return vchNo;
	}

	public long getMasterId() {
		return masterId;
	}
	
	public long getInvVoucherID() {
		return invVoucherID;
	}

	public String getTaxIO() {
		return taxIO;
	}

	public long getItemId() {
		return itemId;
	}

	public double getTaxableValue() {
		return taxableValue;
	}

	public String getTaxType() {
		return taxType;
	}

	public String getTaxability() {
		return taxability;
	}

	public long getStatutoryId() {
		return statutoryId;
	}
	
	public long getStatutoryLedgerId() {
		return statutoryLedgerId;
	}

	public double getVatRate() {
		return vatRate;
	}

	public double getItaxRate() {
		return itaxRate;
	}

	public double getStaxRate() {
		return staxRate;
	}

	public double getCtaxRate() {
		return ctaxRate;
	}

	public double getCessRate() {
		return cessRate;
	}

	public double getVatAmount() {
		return vatAmount;
	}

	public double getItaxAmount() {
		return itaxAmount;
	}

	public double getStaxAmount() {
		return staxAmount;
	}

	public double getCtaxAmount() {
		return ctaxAmount;
	}

	public double getCessAmount() {
		return cessAmount;
	}

	public double getTotalTax() {
		return totalTax;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setVchType(String vchType) {
		this.vchType = vchType;
	}

	public void setVchNo(String vchNo) {
		this.vchNo = vchNo;
	}

	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}
	
	public void setInvVoucherID(long invVoucherID) {
		this.invVoucherID = invVoucherID;
	}

	public void setTaxIO(String taxIO) {
		this.taxIO = taxIO;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	/**
	 * setCalculateTax reads this value; setting it does not recompute the stored amounts.
	 */
	public void setTaxableValue(double taxableValue) {
		this.taxableValue = taxableValue;
	}

	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	public void setTaxability(String taxability) {
		this.taxability = taxability;
	}

	public void setStatutoryId(long statutoryId) {
		this.statutoryId = statutoryId;
	}
	
	public void setStatutoryLedgerId(long statutoryLedgerId) {
		this.statutoryLedgerId = statutoryLedgerId;
	}

	public void setVatRate(double vatRate) {
		this.vatRate = vatRate;
	}

	public void setItaxRate(double itaxRate) {
		this.itaxRate = itaxRate;
	}

	public void setStaxRate(double staxRate) {
		this.staxRate = staxRate;
	}

	public void setCtaxRate(double ctaxRate) {
		this.ctaxRate = ctaxRate;
	}

	public void setCessRate(double cessRate) {
		this.cessRate = cessRate;
	}

	/**
	 * The amount setters set values directly, such as ones read back from a row; the next
	 * setCalculateTax call overwrites them.
	 */
	public void setVatAmount(double vatAmount) {
		this.vatAmount = vatAmount;
	}

	public void setItaxAmount(double itaxAmount) {
		this.itaxAmount = itaxAmount;
	}

	public void setStaxAmount(double staxAmount) {
		this.staxAmount = staxAmount;
	}

	public void setCtaxAmount(double ctaxAmount) {
		this.ctaxAmount = ctaxAmount;
	}

	public void setCessAmount(double cessAmount) {
		this.cessAmount = cessAmount;
	}

	public void setTotalTax(double totalTax) {
		this.totalTax = totalTax;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	    
}
