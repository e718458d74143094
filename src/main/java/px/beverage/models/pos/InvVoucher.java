/*
 * Holds one inventory voucher line as read from the VIEW_INV_VOUCHER view, together with the SQL
 * text used to fetch such lines. Callers bind the positional ? parameters of each query string,
 * and each result row can then be copied into an instance through the setters, whose @Column
 * annotations name the view column each one receives. Every field starts with a default value, so
 * a column that is never set reads as 0, 1 or a fixed string rather than null. Nearly all getters
 * return their field unchanged, but getAmountAfterDiscount substitutes itemTotal when no
 * discounted amount is stored.
 */
package px.beverage.models.pos;

import app.db.schema.Column;

public class InvVoucher {

    /**
     * Name of the base table; none of the query strings below use it, since they all read from
     * VIEW_NAME.
     */
    public static final String TABLE_NAME = "INV_VOUCHER";

    public static final String VIEW_NAME = "VIEW_INV_VOUCHER";

    /**
     * Takes two parameters in order, MASTER_ID then IO_TYPE, and returns every view column for the
     * matching lines sorted by ascending CATEGORY_ID, so lines of one category come out together.
     */
    public static String QUERY_LOAD_ITEMS_FOR_ANNEXURE = "SELECT * FROM " + VIEW_NAME
            + " WHERE MASTER_ID = ? AND IO_TYPE = ? ORDER BY CATEGORY_ID ASC";

    /**
     * Takes a single MASTER_ID parameter and returns one row of totals. SUM(TOTAL_AMOUNT) is
     * aliased as ITEM_TOTAL, which matches the column name on setItemTotal. The other three
     * aliases match setBilledAmount, setShippedAmount and setUnbilledAmount, so the totals row can
     * fill an InvVoucher directly. When no line has that MASTER_ID, standard SQL SUM yields NULL
     * in each column rather than zero.
     */
    public static String QUERY_SUM_BY_MASTER_ID = "SELECT " +
            "SUM(BILLED_AMOUNT) AS BILLED_AMOUNT , SUM(SHIPPED_AMOUNT) AS SHIPPED_AMOUNT, " +
            "  SUM(UNBILLED_AMOUNT) AS UNBILLED_AMOUNT , SUM(TOTAL_AMOUNT) AS ITEM_TOTAL "
            + " FROM " + VIEW_NAME + " WHERE MASTER_ID = ? ";

    /**
     * Binds four parameters in order: ITEM_ID, VCH_TYPE, then the lower and upper LONGDATE bounds.
     * Both bounds are inclusive, so bounds of 100 and 200 match rows whose LONGDATE is 100, 150 or
     * 200. Results come newest ID first.
     */
    public static String QUERY_SELECT_ALL_BY_VOUCHER_TYPE = "SELECT * FROM "
            + VIEW_NAME + " WHERE ITEM_ID = ? AND VCH_TYPE = ? AND  ( LONGDATE >= ? AND LONGDATE<= ? ) "
            + "ORDER BY ID DESC ";

    /**
     * Binds only ITEM_ID and has no ORDER BY clause, so the database decides the row order.
     */
    public static String QUERY_SELECT_ALL_BY_ITEM_ID =
            "SELECT * FROM "
                    + VIEW_NAME + " WHERE ITEM_ID = ? ";

    /**
     * Numeric fields default to 0 and text fields to an empty string, so a row that lacks a column
     * leaves a usable value instead of null. A setter given null can still store null.
     */
    private long id = 0;
    private String vchType = "";
    private String vchGroup = "";
    private String vchNo = "";
    /**
     * Links the line to its voucher master record. The annexure and sum queries both select lines
     * by this value.
     */
    private long masterId = 0;

    private long parentId = 0;

    private long itemId = 0;
    private String ioType = "";
    /**
     * Each per-unit rate here has a matching amount field further down, for example vatPerUnit
     * with vatAmount and feesPerUnit with fees. The class stores both exactly as given and derives
     * neither one from the other.
     */
    private double mrp = 0;
    private double pricePerUnit = 0;
    private double vatPercentage = 0;
    private double vatPerUnit = 0;
    private double advLavyPerUnit = 0;
    private double feesPerUnit = 0;
    private double gFeesPerUnit = 0;
    private double litFeePerUnit = 0;
    private double rlfPerUnit = 0;
    private double weightPerUnit = 0;

