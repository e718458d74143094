/*
 * Holds one sale order header as a mutable bean, along with the SQL text that reads those headers
 * from the VIEW_SALE_ORDER_MASTER view. The query constants are static strings with positional ?
 * placeholders, so callers bind the values in the order each string lists them. Date filters
 * compare LONGDATE against two bound values, and ledger filters put LEDGER_ID first. Each instance
 * takes its fiscal year and user name from Application when it is constructed, and its creation
 * and modification times come from the clock at that moment. Every accessor stores or returns its
 * field as given, with no validation or derived arithmetic.
 */
package px.beverage.models.bev;

import conf.Application;

public class SaleOrderMaster {
    /**
     * Every query below reads this view except QUERY_LOAD_SEARCH, which names the view in its own
     * text, so renaming the view means editing both places.
     */
    public static final String VIEW_NAME = "VIEW_SALE_ORDER_MASTER";
    /**
     * Returns at most 1000 rows, the highest IDs first, because of the standard FETCH FIRST
     * clause. Orders beyond those 1000 need one of the filtered queries.
     */
    public static String QUERY_SELECT_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC FETCH FIRST 1000 ROWS ONLY ";
    /**
     * Both bounds are inclusive. With from = 100 and to = 200, rows with LONGDATE 100, 150 and 200
     * all match, and bind 1 must be the lower bound.
     */
    public static String QUERY_SELECT_ALL_DATEWISE = "SELECT * FROM " + VIEW_NAME + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY ID DESC";
    /**
     * Bind LEDGER_ID first, then the lower and upper LONGDATE bounds. The parentheses keep the
     * ledger filter applied to both date comparisons.
     */
    public static String QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID = "SELECT * FROM " + VIEW_NAME + " WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?) ORDER BY ID DESC";
    /**
     * Unlike the other row queries, this one sorts by LONGDATE rather than ID, so rows with equal
     * dates come back in no guaranteed order.
     */
    public static String QUERY_SELECT_ALL_BY_LEDGER_ID = "SELECT * FROM " + VIEW_NAME + " WHERE LEDGER_ID = ? ORDER BY LONGDATE DESC";
    /**
     * The caller supplies the LIKE pattern, wildcards included. Binding plain text with no %
     * matches only an exact LEDGER_NAME.
     */
    public static String QUERY_LOAD_SEARCH = "SELECT * FROM VIEW_SALE_ORDER_MASTER WHERE LEDGER_NAME LIKE ? ORDER BY ID DESC";
    
    /**
     * The aggregate queries expose their single value under the alias TOTAL, so readers fetch the
     * column by that name.
     */
    public static String QUERY_COUNT_INVOICE_BY_DATE = "SELECT COUNT(*) AS TOTAL FROM " + VIEW_NAME + " WHERE LONGDATE >= ? AND LONGDATE <= ?";
    /**
     * In SQL, SUM over zero matching rows yields NULL rather than 0, whereas the COUNT queries
     * yield 0 in that case.
     */
    public static String QUERY_SUM_GRAND_TOTAL_BY_DATE = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM " + VIEW_NAME + " WHERE LONGDATE >= ? AND LONGDATE <= ?";
    
