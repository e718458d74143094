/*
 * Holds one voucher header row (sale, purchase, loss and similar voucher kinds) as a plain bean
 * that the persistence layer fills and reads. It also carries the SQL text used to list or fetch
 * these rows from a database view. Each value lives in a private field with a getter and a setter.
 * Nearly every setter carries an app.db.schema.Column annotation that names the column it is tied
 * to, and the code shows no other link between columns and fields. Nothing here computes one
 * amount from another, so totals, taxes and rebates hold exactly what a caller last set.
 */
package px.beverage.models.pos;

import conf.Application;

/**
 * A new instance is not blank: several fields start from Application settings, the clock or fixed
 * flag strings. A default-constructed object can therefore be saved with a fiscal year, audit
 * stamps and Y/N flags already filled in.
 */
public class InvVoucherMaster {

    /**
     * TABLE_NAME and TBL_MASTER hold the same string, so code that uses either one reaches the
     * same table; keep both in step if the name ever changes.
     */
    public static final String TABLE_NAME = "INV_VOUCHER_MASTER";
    public static final String TBL_MASTER = "INV_VOUCHER_MASTER";
    /**
     * The tax summary and rebate table names are only exposed as constants; no query in this class
     * reads from them.
     */
    public static final String TBL_TAX_SUMMARY = "INV_VOUCHER_TAX_SUMMARY";
    public static final String TBL_VCH_REBATE = "INV_VOUCHER_REBATE";
    
    
    /**
     * All three query strings below read from this view rather than from TABLE_NAME, so the row
     * shape they return is whatever the view defines.
     */
    public static final String VIEW_NAME = "VIEW_INV_VOUCHER_MASTER";
    /**
     * These view names are published for other code; none of the queries here use them.
     */
    public static final String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";
    public static final String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";
    /**
     * The constant name and its value differ (VIEW_LOST_MASTER), so search for both when tracing
     * where this view is used.
     */
    public static final String VIEW_GODOWN_BREAKAGE = "VIEW_LOST_MASTER";

    /**
     * Lists the newest 1000 rows by SL_NO, highest first. FETCH FIRST is the standard SQL
     * row-limit clause, so older rows past the cap are silently left out. These query fields are
     * static but not final, so any reassignment changes the text for every later caller.
     */
    public static String QUERY_SELECT_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY SL_NO DESC FETCH FIRST 1000 ROWS ONLY ";
    /**
     * Takes one bind parameter, the ID, and returns at most the rows whose ID matches.
     */
    public static String QUERY_SELECT_ALL_BY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE ID = ?";
    /**
     * Takes two bind parameters in this order: lower bound, then upper bound on LONGDATE, and both
     * ends are inclusive. For example, binding 100 and 200 returns rows with LONGDATE 100, 150 and
     * 200 but not 201. Unlike QUERY_SELECT_ALL there is no row cap, so a wide range returns every
     * matching row.
     */
    public static String QUERY_SELECT_ALL_DATEWISE = "SELECT * FROM " + VIEW_NAME + " WHERE LONGDATE >= ? AND LONGDATE <= ? ORDER BY SL_NO DESC";
    
    /**
     * Stays 0 until setId is called, so 0 marks an object that has not been loaded from or
     * assigned a row.
     */
    private long id = 0;
    private long parentId = 0;
    /**
     * Read from Application.FISCAL_YEAR once, when the object is built; changing that setting
     * later does not update objects that already exist.
     */
    private String fYear = Application.FISCAL_YEAR;
    private String vchType = "";
    private String vchGroup = "";
    private String category = "";
    /**
     * An int; QUERY_SELECT_ALL orders by the SL_NO column, so this number decides which rows fall
     * inside the 1000-row cap.
     */
    private int slNo = 0;
    private String perFix = "";
    private String voucherNo = "";
    /**
     * Kept as a long because QUERY_SELECT_ALL_DATEWISE compares the LONGDATE column numerically.
     * The other date fields in this class are free strings.
     */
    private long longDate = 0;
    
    private long ledgerId = 0;
    private String ledgerName = "";
    private String orderNo = "";
    /**
     * The order, bill, challan and GR dates are plain strings with no format check anywhere in
     * this class.
     */
    private String orderDate = "";
    private String orderIssuedBy = "";
    private String orderType = "";
    /**
     * Starts as the literal "00-00-0000" rather than an empty string, so code that tests for "no
     * validity date" must compare against that text.
     */
    private String orderValidTill = "00-00-0000";
    