    private double productValue = 0;
    private double productValueInclTax = 0;

    /**
     * Defaults to "Rs" with conversionRate 1. A value multiplied by the default rate stays the
     * same, for example 250 × 1 = 250.
     */
    private String itemCurrency = "Rs";
    private double conversionRate = 1;
    private String unit = "";
    private String batchNo = "";
    /**
     * Filled from the QNTY_BILLED column through setQntyBilledd; the field and accessor names keep
     * the doubled letter.
     */
    private int qntyBilledd = 0;
    private int qntyInUnit = 0;
    private int qntyInSubUnit = 0;

    /**
     * Filled from the IO_QNTY_SUB_UNIT column, which is a different column from the
     * QNTY_IN_SUBUNIT column behind qntyInSubUnit.
     */
    private int IO_QntySubUnit = 0;

    private int qntyStockIO = 0;
    /**
     * These two quantities are doubles, while the billed, unit, sub-unit and stock counts above
     * are ints and keep only whole numbers.
     */
    private double qntyBl = 0;
    private double qntyLpl = 0;
    private double vatAmount = 0;
    private double advLavyAmount = 0;
    private double fees = 0;
    private double gFees = 0;

    private double litFee = 0;
    private double rlf = 0;

    private double mrpTotal = 0;

    /**
     * Serves as the fallback in getAmountAfterDiscount. It is also the target of the ITEM_TOTAL
     * alias in the sum query, where it carries the sum of TOTAL_AMOUNT rather than a single line's
     * total.
     */
    private double itemTotal = 0;

    private double weight = 0;

    private double billedAmount = 0;
    private double shippedAmount = 0;
    private double unbilledAmount = 0;
    private double discPercentage = 0;
    private double discAmount = 0;
    private double amountAfterDiscount = 0;
    private double taxPercentage = 0;
    private double taxAmount = 0;
    private double totalAmount = 0;
    /**
     * The default is the string "YES", not a boolean, and dutyBySelf below defaults to "Y" in the
     * same way. A comparison against these fields has to use the exact stored text.
     */
    private String isActive = "YES";
    private String code = "";
    private String itemName = "";
    private String shortName = "";
    private String invType = "";

    private long groupId = 0;
    private String groupName = "";
    private long categoryId = 0;
    private String categoryName = "";
    private int catOrder = 0;
    private int packing = 0;

    private String itemUnit = "";
    private String itemSubUnit = "";
    private int itemUnitValue = 0;

    private String dutyBySelf = "Y";

    /**
     * Filled from the COMPANY_ID and COMPANY_NAME columns, not from columns named after the
     * vendor.
     */
    private long itemVendorId  = 0;
    private String itemVendorName  = "";

    /**
     * Filled from the TRANSIT_BRKG_ALLOWANCE and GODOWN_BRKG_ALLOWANCE columns.
     */
    private double transitBrkgPer = 0;
    private double godownBrkgPer = 0;
    private long ledgerId  = 0;
    private String ledgerName  = "";

    /**
     * Numeric date read from LONGDATE. It is the only date field the range query filters on, and
     * it is compared as a plain number.
     */
    private long longDate = 0;

    /**
     * The order, bill and GR dates are held as text just as the column supplies them. No query
     * here filters or sorts on them.
     */
    private String orderNo = "";
    private String orderDate = "";

    private String billNo = "";
    private String billDate = "";
    private String grNo = "";
    private String grDate = "";

    /**
     * Held as a String even though invoiceCount below is an int, so any arithmetic on it needs a
     * parse first.
     */
    private String totalItem = "";
    private int invoiceCount = 0;


