package px.beverage.models.bev;

import conf.Application;

public class PurchaseMaster {

    public PurchaseMaster() {
    }
    
    public static final String VIEW_NAME = "VIEW_PURCHASE_MASTER";
    
    public static String QUERY_SELECT_ALL = "SELECT * FROM "+VIEW_NAME+" ORDER BY ID DESC FETCH FIRST 50 ROWS ONLY ";
    
    public static String QUERY_SELECT_ALL_DATEWISE = "SELECT * FROM "+VIEW_NAME+" WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY ID DESC";
    
    public static String  Q_ALL_DATEWISE_DUTY_BY_SELF = "SELECT * FROM "+VIEW_NAME+" WHERE VCH_TYPE = 'PURCHASE' AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY ID ASC";
    public static String  Q_ALL_DATEWISE_DUTY_BY_OTHER = "SELECT * FROM "+VIEW_NAME+" WHERE VCH_TYPE != 'PURCHASE' AND ( LONGDATE >= ? AND LONGDATE <= ? ) ORDER BY ID ASC";
    
    public static String QUERY_SELECT_ALL_DATEWISE_WITH_CATEGORY = "SELECT * FROM "+VIEW_NAME+" WHERE CATEGORY = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )ORDER BY ID DESC";
    
    public static String QUERY_SELECT_ALL_DATEWISE_BY_LEDGER_ID = "SELECT * FROM "+VIEW_NAME+" WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?) ORDER BY ID DESC";
    
    public static String QUERY_SELECT_ALL_BY_LEDGER_ID = "SELECT * FROM "+VIEW_NAME+" WHERE LEDGER_ID = ? ORDER BY LONGDATE DESC";
    
    public static String QUERY_LOAD_SEARCH = "SELECT * FROM "+VIEW_NAME+" WHERE LEDGER_NAME LIKE ? ORDER BY ID DESC";
    
    public static String QUERY_COUNT_INVOICE_BY_DATE = "SELECT COUNT(*) AS TOTAL FROM "+VIEW_NAME+" WHERE LONGDATE >= ? AND LONGDATE <= ?";
    public static String QUERY_COUNT_INVOICE_BY_DATE_WITH_CATEGORY = "SELECT COUNT(*) AS TOTAL FROM "+VIEW_NAME+" WHERE CATEGORY = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )";
    
    public static String QUERY_SUM_GRAND_TOTAL_BY_DATE = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM "+VIEW_NAME+" WHERE LONGDATE >= ? AND LONGDATE <= ?";
    public static String QUERY_SUM_GRAND_TOTAL_BY_DATE_WITH_CATEGORY = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM "+VIEW_NAME+" WHERE CATEGORY = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ";
    
    public static String QUERY_COUNT_INVOICE_BY_DATE_BY_LEDGER_ID = "SELECT COUNT(*) AS TOTAL FROM "+VIEW_NAME+" WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?)";
    public static String QUERY_COUNT_INVOICE_BY_LEDGER_ID = "SELECT COUNT(*) AS TOTAL FROM "+VIEW_NAME+" WHERE LEDGER_ID = ? ";
    public static String QUERY_SUM_GRAND_TOTAL_BY_DATE_BY_LEDGER_ID = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM "+VIEW_NAME+" WHERE LEDGER_ID = ? AND (LONGDATE >= ? AND LONGDATE <= ?)";
    public static String QUERY_SUM_GRAND_TOTAL_BY_LEDGER_ID = "SELECT SUM(GRAND_TOTAL) AS TOTAL FROM "+VIEW_NAME+" WHERE LEDGER_ID = ? ";
    public static String QUERY_SUM_ITEM_TOTAL_BY_DATE = "SELECT SUM(ITEM_TOTAL) AS TOTAL FROM "+VIEW_NAME+" WHERE LONGDATE >= ? AND LONGDATE <= ?";
    
    public static String QUERY_SELECT_ALL_FOR_REGESTER = "SELECT VSM.*, IVR.REBATE_AMOUNT FROM "+VIEW_NAME+" VSM "
            + " LEFT JOIN INV_VOUCHER_REBATE IVR ON VSM.ID = IVR.MASTER_ID "
            + " WHERE (VSM.LONGDATE >= ? AND VSM.LONGDATE <= ?) ORDER BY VSM.ID ASC";
    