    private String name = "";
    private String address = "";
    private String phoneNo = "";
    private String billNo = "";
    private String billDate = "";
    /**
     * Defaults to "NO", while the other flag fields use single letters such as "Y" and "N";
     * compare against the exact spelling stored.
     */
    private String convered = "NO";
    
    /**
     * Weight, total quantity and total weight are stored as strings, so summing them needs parsing
     * outside this class.
     */
    private String weight = "";
    private String totalQnty = "";
    private String totalWeight = "";
    /**
     * The packet count is the only quantity kept as an int.
     */
    private int pkt = 0;
    private String deliveryMode = "";
    private String deliveryAdderss = "";
    private String deliveryNote = "";
    private String otherNote = "";
    private String convertedChallans = "";
    
    private String despatchChallanNo = "";
    private String despatchChallanDate = "";
    private String grNo = "";
    private String grDate = "";
    private String transporterName = "";
    private String vehicleNo = "";
    
    private int creditTerm = 0;
    /**
     * The credit term is an int and the due date a long; no code here derives one from the other
     * or from longDate.
     */
    private long dueDate = 0;
    
    /**
     * The three flags default to "Y", "N" and "N" and are kept as strings, not booleans.
     */
    private String dutyBySelf = "Y";
    private String tcsOnItem = "N";
    private String isDiscInAmount = "N";
    /**
     * The discount percentage, the discount amount and the amount after discount are independent
     * fields; setting one does not update the others.
     */
    private double discountPercentage = 0;
    private double discountAmount = 0;
    private double amountAfterDiscount = 0;
    private double mrpTotal = 0;
    private double ItemTotal = 0;
    /**
     * The extra-charge head label defaults to "Freight" and its amount to 0.
     */
    private String extChargeHead = "Freight";
    private double extChargeAmount = 0;
    
    private double insuranceCharge = 0;
    private double cstCharge = 0;
    
    private double adjustment = 0;
    private double roundOff = 0;
    /**
     * grandTotal is never computed from item totals, charges, adjustment or round-off here;
     * whatever was set is what gets read back.
     */
    private double grandTotal = 0;
    
    /**
     * The rbt-prefixed fields form a rebate group; their setters map to ITEM_REBATE, EXTRA_REBATE,
     * CALCULATION_TYPE and similar columns, and the calculation type starts as "NONE".
     */
    private long rbtLedgerId = 0;
    private long rbtPartyLedgerId = 0;
    private double rbtItemRebate = 0;
    private double rbtExtraRebate = 0;
    private String rbtExtraDesc = "";
    private double rbtAmount = 0;
    private String rbtCalcType = "NONE";
    private String rbtIsAdjustment = "N";
    
    /**
     * Both audit timestamps are taken from the clock when the object is built, so an object built
     * from a stored row keeps the build time unless the setters overwrite it.
     */
    private long createOn = System.currentTimeMillis();
    /**
     * Concatenating with an empty string turns Application.PEASX_USER_ID into text, whatever its
     * type, and reads it once at construction.
     */
    private String createBy = "" + Application.PEASX_USER_ID;
    private long ModifyOn = System.currentTimeMillis();
    private String MOdifyBy = "" + Application.PEASX_USER_ID;
    /**
     * The active flag starts as "Y".
     */
    private String isActive = "Y";

    /**
     * The invoice count and the duration bounds describe a group of vouchers rather than a single
     * one; only totalInvoice has a column annotation on its setter.
     */
    private int totalInvoice = 0;
    private long durationFrom = 0;
    private long durationTo = 0;
    private String taxIo = "";
    private double advLevy = 0;
    private double fees = 0;
    private double vat = 0;
    private double litFee = 0;
    private double rlFee = 0;
    /**
     * Each "Paid" amount is stored next to its matching due amount above it; no balance between
     * the two is kept here.
     */
    private double advLevyPaid = 0;
    private double feesPaid = 0;
    private double vatPaid = 0;
    private double litFeePaid = 0;
    private double rlFeePaid = 0;
    /**
     * Starts at 1 where the other numeric fields start at 0, so an object that never had this set
     * still reports 1.
     */
    private double tcsPercentage = 1;
    private double tcs = 0;
    private double tcsableTotal = 0;
    private double rebate = 0;
    private double payableAmount = 0;
    private String panNumber = "";
    private String saleTaxNo = "";
    