    public long getId() {
        return id;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchGroup() {
        return vchGroup;
    }

    public String getVchNo() {
        return vchNo;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getIoType() {
        return ioType;
    }

    public double getMrp() {
        return mrp;
    }

    public double getPricePerUnit() {
        return pricePerUnit;
    }

    public double getVatPercentage() {
        return vatPercentage;
    }

    public double getVatPerUnit() {
        return vatPerUnit;
    }

    public double getAdvLavyPerUnit() {
        return advLavyPerUnit;
    }

    public double getFeesPerUnit() {
        return feesPerUnit;
    }

    public double getgFeesPerUnit() {
        return gFeesPerUnit;
    }

    public double getProductValue() {
        return productValue;
    }

    public String getItemCurrency() {
        return itemCurrency;
    }

    public double getConversionRate() {
        return conversionRate;
    }

    public String getUnit() {
        return unit;
    }

    public String getBatchNo() {
        return batchNo;
    }


    public int getQntyBilledd() {
        return qntyBilledd;
    }

    public double getQntyBl() {
        return qntyBl;
    }

    public double getQntyLpl() {
        return qntyLpl;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public double getAdvLavyAmount() {
        return advLavyAmount;
    }

    public double getFees() {
        return fees;
    }

    public double getgFees() {
        return gFees;
    }


    public double getItemTotal() {
        return itemTotal;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    public double getShippedAmount() {
        return shippedAmount;
    }

    public double getUnbilledAmount() {
        return unbilledAmount;
    }

    public double getDiscPercentage() {
        return discPercentage;
    }

    public double getDiscAmount() {
        return discAmount;
    }

    public double getAmountAfterDiscount() {
        // A stored value of exactly 0 counts as "not set" and returns itemTotal instead. For
        // example, itemTotal 500 with amountAfterDiscount 0 returns 500, while amountAfterDiscount
        // 450 returns 450. Because of this, a true post-discount amount of 0 also returns
        // itemTotal.
        return amountAfterDiscount == 0 ? itemTotal : amountAfterDiscount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getCode() {
        return code;
    }

    public String getItemName() {
        return itemName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getInvType() {
        return invType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getPacking() {
        return packing;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }

    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "IO_TYPE")
    public void setIoType(String ioType) {
        this.ioType = ioType;
    }

    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    @Column(name = "PRICE_PER_UNIT")
    public void setPricePerUnit(double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    @Column(name = "VAT_PERCENTAGE")
    public void setVatPercentage(double vatPercentage) {
        this.vatPercentage = vatPercentage;
    }

    @Column(name = "VAT_PER_UNIT")
    public void setVatPerUnit(double vatPerUnit) {
        this.vatPerUnit = vatPerUnit;
    }

    @Column(name = "ADV_LAVY_PER_UNIT")
    public void setAdvLavyPerUnit(double advLavyPerUnit) {
        this.advLavyPerUnit = advLavyPerUnit;
    }

    @Column(name = "FEES_PER_UNIT")
    public void setFeesPerUnit(double feesPerUnit) {
        this.feesPerUnit = feesPerUnit;
    }

    @Column(name = "G_FEES_PER_UNIT")
    public void setgFeesPerUnit(double gFeesPerUnit) {
        this.gFeesPerUnit = gFeesPerUnit;
    }

    @Column(name = "PRODUCT_VALUE")
    public void setProductValue(double productValue) {
        this.productValue = productValue;
    }

    @Column(name = "ITEM_CURRENCY")
    public void setItemCurrency(String itemCurrency) {
        this.itemCurrency = itemCurrency;
    }

    @Column(name = "CONVERSION_RATE")
    public void setConversionRate(double conversionRate) {
        this.conversionRate = conversionRate;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * The column is QNTY_BILLED, spelled differently from the field and method name.
     */
    @Column(name = "QNTY_BILLED")
    public void setQntyBilledd(int qntyBilledd) {
        this.qntyBilledd = qntyBilledd;
    }

    @Column(name = "QNTY_BL")
    public void setQntyBl(double qntyBl) {
        this.qntyBl = qntyBl;
    }

    @Column(name = "QNTY_LPL")
    public void setQntyLpl(double qntyLpl) {
        this.qntyLpl = qntyLpl;
    }

    @Column(name = "VAT_AMOUNT")
    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    @Column(name = "ADV_LAVY_AMOUNT")
    public void setAdvLavyAmount(double advLavyAmount) {
        this.advLavyAmount = advLavyAmount;
    }

    @Column(name = "FEES")
    public void setFees(double fees) {
        this.fees = fees;
    }

    @Column(name = "G_FEES")
    public void setgFees(double gFees) {
        this.gFees = gFees;
    }

    /**
     * Receives a single line's ITEM_TOTAL, or the aliased SUM(TOTAL_AMOUNT) when the row comes
     * from the sum query.
     */
    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    @Column(name = "BILLED_AMOUNT")
    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }

    @Column(name = "SHIPPED_AMOUNT")
    public void setShippedAmount(double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }

    @Column(name = "UNBILLED_AMOUNT")
    public void setUnbilledAmount(double unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    @Column(name = "DISC_PERCENTAGE")
    public void setDiscPercentage(double discPercentage) {
        this.discPercentage = discPercentage;
    }

    @Column(name = "DISC_AMOUNT")
    public void setDiscAmount(double discAmount) {
        this.discAmount = discAmount;
    }

    @Column(name = "AMOUNT_AFTER_DISCOUNT")
    public void setAmountAfterDiscount(double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "CODE")
    public void setCode(String code) {
        this.code = code;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "SHORT_NAME")
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Column(name = "INV_TYPE")
    public void setInvType(String invType) {
        this.invType = invType;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public long getLongDate() {
        return longDate;
    }

    /**
     * The value set here is the one the inclusive range in QUERY_SELECT_ALL_BY_VOUCHER_TYPE is
     * compared against.
     */
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public long getGroupId() {
        return groupId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }


    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemSubUnit() {
        return itemSubUnit;
    }

    public int getItemUnitValue() {
        return itemUnitValue;
    }

    @Column(name = "ITEM_UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    @Column(name = "ITEM_SUB_UNIT")
    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }

    /**
     * Reads the UNIT_VALUE column into itemUnitValue. The column is stored as an int, so a
     * fractional value cannot be kept.
     */
    @Column(name = "UNIT_VALUE")
    public void setItemUnitValue(int itemUnitValue) {
        this.itemUnitValue = itemUnitValue;
    }

    public int getQntyInUnit() {
        return qntyInUnit;
    }

    public int getQntyInSubUnit() {
        return qntyInSubUnit;
    }


    @Column(name = "QNTY_IN_UNIT")
    public void setQntyInUnit(int qntyInUnit) {
        this.qntyInUnit = qntyInUnit;
    }

    @Column(name = "QNTY_IN_SUBUNIT")
    public void setQntyInSubUnit(int qntyInSubUnit) {
        this.qntyInSubUnit = qntyInSubUnit;
    }

    public int getIO_QntySubUnit() {
        return IO_QntySubUnit;
    }

    /**
     * Tied to the IO_QNTY_SUB_UNIT column; the field keeps its upper-case prefix in both accessor
     * names.
     */
    @Column(name = "IO_QNTY_SUB_UNIT")
    public void setIO_QntySubUnit(int IO_QntySubUnit) {
        this.IO_QntySubUnit = IO_QntySubUnit;
    }


    public String getDutyBySelf() {
        return dutyBySelf;
    }

    @Column(name = "DUTY_BY_SELF")
    public void setDutyBySelf(String dutyBySelf) {
        this.dutyBySelf = dutyBySelf;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }


    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Column(name = "ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getTotalItem() {
        return totalItem;
    }

    @Column(name = "TOTAL_ITEM")
    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public double getWeightPerUnit() {
        return weightPerUnit;
    }

    @Column(name = "WEIGHT_PER_UNIT")
    public void setWeightPerUnit(double weightPerUnit) {
        this.weightPerUnit = weightPerUnit;
    }

    public double getWeight() {
        return weight;
    }

    @Column(name = "WEIGHT")
    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Column(name = "MRP_TOTAL")
    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    @Column(name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getParentId() {
        return parentId;
    }

    public int getInvoiceCount() {
        return invoiceCount;
    }

    @Column(name = "INVOICE_COUNT")
    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    /**
     * The vendor id comes from COMPANY_ID, and setItemVendorName below reads COMPANY_NAME.
     */
    @Column(name = "COMPANY_ID")
    public void setItemVendorId(long itemVendorId) {
        this.itemVendorId = itemVendorId;
    }

    @Column(name = "COMPANY_NAME")
    public void setItemVendorName(String itemVendorName) {
        this.itemVendorName = itemVendorName;
    }

    public long getItemVendorId() {
        return itemVendorId;
    }

    public String getItemVendorName() {
        return itemVendorName;
    }

    @Column(name = "LIT_FEES_PER_UNIT")
    public void setLitFeePerUnit(double litFeePerUnit) {
        this.litFeePerUnit = litFeePerUnit;
    }

    public double getLitFeePerUnit() {
        return litFeePerUnit;
    }

    @Column(name = "RLF_PER_UNIT")
    public void setRlfPerUnit(double rlfPerUnit) {
        this.rlfPerUnit = rlfPerUnit;
    }

    public double getRlfPerUnit() {
        return rlfPerUnit;
    }

    /**
     * Reads the total from LIT_FEES_AMOUNT, while litFeePerUnit comes from LIT_FEES_PER_UNIT. The
     * same amount and per-unit pairing applies to RLF_AMOUNT and RLF_PER_UNIT.
     */
    @Column(name = "LIT_FEES_AMOUNT")
    public void setLitFee(double litFee) {
        this.litFee = litFee;
    }

    @Column(name = "RLF_AMOUNT")
    public void setRlf(double rlf) {
        this.rlf = rlf;
    }

    public double getLitFee() {
        return litFee;
    }

    public double getRlf() {
        return rlf;
    }

    /**
     * Reads PRODUCT_VALUE_INCL_TAX independently of productValue; neither is computed from the
     * other or from taxAmount.
     */
    @Column(name = "PRODUCT_VALUE_INCL_TAX")
    public void setProductValueInclTax(double productValueInclTax) {
        this.productValueInclTax = productValueInclTax;
    }

    public double getProductValueInclTax() {
        return productValueInclTax;
    }

    public double getTransitBrkgPer() {
        return transitBrkgPer;
    }

    /**
     * Column name ends in ALLOWANCE while the field name ends in Per; the stored double is taken
     * as given.
     */
    @Column(name = "TRANSIT_BRKG_ALLOWANCE")
    public void setTransitBrkgPer(double transitBrkgPer) {
        this.transitBrkgPer = transitBrkgPer;
    }

    public double getGodownBrkgPer() {
        return godownBrkgPer;
    }

    @Column(name = "GODOWN_BRKG_ALLOWANCE")
    public void setGodownBrkgPer(double godownBrkgPer) {
        this.godownBrkgPer = godownBrkgPer;
    }

    public String getBillNo() {
        return billNo;
    }

    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    @Column(name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * Reads QNTY_STOCKIO as an int, separate from the billed and unit quantities.
     */
    @Column(name = "QNTY_STOCKIO")
    public void setQntyStockIO(int qntyStockIO) {
        this.qntyStockIO = qntyStockIO;
    }

    public int getQntyStockIO() {
        return qntyStockIO;
    }

    public String getGrNo() {
        return grNo;
    }

    @Column(name = "GR_NO")
    public void setGrNo(String grNo) {
        this.grNo = grNo;
    }

    public String getGrDate() {
        return grDate;
    }

    @Column(name = "GR_DATE")
    public void setGrDate(String grDate) {
        this.grDate = grDate;
    }

    public int getCatOrder() {
        return catOrder;
    }

    /**
     * Reads CAT_ORDER. The annexure query sorts by CATEGORY_ID, not by this value, so any ordering
     * by catOrder has to happen after loading.
     */
    @Column(name = "CAT_ORDER")
    public void setCatOrder(int catOrder) {
        this.catOrder = catOrder;
    }
}