    public static String QUERY_SELECT_ALL_DATEWISE_TAX_SUMMARY = "SELECT  VSM.*, AB.SALES_TAX_NO, AB.ADDRESS AS LEDGER_ADDRESS, AB.STATE, AB.CITY, AB.ZIP "
            + " FROM "+VIEW_NAME+" VSM "
            + " INNER JOIN ADDRESS_BOOK AB ON VSM.LEDGER_ID = AB.LEDGER_ID "
            + " WHERE VSM.LONGDATE >= ? AND VSM.LONGDATE <= ? ORDER BY VSM.ID DESC";
    
    private long id = 0L, ledgerId = 0L, longDate = 0L, createOn = System.currentTimeMillis(), ModifyOn = System.currentTimeMillis();
    private String createBy = Application.USERNAME, MOdifyBy = Application.USERNAME;     
    private String fYear = Application.FISCAL_YEAR,category = "", vchType = "",
            perFix = "", voucherNo = "", orderNo = "", billNo = "", billDate = "",
            ledgerName = "", name = "", address = "", convered = "", orderDate = "", weight = "", phoneNo = "";
    private String deliveryMode = "", deliveryAdderss = "", deliveryNote = "", otherNote = "", otherCharge = "", isActive = "Y", taxIo = "";
    
    private int slNo = 0, pkt = 0;
    
    private double discountPercentage = 0.0, discountAmount = 0.0, amountAfterDiscount = 0.0, ItemTotal = 0.0;
    private double chargedAmount = 0.0, taxPercentage = 0.0, taxAmount = 0.0, adjustment = 0.0, grandTotal = 0.0, roundOff = 0.0;
    private double totalAmountBilled = 0.0, totalAmountShipped = 0.0;
    private double totalAmountUnbilled = totalAmountShipped - totalAmountBilled;
    
    private double advLevy = 0.0, fees = 0.0, vat = 0.0, tcs = 0.0, totalTax = 0.0;
    private int totalInvoice = 0;
    
    private String salesTaxNo = "", state = "", city = "", zip = "", 
            advChallanNo = "", advChallanDate = "", tpfChallanNo = "", tpfChallanDate = "", vatChallanNo = "", vatChallanDate = "",
            note = "";
    

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return the fYear
     */
    public String getfYear() {
        return fYear;
    }

    /**
     * @param fYear the fYear to set
     */
    public void setfYear(String fYear) {
        this.fYear = fYear;
    }

    /**
     * @return the vchType
     */
    public String getVchType() {
        return vchType;
    }

    /**
     * @param vchType the vchType to set
     */
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    /**
     * @return the slNo
     */
    public int getSlNo() {
        return slNo;
    }

    /**
     * @param slNo the slNo to set
     */
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    /**
     * @return the prefix
     */
    public String getPerFix() {
        return perFix;
    }

    /**
     * @param prefix the prefix to set
     */
    public void setPerFix(String prefix) {
        this.perFix = prefix;
    }

    /**
     * @return the voucherNo
     */
    public String getVoucherNo() {
        return voucherNo;
    }

    /**
     * @param voucherNo the voucherNo to set
     */
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    /**
     * @return the longDate
     */
    public long getLongDate() {
        return longDate;
    }

    /**
     * @param longDate the longDate to set
     */
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    /**
     * @return the ledgerId
     */
    public long getLedgerId() {
        return ledgerId;
    }

    /**
     * @param ledgerId the ledgerId to set
     */
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    /**
     * @return the orderNo
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * @param orderNo the orderNo to set
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * @return the orderDate
     */
    public String getOrderDate() {
        return orderDate;
    }

    /**
     * @param orderDate the orderDate to set
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return the billNo
     */
    public String getBillNo() {
        return billNo;
    }

    /**
     * @param billNo the billNo to set
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * @return the billDate
     */
    public String getBillDate() {
        return billDate;
    }

    /**
     * @param billDate the billDate to set
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * @return the convered
     */
    public String getConvered() {
        return convered;
    }

    /**
     * @param convered the convered to set
     */
    public void setConvered(String convered) {
        this.convered = convered;
    }

    /**
     * @return the deliveryMode
     */
    public String getDeliveryMode() {
        return deliveryMode;
    }

    /**
     * @param deliveryMode the deliveryMode to set
     */
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * @return the deliveryAdderss
     */
    public String getDeliveryAdderss() {
        return deliveryAdderss;
    }

    /**
     * @param deliveryAdderss the deliveryAdderss to set
     */
    public void setDeliveryAdderss(String deliveryAdderss) {
        this.deliveryAdderss = deliveryAdderss;
    }