    /**
     * Uses the same bind order as QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID: the ledger first, then
     * the two inclusive date bounds.
     */
    public static String QUERY_COUNT_INVOICE_BY_DATE_BY_LEDGER_ID = "SELECT COUNT(*) AS TOTAL FROM " + VIEW_NAME + " WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?)";
    public static String QUERY_COUNT_INVOICE_BY_LEDGER_ID = "SELECT COUNT(*) AS TOTAL FROM " + VIEW_NAME + " WHERE LEDGER_ID = ? ";
    public static String QUERY_SUM_GRAND_TOTAL_BY_DATE_BY_LEDGER_ID = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM " + VIEW_NAME + " WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?)";
    /**
     * Totals GRAND_TOTAL across every row of one ledger, with no date limit.
     */
    public static String QUERY_SUM_GRAND_TOTAL_BY_LEDGER_ID = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM " + VIEW_NAME + " WHERE LEDGER_ID = ? ";

    /**
     * Stays 0 until a caller sets it, for example after reading a row.
     */
    private long id = 0;
    /**
     * Captured from Application when the object is constructed. A later change to
     * Application.FISCAL_YEAR does not reach objects that already exist.
     */
    private String fYear = Application.FISCAL_YEAR;
    private String vchType = "";
    private int slNo = 0;
    private String perFix = "";
    private String voucherNo = "";
    /**
     * Holds the value compared by the LONGDATE range queries. It defaults to 0, which falls
     * outside any range whose lower bound is above 0.
     */
    private long longDate = 0;
    private long ledgerId = 0;
    private String ledgerName = "";
    private String orderNo = "";
    private String orderDate = "";
    private String name = "";
    private String address = "";
    private String phoneNo = "";
    private String billNo = "";
    private String billDate = "";
    private String convered = "";
    private String weight = "";
    private int pkt = 0;
    private String deliveryMode = "";
    private String deliveryAdderss = "";
    private String deliveryNote = "";
    private String otherNote = "";
    /**
     * The discount, tax and total fields are independent stored doubles. Setting the percentage
     * does not change discountAmount or amountAfterDiscount.
     */
    private double discountPercentage = 0;
    private double discountAmount = 0;
    private double amountAfterDiscount = 0;
    private double ItemTotal = 0;
    private String otherCharge = "";
    private double chargedAmount = 0;
    private double taxPercentage = 0;
    private double taxAmount = 0;
    private double adjustment = 0;
    private double roundOff = 0;
    private double grandTotal = 0;
    /**
     * createOn and ModifyOn each call the clock separately during construction, so they can differ
     * by a millisecond or more on a new object.
     */
    private long createOn = System.currentTimeMillis();
    /**
     * Like fYear, the user name is read from Application once per instance.
     */
    private String createBy = Application.USERNAME;
    private long ModifyOn = System.currentTimeMillis();
    private String MOdifyBy = Application.USERNAME;
    /**
     * Defaults to the string "Y" rather than a boolean. Callers compare and set it as text.
     */
    private String isActive = "Y";
    private double totalAmountBilled = 0;
    private double totalAmountShipped = 0;
    /**
     * Field initializers run in declaration order, so this evaluates 0 - 0 and starts at 0. Later
     * calls to setTotalAmountShipped or setTotalAmountBilled do not recompute it.
     */
    private double totalAmountUnbilled = totalAmountShipped - totalAmountBilled;
    private String taxIo = "";
    private double advLevy = 0;
    private double fees = 0;
    private double vat = 0;
    private double tcs = 0;
    private double totalTax = 0;

    /**
     * None of the setters below validate or derive values. A null or negative input is stored
     * exactly as passed.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getfYear() {
        return fYear;
    }

    public void setfYear(String fYear) {
        this.fYear = fYear;
    }

    public String getVchType() {
        return vchType;
    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public int getSlNo() {
        return slNo;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getPerFix() {
        return perFix;
    }

    public void setPerFix(String perFix) {
        this.perFix = perFix;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public long getLongDate() {
        return longDate;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getConvered() {
        return convered;
    }

    public void setConvered(String convered) {
        this.convered = convered;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryAdderss() {
        return deliveryAdderss;
    }

    public void setDeliveryAdderss(String deliveryAdderss) {
        this.deliveryAdderss = deliveryAdderss;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public String getOtherNote() {
        return otherNote;
    }

    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    public String getOtherCharge() {
        return otherCharge;
    }

    public void setOtherCharge(String otherCharge) {
        this.otherCharge = otherCharge;
    }

    public double getChargedAmount() {
        return chargedAmount;
    }

    public void setChargedAmount(double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * Returns only what setGrandTotal stored. The value is not summed from the item total,
     * charges, tax, adjustment or round-off fields.
     */
    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public long getCreateOn() {
        return createOn;
    }

    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Getter and setter names match the field names as written, ModifyOn and MOdifyBy, so
     * reflective or bean-based mapping must use these exact spellings.
     */
    public long getModifyOn() {
        return ModifyOn;
    }

    public void setModifyOn(long ModifyOn) {
        this.ModifyOn = ModifyOn;
    }

    public String getMOdifyBy() {
        return MOdifyBy;
    }

    public void setMOdifyBy(String MOdifyBy) {
        this.MOdifyBy = MOdifyBy;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void getChargedAmount(double chargedAmount) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getPkt() {
        return pkt;
    }

    public void setPkt(int pkt) {
        this.pkt = pkt;
    }

    /**
     * Changing the billed amount leaves totalAmountUnbilled unchanged. Callers that keep the three
     * amounts consistent must set the unbilled value themselves.
     */
    public double getTotalAmountBilled() {
        return totalAmountBilled;
    }

    public void setTotalAmountBilled(double totalAmountBilled) {
        this.totalAmountBilled = totalAmountBilled;
    }

    public double getTotalAmountShipped() {
        return totalAmountShipped;
    }

    public void setTotalAmountShipped(double totalAmountShipped) {
        this.totalAmountShipped = totalAmountShipped;
    }

    /**
     * Returns the stored value, which is 0 unless setTotalAmountUnbilled was called. For example,
     * setting shipped 500 and billed 300 still returns 0 here, not 200.
     */
    public double getTotalAmountUnbilled() {
        return totalAmountUnbilled;
    }

    /**
     * This setter is the only path that changes the unbilled amount after construction.
     */
    public void setTotalAmountUnbilled(double totalAmountUnbilled) {
        this.totalAmountUnbilled = totalAmountUnbilled;
    }

    public double getItemTotal() {
        return ItemTotal;
    }

    public void setItemTotal(double ItemTotal) {
        this.ItemTotal = ItemTotal;
    }

    public double getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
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

    /**
     * Returns the stored total. It is not computed from advLevy, fees, vat and tcs, so all five
     * values are set separately.
     */
    public double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

   
}