    /**
     * Challan numbers and dates are stored in pairs for each levy or fee, all as strings.
     */
    private String advChallanNo = "";
    private String advChallanDate = "";
    private String vatChallanNo = "";
    private String vatChallanDate = "";
    private String tpfChallanNo = "";
    private String tpfChallanDate = "";
    private String rlfChallanNo = "";
    private String rlfChallanDate = "";
    private String litChallanNo = "";
    private String litChallanDate = "";
    /**
     * A single string that holds challan numbers together; this class does not split or join it.
     */
    private String challanNos = "";

    public long getId() {
        return id;
    }

    /**
     * This annotation pattern repeats on the setters that follow: the name attribute gives the
     * column bound to that setter, and getters carry no annotation.
     */
    @app.db.schema.Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    @app.db.schema.Column(name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * The lower-case "f" after "get" matches the field name fYear; renaming it changes the
     * property name that reflective callers see.
     */
    public String getfYear() {
        return fYear;
    }

    @app.db.schema.Column(name = "FYEAR")
    public void setfYear(String fYear) {
        this.fYear = fYear;
    }

    public String getVchType() {
        return vchType;
    }

    @app.db.schema.Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public int getSlNo() {
        return slNo;
    }

    @app.db.schema.Column(name = "SL_NO")
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getPerFix() {
        return perFix;
    }

    /**
     * The field is spelled perFix, but the column is PREFIX.
     */
    @app.db.schema.Column(name = "PREFIX")
    public void setPerFix(String perFix) {
        this.perFix = perFix;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    @app.db.schema.Column(name = "VOUCHER_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public long getLongDate() {
        return longDate;
    }

    @app.db.schema.Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    /**
     * LEDGER_ID is also the column named on setRbtPartyLedgerId, so both setters refer to the same
     * column.
     */
    @app.db.schema.Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public long getLedgerId() {
        return ledgerId;
    }
    
    public String getOrderNo() {
        return orderNo;
    }

    @app.db.schema.Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    @app.db.schema.Column(name = "ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderType() {
        return orderType;
    }

    @app.db.schema.Column(name = "ORDER_TYPE")
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getName() {
        return name;
    }

    @app.db.schema.Column(name = "NAME")
    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    @app.db.schema.Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public String getBillNo() {
        return billNo;
    }

    @app.db.schema.Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    @app.db.schema.Column(name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getConvered() {
        return convered;
    }

    /**
     * The field and accessor are spelled "convered", but the annotation maps them to the CONVERTED
     * column.
     */
    @app.db.schema.Column(name = "CONVERTED")
    public void setConvered(String convered) {
        this.convered = convered;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    @app.db.schema.Column(name = "DELIVERY_MODE")
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryAdderss() {
        return deliveryAdderss;
    }

    /**
     * The field is spelled deliveryAdderss, but the column is DELIVERY_ADDRESS.
     */
    @app.db.schema.Column(name = "DELIVERY_ADDRESS")
    public void setDeliveryAdderss(String deliveryAdderss) {
        this.deliveryAdderss = deliveryAdderss;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    @app.db.schema.Column(name = "DELIVERY_NOTE")
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public String getOtherNote() {
        return otherNote;
    }

    @app.db.schema.Column(name = "OTHER_NOTE")
    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    @app.db.schema.Column(name = "DISCOUNT_PERCENTAGE")
    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    @app.db.schema.Column(name = "DISCOUNT_AMOUNT")
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    @app.db.schema.Column(name = "AMOUNT_AFTER_DISCOUNT")
    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    @app.db.schema.Column(name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    @app.db.schema.Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public long getCreateOn() {
        return createOn;
    }

    @app.db.schema.Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    @app.db.schema.Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * The getter is named getModifyOn even though the field is ModifyOn; the accessor name, not
     * the field name, is what the setter annotation sits beside.
     */
    public long getModifyOn() {
        return ModifyOn;
    }

    @app.db.schema.Column(name = "MODIFY_ON")
    public void setModifyOn(long ModifyOn) {
        this.ModifyOn = ModifyOn;
    }

    /**
     * The accessor pair keeps the mixed-case spelling MOdifyBy, so callers must use it exactly as
     * written.
     */
    public String getMOdifyBy() {
        return MOdifyBy;
    }

    @app.db.schema.Column(name = "MODIFY_BY")
    public void setMOdifyBy(String MOdifyBy) {
        this.MOdifyBy = MOdifyBy;
    }

    public String getIsActive() {
        return isActive;
    }

    @app.db.schema.Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @app.db.schema.Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getWeight() {
        return weight;
    }

    @app.db.schema.Column(name = "WEIGHT")
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getPkt() {
        return pkt;
    }

    @app.db.schema.Column(name = "PKT")
    public void setPkt(int pkt) {
        this.pkt = pkt;
    }

    public double getItemTotal() {
        return ItemTotal;
    }

    /**
     * The field is ItemTotal with a capital I, and the column is ITEM_TOTAL.
     */
    @app.db.schema.Column(name = "ITEM_TOTAL")
    public void setItemTotal(double ItemTotal) {
        this.ItemTotal = ItemTotal;
    }

    public double getRoundOff() {
        return roundOff;
    }

    @app.db.schema.Column(name = "ROUND_OFF")
    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @app.db.schema.Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getCategory() {
        return category;
    }

    @app.db.schema.Column(name = "CATEGORY")
    public void setCategory(String category) {
        this.category = category;
    }

    public int getTotalInvoice() {
        return totalInvoice;
    }
    
    public long getDurationFrom() {
        return durationFrom;
    }

    public long getDurationTo() {
        return durationTo;
    }

    public String getTaxIo() {
        return taxIo;
    }

    public double getAdvLevy() {
        return advLevy;
    }

    public double getFees() {
        return fees;
    }

    public double getVat() {
        return vat;
    }

    public double getTcs() {
        return tcs;
    }
    
    /**
     * The column name TOTALINVOICE has no underscore, unlike most of the other column names.
     */
    @app.db.schema.Column(name = "TOTALINVOICE")
    public void setTotalInvoice(int totalInvoice) {
        this.totalInvoice = totalInvoice;
    }

    /**
     * This setter and setDurationTo have no column annotation, so the duration bounds are only set
     * by direct calls.
     */
    public void setDurationFrom(long durationFrom) {
        this.durationFrom = durationFrom;
    }

    public void setDurationTo(long durationTo) {
        this.durationTo = durationTo;
    }

    @app.db.schema.Column(name = "TAX_IO")
    public void setTaxIo(String taxIo) {
        this.taxIo = taxIo;
    }

    @app.db.schema.Column(name = "ADV_LEVY")
    public void setAdvLevy(double advLevy) {
        this.advLevy = advLevy;
    }

    @app.db.schema.Column(name = "FEES")    
    public void setFees(double fees) {
        this.fees = fees;
    }

    @app.db.schema.Column(name = "VAT")
    public void setVat(double vat) {
        this.vat = vat;
    }

    @app.db.schema.Column(name = "TCS")
    public void setTcs(double tcs) {
        this.tcs = tcs;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    @app.db.schema.Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    public double getRebate() {
        return rebate;
    }

    /**
     * REBATE_AMOUNT is also the column named on setRbtAmount, so this field and rbtAmount share
     * one column name.
     */
    @app.db.schema.Column(name = "REBATE_AMOUNT")
    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public String getPanNumber() {
        return panNumber;
    }

    /**
     * The field is panNumber, but the column is PAN_IT_NO.
     */
    @app.db.schema.Column(name = "PAN_IT_NO")
    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getSaleTaxNo() {
        return saleTaxNo;
    }

    @app.db.schema.Column(name = "SALES_TAX_NO")
    public void setSaleTaxNo(String saleTaxNo) {
        this.saleTaxNo = saleTaxNo;
    }

    public double getTcsPercentage() {
        return tcsPercentage;
    }

    @app.db.schema.Column(name = "TCS_PERCENTAGE")
    public void setTcsPercentage(double tcsPercentage) {
        this.tcsPercentage = tcsPercentage;
    }

    public String getTotalQnty() {
        return totalQnty;
    }

    public String getDespatchChallanNo() {
        return despatchChallanNo;
    }

    public String getDespatchChallanDate() {
        return despatchChallanDate;
    }

    public String getGrNo() {
        return grNo;
    }

    public String getGrDate() {
        return grDate;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public double getInsuranceCharge() {
        return insuranceCharge;
    }

    @app.db.schema.Column(name = "TOTAL_QNTY")
    public void setTotalQnty(String totalQnty) {
        this.totalQnty = totalQnty;
    }

    @app.db.schema.Column(name = "DESPATCH_CHALLAN_NO")
    public void setDespatchChallanNo(String despatchChallanNo) {
        this.despatchChallanNo = despatchChallanNo;
    }

    @app.db.schema.Column(name = "DESPATCH_CHALLAN_DATE")
    public void setDespatchChallanDate(String despatchChallanDate) {
        this.despatchChallanDate = despatchChallanDate;
    }

    @app.db.schema.Column(name = "GR_NO")
    public void setGrNo(String grNo) {
        this.grNo = grNo;
    }

    @app.db.schema.Column(name = "GR_DATE")
    public void setGrDate(String grDate) {
        this.grDate = grDate;
    }

    @app.db.schema.Column(name = "TRANSPORTER_NAME")
    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    @app.db.schema.Column(name = "VEHICLE_NO")
    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @app.db.schema.Column(name = "INSURANCE_CHARGE")
    public void setInsuranceCharge(double insuranceCharge) {
        this.insuranceCharge = insuranceCharge;
    }

    public int getCreditTerm() {
        return creditTerm;
    }

    public long getDueDate() {
        return dueDate;
    }

    @app.db.schema.Column(name="CREDIT_TERM")
    public void setCreditTerm(int creditTerm) {
        this.creditTerm = creditTerm;
    }

    @app.db.schema.Column(name="DUE_DATE")
    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
    }

    @app.db.schema.Column(name="TOTAL_WEIGHT")
    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public long getRbtLedgerId() {
        return rbtLedgerId;
    }

    public long getRbtPartyLedgerId() {
        return rbtPartyLedgerId;
    }

    public double getRbtItemRebate() {
        return rbtItemRebate;
    }

    public double getRbtExtraRebate() {
        return rbtExtraRebate;
    }

    public String getRbtExtraDesc() {
        return rbtExtraDesc;
    }

    public double getRbtAmount() {
        return rbtAmount;
    }

    public String getRbtCalcType() {
        return rbtCalcType;
    }

    public String getRbtIsAdjustment() {
        return rbtIsAdjustment;
    }

    @app.db.schema.Column(name = "REBATE_LEDGER_ID")
    public void setRbtLedgerId(long rbtLedgerId) {
        this.rbtLedgerId = rbtLedgerId;
    }

    /**
     * This shares LEDGER_ID with setLedgerId; ledgerId and rbtPartyLedgerId are separate fields
     * that point at one column name.
     */
    @app.db.schema.Column(name = "LEDGER_ID")
    public void setRbtPartyLedgerId(long rbtPartyLedgerId) {
        this.rbtPartyLedgerId = rbtPartyLedgerId;
    }

    @app.db.schema.Column(name = "ITEM_REBATE")
    public void setRbtItemRebate(double rbtItemRebate) {
        this.rbtItemRebate = rbtItemRebate;
    }

    @app.db.schema.Column(name = "EXTRA_REBATE")
    public void setRbtExtraRebate(double rbtExtraRebate) {
        this.rbtExtraRebate = rbtExtraRebate;
    }

    @app.db.schema.Column(name = "EXTRA_REBATE_DESC")
    public void setRbtExtraDesc(String rbtExtraDesc) {
        this.rbtExtraDesc = rbtExtraDesc;
    }

    /**
     * This shares REBATE_AMOUNT with setRebate, while the value is kept in its own rbtAmount
     * field.
     */
    @app.db.schema.Column(name = "REBATE_AMOUNT")
    public void setRbtAmount(double rbtAmount) {
        this.rbtAmount = rbtAmount;
    }

    @app.db.schema.Column(name = "CALCULATION_TYPE")
    public void setRbtCalcType(String rbtCalcType) {
        this.rbtCalcType = rbtCalcType;
    }

    @app.db.schema.Column(name = "IS_ADJUSTMENT")
    public void setRbtIsAdjustment(String rbtIsAdjustment) {
        this.rbtIsAdjustment = rbtIsAdjustment;
    }

    @app.db.schema.Column(name = "ADV_CHALLAN_NO")
    public void setAdvChallanNo(String advChallanNo) {
        this.advChallanNo = advChallanNo;
    }

    @app.db.schema.Column(name = "ADV_CHALLAN_DATE")
    public void setAdvChallanDate(String advChallanDate) {
        this.advChallanDate = advChallanDate;
    }

    @app.db.schema.Column(name = "VAT_CHALLAN_NO")
    public void setVatChallanNo(String vatChallanNo) {
        this.vatChallanNo = vatChallanNo;
    }

    @app.db.schema.Column(name = "VAT_CHALLAN_DATE")
    public void setVatChallanDate(String vatChallanDate) {
        this.vatChallanDate = vatChallanDate;
    }

    @app.db.schema.Column(name = "TPF_CHALLAN_NO")
    public void setTpfChallanNo(String tpfChallanNo) {
        this.tpfChallanNo = tpfChallanNo;
    }

    @app.db.schema.Column(name = "TPF_CHALLAN_DATE")
    public void setTpfChallanDate(String tpfChallanDate) {
        this.tpfChallanDate = tpfChallanDate;
    }

    @app.db.schema.Column(name = "ORDER_ISSUED_BY")
    public void setOrderIssuedBy(String orderIssuedBy) {
        this.orderIssuedBy = orderIssuedBy;
    }

    public String getAdvChallanNo() {
        return advChallanNo;
    }

    public String getAdvChallanDate() {
        return advChallanDate;
    }

    public String getVatChallanNo() {
        return vatChallanNo;
    }

    public String getVatChallanDate() {
        return vatChallanDate;
    }

    public String getTpfChallanNo() {
        return tpfChallanNo;
    }

    public String getTpfChallanDate() {
        return tpfChallanDate;
    }

    public String getOrderIssuedBy() {
        return orderIssuedBy;
    }

    /**
     * An empty value reads back as "N", so callers never see an empty flag. Any other text,
     * including lower-case "n", is returned unchanged. If the field was set to null, calling
     * isEmpty throws a NullPointerException.
     */
    public String getIsDiscInAmount() {
        return isDiscInAmount.isEmpty() ? "N" : isDiscInAmount;
    }

    @app.db.schema.Column(name = "IS_DISC_IN_AMOUNT")
    public void setIsDiscInAmount(String isDiscInAmount) {
        // The value is stored as given; the empty-to-"N" rule is applied only when reading.
        this.isDiscInAmount = isDiscInAmount;
    }

    public String getDutyBySelf() {
        return dutyBySelf;
    }

    /**
     * The field is dutyBySelf, but the column is DUTY_PAID_BY_SELF, and its default is "Y".
     */
    @app.db.schema.Column(name = "DUTY_PAID_BY_SELF")
    public void setDutyBySelf(String dutyBySelf) {
        this.dutyBySelf = dutyBySelf;
    }

    @app.db.schema.Column(name = "MRP_TOTAL")
    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    /**
     * The two fee amounts each have matching challan number and date fields further down.
     */
    @app.db.schema.Column(name = "LIT_FEE")
    public void setLitFee(double litFee) {
        this.litFee = litFee;
    }

    @app.db.schema.Column(name = "RL_FEE")
    public void setRlFee(double rlFee) {
        this.rlFee = rlFee;
    }

    public double getLitFee() {
        return litFee;
    }

    public double getRlFee() {
        return rlFee;
    }

    public String getLitChallanDate() {
        return litChallanDate;
    }

    public String getLitChallanNo() {
        return litChallanNo;
    }

    @app.db.schema.Column(name = "LIT_CHALLAN_DATE")
    public void setLitChallanDate(String litChallanDate) {
        this.litChallanDate = litChallanDate;
    }

    @app.db.schema.Column(name = "LIT_CHALLAN_NO")
    public void setLitChallanNo(String litChallanNo) {
        this.litChallanNo = litChallanNo;
    }

    public String getRlfChallanDate() {
        return rlfChallanDate;
    }

    public String getRlfChallanNo() {
        return rlfChallanNo;
    }

    @app.db.schema.Column(name = "RLF_CHALLAN_DATE")
    public void setRlfChallanDate(String rlfChallanDate) {
        this.rlfChallanDate = rlfChallanDate;
    }

    @app.db.schema.Column(name = "RLF_CHALLAN_NO")
    public void setRlfChallanNo(String rlfChallanNo) {
        this.rlfChallanNo = rlfChallanNo;
    }

    public String getConvertedChallans() {
        return convertedChallans;
    }

    /**
     * The list of converted challans is one string; any separator inside it is set by the caller.
     */
    @app.db.schema.Column(name = "CONVERTED_CHALLANS")
    public void setConvertedChallans(String convertedChallans) {
        this.convertedChallans = convertedChallans;
    }

    public String getTcsOnItem() {
        return tcsOnItem;
    }

    @app.db.schema.Column(name = "TCS_ON_ITEM")
    public void setTcsOnItem(String tcsOnItem) {
        this.tcsOnItem = tcsOnItem;
    }

    public String getExtChargeHead() {
        return extChargeHead;
    }

    @app.db.schema.Column(name = "EXT_CHARGE_HEAD")
    public void setExtChargeHead(String extChargeHead) {
        this.extChargeHead = extChargeHead;
    }

    public double getExtChargeAmount() {
        return extChargeAmount;
    }

    @app.db.schema.Column(name = "EXT_CHARGE_AMOUNT")
    public void setExtChargeAmount(double extChargeAmount) {
        this.extChargeAmount = extChargeAmount;
    }

    public double getCstCharge() {
        return cstCharge;
    }

    @app.db.schema.Column(name = "CST_CHARGE")
    public void setCstCharge(double cstCharge) {
        this.cstCharge = cstCharge;
    }

    public double getTcsableTotal() {
        return tcsableTotal;
    }

    /**
     * The TCS-able total is stored as given, not computed from tcsPercentage or from the item
     * totals.
     */
    @app.db.schema.Column(name = "TCSABLE_TOTAL")
    public void setTcsableTotal(double tcsableTotal) {
        this.tcsableTotal = tcsableTotal;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    @app.db.schema.Column(name = "PAYABLE_AMOUNT")
    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    /**
     * Any string is accepted, so a date stored here may not follow the "00-00-0000" layout of the
     * default.
     */
    @app.db.schema.Column(name = "ORDER_VALID_TILL")
    public void setOrderValidTill(String orderValidTill) {
        this.orderValidTill = orderValidTill;
    }

    public String getOrderValidTill() {
        return orderValidTill;
    }

    public double getAdvLevyPaid() {
        return advLevyPaid;
    }

    /**
     * The paid amounts from here on each map to a column ending in _PAID, next to the matching
     * levy or fee column.
     */
    @app.db.schema.Column(name = "ADV_LEVY_PAID")
    public void setAdvLevyPaid(double advLevyPaid) {
        this.advLevyPaid = advLevyPaid;
    }

    public double getFeesPaid() {
        return feesPaid;
    }

    @app.db.schema.Column(name = "FEES_PAID")
    public void setFeesPaid(double feesPaid) {
        this.feesPaid = feesPaid;
    }

    public double getVatPaid() {
        return vatPaid;
    }

    @app.db.schema.Column(name = "VAT_PAID")
    public void setVatPaid(double vatPaid) {
        this.vatPaid = vatPaid;
    }

    public double getLitFeePaid() {
        return litFeePaid;
    }

    @app.db.schema.Column(name = "LIT_FEE_PAID")
    public void setLitFeePaid(double litFeePaid) {
        this.litFeePaid = litFeePaid;
    }

    public double getRlFeePaid() {
        return rlFeePaid;
    }

    @app.db.schema.Column(name = "RL_FEE_PAID")
    public void setRlFeePaid(double rlFeePaid) {
        this.rlFeePaid = rlFeePaid;
    }

    public String getChallanNos() {
        return challanNos;
    }

    /**
     * The combined challan number string maps to CHALLAN_NOS and is kept separate from the single
     * challan fields above.
     */
    @app.db.schema.Column(name = "CHALLAN_NOS")
    public void setChallanNos(String challanNos) {
        this.challanNos = challanNos;
    }
}