    /**
     * @return the deliveryNote
     */
    public String getDeliveryNote() {
        return deliveryNote;
    }

    /**
     * @param deliveryNote the deliveryNote to set
     */
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    /**
     * @return the otherNote
     */
    public String getOtherNote() {
        return otherNote;
    }

    /**
     * @param otherNote the otherNote to set
     */
    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    /**
     * @return the discountPercentage
     */
    public double getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * @param discountPercentage the discountPercentage to set
     */
    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    /**
     * @return the discountAmount
     */
    public double getDiscountAmount() {
        return discountAmount;
    }

    /**
     * @param discountAmount the discountAmount to set
     */
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * @return the amountAfterDiscount
     */
    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    /**
     * @param amountAfterDiscount the amountAfterDiscount to set
     */
    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    /**
     * @return the otherCharge
     */
    public String getOtherCharge() {
        return otherCharge;
    }

    /**
     * @param otherCharge the otherCharge to set
     */
    public void setOtherCharge(String otherCharge) {
        this.otherCharge = otherCharge;
    }

    /**
     * @return the chargedAmount
     */
    public double getChargedAmount() {
        return chargedAmount;
    }

    /**
     * @param chargedAmount the chargedAmount to set
     */
    public void setChargedAmount(double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    /**
     * @return the taxPercentage
     */
    public double getTaxPercentage() {
        return taxPercentage;
    }

    /**
     * @param taxPercentage the taxPercentage to set
     */
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    /**
     * @return the taxAmount
     */
    public double getTaxAmount() {
        return taxAmount;
    }

    /**
     * @param taxAmount the taxAmount to set
     */
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * @return the adjustment
     */
    public double getAdjustment() {
        return adjustment;
    }

    /**
     * @param adjustment the adjustment to set
     */
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * @return the grandTotal
     */
    public double getGrandTotal() {
        return grandTotal;
    }

    /**
     * @param grandTotal the grandTotal to set
     */
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    /**
     * @return the createOn
     */
    public long getCreateOn() {
        return createOn;
    }

    /**
     * @param createOn the createOn to set
     */
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    /**
     * @return the createBy
     */
    public String getCreateBy() {
        return createBy;
    }

    /**
     * @param createBy the createBy to set
     */
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * @return the ModifyOn
     */
    public long getModifyOn() {
        return ModifyOn;
    }

    /**
     * @param ModifyOn the ModifyOn to set
     */
    public void setModifyOn(long ModifyOn) {
        this.ModifyOn = ModifyOn;
    }

    /**
     * @return the MOdifyBy
     */
    public String getMOdifyBy() {
        return MOdifyBy;
    }

    /**
     * @param MOdifyBy the MOdifyBy to set
     */
    public void setMOdifyBy(String MOdifyBy) {
        this.MOdifyBy = MOdifyBy;
    }

    /**
     * @return the isActive
     */
    public String getIsActive() {
        return isActive;
    }

    /**
     * @param isActive the isActive to set
     */
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void getChargedAmount(double chargedAmount) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * @return the weight
     */
    public String getWeight() {
        return weight;
    }

    /**
     * @param weight the weight to set
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * @return the pkt
     */
    public int getPkt() {
        return pkt;
    }

    /**
     * @param pkt the pkt to set
     */
    public void setPkt(int pkt) {
        this.pkt = pkt;
    }

    /**
     * @return the totalAmountBilled
     */
    public double getTotalAmountBilled() {
        return totalAmountBilled;
    }

    /**
     * @param totalAmountBilled the totalAmountBilled to set
     */
    public void setTotalAmountBilled(double totalAmountBilled) {
        this.totalAmountBilled = totalAmountBilled;
    }

    /**
     * @return the totalAmountShipped
     */
    public double getTotalAmountShipped() {
        return totalAmountShipped;
    }

    /**
     * @param totalAmountShipped the totalAmountShipped to set
     */
    public void setTotalAmountShipped(double totalAmountShipped) {
        this.totalAmountShipped = totalAmountShipped;
    }

    /**
     * @return the totalAmountUnbilled
     */
    public double getTotalAmountUnbilled() {
        return totalAmountUnbilled;
    }

    /**
     * @param totalAmountUnbilled the totalAmountUnbilled to set
     */
    public void setTotalAmountUnbilled(double totalAmountUnbilled) {
        this.totalAmountUnbilled = totalAmountUnbilled;
    }

    /**
     * @return the ItemTotal
     */
    public double getItemTotal() {
        return ItemTotal;
    }

    /**
     * @param ItemTotal the ItemTotal to set
     */
    public void setItemTotal(double ItemTotal) {
        this.ItemTotal = ItemTotal;
    }

    /**
     * @return the roundOff
     */
    public double getRoundOff() {
        return roundOff;
    }

    /**
     * @param roundOff the roundOff to set
     */
    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    /**
     * @return the ledgerName
     */
    public String getLedgerName() {
        return ledgerName;
    }

    /**
     * @param ledgerName the ledgerName to set
     */
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    /**
     * @return the taxIo
     */
    public String getTaxIo() {
        return taxIo;
    }

    /**
     * @param taxIo the taxIo to set
     */
    public void setTaxIo(String taxIo) {
        this.taxIo = taxIo;
    }

    /**
     * @return the advLevy
     */
    public double getAdvLevy() {
        return advLevy;
    }

    /**
     * @param advLevy the advLevy to set
     */
    public void setAdvLevy(double advLevy) {
        this.advLevy = advLevy;
    }

    /**
     * @return the fees
     */
    public double getFees() {
        return fees;
    }

    /**
     * @param fees the fees to set
     */
    public void setFees(double fees) {
        this.fees = fees;
    }

    /**
     * @return the vat
     */
    public double getVat() {
        return vat;
    }

    /**
     * @param vat the vat to set
     */
    public void setVat(double vat) {
        this.vat = vat;
    }

    /**
     * @return the tcs
     */
    public double getTcs() {
        return tcs;
    }

    /**
     * @param tcs the tcs to set
     */
    public void setTcs(double tcs) {
        this.tcs = tcs;
    }

    /**
     * @return the totalTax
     */
    public double getTotalTax() {
        return totalTax;
    }

    /**
     * @param totalTax the totalTax to set
     */
    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    /**
     * @return the totalInvoice
     */
    public int getTotalInvoice() {
        return totalInvoice;
    }

    /**
     * @param totalInvoice the totalInvoice to set
     */
    public void setTotalInvoice(int totalInvoice) {
        this.totalInvoice = totalInvoice;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return the salesTaxNo
     */
    public String getSalesTaxNo() {
        return salesTaxNo;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @return the zip
     */
    public String getZip() {
        return zip;
    }

    /**
     * @return the advChallanNo
     */
    public String getAdvChallanNo() {
        return advChallanNo;
    }

    /**
     * @return the advChallanDate
     */
    public String getAdvChallanDate() {
        return advChallanDate;
    }

    /**
     * @return the tpfChallanNo
     */
    public String getTpfChallanNo() {
        return tpfChallanNo;
    }

    /**
     * @return the tpfChallanDate
     */
    public String getTpfChallanDate() {
        return tpfChallanDate;
    }

    /**
     * @return the vatChallanNo
     */
    public String getVatChallanNo() {
        return vatChallanNo;
    }

    /**
     * @return the vatChallanDate
     */
    public String getVatChallanDate() {
        return vatChallanDate;
    }

    /**
     * @return the note
     */
    public String getNote() {
        return note;
    }

    /**
     * @param salesTaxNo the salesTaxNo to set
     */
    public void setSalesTaxNo(String salesTaxNo) {
        this.salesTaxNo = salesTaxNo;
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @param zip the zip to set
     */
    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * @param advChallanNo the advChallanNo to set
     */
    public void setAdvChallanNo(String advChallanNo) {
        this.advChallanNo = advChallanNo;
    }

    /**
     * @param advChallanDate the advChallanDate to set
     */
    public void setAdvChallanDate(String advChallanDate) {
        this.advChallanDate = advChallanDate;
    }

    /**
     * @param tpfChallanNo the tpfChallanNo to set
     */
    public void setTpfChallanNo(String tpfChallanNo) {
        this.tpfChallanNo = tpfChallanNo;
    }

    /**
     * @param tpfChallanDate the tpfChallanDate to set
     */
    public void setTpfChallanDate(String tpfChallanDate) {
        this.tpfChallanDate = tpfChallanDate;
    }

    /**
     * @param vatChallanNo the vatChallanNo to set
     */
    public void setVatChallanNo(String vatChallanNo) {
        this.vatChallanNo = vatChallanNo;
    }

    /**
     * @param vatChallanDate the vatChallanDate to set
     */
    public void setVatChallanDate(String vatChallanDate) {
        this.vatChallanDate = vatChallanDate;
    }

    /**
     * @param note the note to set
     */
    public void setNote(String note) {
        this.note = note;
    }
    
}
