/*
 * Holds one row of the INV_VOUCHER_TYPES table: a voucher type's naming and numbering settings and
 * the ledger ids it posts to. The @Column annotations sit on the setters rather than the fields,
 * and each gives the table column that setter fills. Several column names differ from the field
 * names, such as AUTO_NUMBERING for autoNum and VAT_LEDGER for vatLedgerId. Getters return the
 * fields unchanged, and every field keeps its initial value until its setter is called.
 */
package px.beverage.models.bev;

import app.db.schema.Column;

public class InvVoucherType {
    public static String TBL_INV_VOUCHER_TYPES = "INV_VOUCHER_TYPES";

    private long id = 0;
    private String voucherName = "";
    private String aliasName = "";
    private String groupName = "";
    private long applyFrom = 0;
    /**
     * Flags in this class are held as text, and this one defaults to "YES"; the class never checks
     * a flag against a fixed set of values.
     */
    private String autoNum = "YES";
    private int startNo = 0;
    /**
     * The "INV" prefix and startNo 0 stay in effect for any object whose VOUCHER_PREFIX or
     * START_NO setter is never called.
     */
    private String vchPrefix = "INV";
    private String addFiscalYear = "";
    private String dutyPaidBySelf = "";
    private String printName = "";
    private String description = "";
    /**
     * Each ledger id here and below starts at 0 and changes only through its setter; the class
     * does not check that an id refers to an existing ledger.
     */
    private long ledgerId = 0;
    private long vatLedgerId = 0;

    /**
     * The getters for advLedgerId, feesLedgerId, tcsLedgerId and insuranceLedgerId come before
     * those fields are declared, which Java allows because fields are in scope throughout the
     * class body.
     */
    public long getAdvLedgerId() {
        return advLedgerId;
    }

    public long getFeesLedgerId() {
        return feesLedgerId;
    }

    public long getTcsLedgerId() {
        return tcsLedgerId;
    }

    private long advLedgerId = 0;
    private long feesLedgerId = 0;
    private long tcsLedgerId = 0;
    private long rebateLedgerId = 0;

    public long getInsuranceLedgerId() {
        return insuranceLedgerId;
    }

    private long insuranceLedgerId = 0;
    private long extChargeLedgerId = 0;
    private long adjustmentLedgerId = 0;
    private long roundOffLedgerId = 0;
    private String isActive = "YES";

    // getter

    public long getId() {
        return id;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getApplyFrom() {
        return applyFrom;
    }

    public String getAutoNum() {
        return autoNum;
    }

    public int getStartNo() {
        return startNo;
    }

    public String getVchPrefix() {
        return vchPrefix;
    }

    public String getAddFiscalYear() {
        return addFiscalYear;
    }

    public String getPrintName() {
        return printName;
    }

    public String getDescription() {
        return description;
    }

    public String getDutyPaidBySelf() {
        return dutyPaidBySelf;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public long getVatLedgerId() {
        return vatLedgerId;
    }

    public String getIsActive() {
        return isActive;
    }

    // setter
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "VOUCHER_NAME")
    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    @Column(name = "ALIAS_NAME")
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setApplyFrom(long applyFrom) {
        this.applyFrom = applyFrom;
    }

    @Column(name = "AUTO_NUMBERING")
    public void setAutoNum(String autoNum) {
        this.autoNum = autoNum;
    }

    @Column(name = "START_NO")
    public void setStartNo(int startNo) {
        this.startNo = startNo;
    }

    @Column(name = "VOUCHER_PREFIX")
    public void setVchPrefix(String vchPrefix) {
        this.vchPrefix = vchPrefix;
    }

    @Column(name = "ADD_FISCAL_YEAR")
    public void setAddFiscalYear(String addFiscalYear) {
        this.addFiscalYear = addFiscalYear;
    }

    @Column(name = "PRINT_NAME")
    public void setPrintName(String printName) {
        this.printName = printName;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "DUTY_PAID_BY_SELF")
    public void setDutyPaidBySelf(String dutyPaidBySelf) {
        this.dutyPaidBySelf = dutyPaidBySelf;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    /**
     * The column is VAT_LEDGER, with no ID suffix; renaming the field or setter leaves the column
     * name unchanged, because that name comes from this annotation.
     */
    @Column(name = "VAT_LEDGER")
    public void setVatLedgerId(long vatLedgerId) {
        this.vatLedgerId = vatLedgerId;
    }

    @Column(name = "ADV_LEDGER")
    public void setAdvLedgerId(long advLedgerId) {
        this.advLedgerId = advLedgerId;
    }

    @Column(name = "FEES_LEDGER")
    public void setFeesLedgerId(long feesLedgerId) {
        this.feesLedgerId = feesLedgerId;
    }

    @Column(name = "TCS_LEDGER")
    public void setTcsLedgerId(long tcsLedgerId) {
        this.tcsLedgerId = tcsLedgerId;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public long getRebateLedgerId() {
        return rebateLedgerId;
    }

    public long getExtChargeLedgerId() {
        return extChargeLedgerId;
    }

    public long getAdjustmentLedgerId() {
        return adjustmentLedgerId;
    }

    public long getRoundOffLedgerId() {
        return roundOffLedgerId;
    }

    @Column(name = "REBATE_LEDGER")
    public void setRebateLedgerId(long rebateLedgerId) {
        this.rebateLedgerId = rebateLedgerId;
    }

    /**
     * The column name spells out EXTRA_CHARGE_LEDGER_ID, while the field uses the shorter
     * extCharge form.
     */
    @Column(name = "EXTRA_CHARGE_LEDGER_ID")
    public void setExtChargeLedgerId(long extChargeLedgerId) {
        this.extChargeLedgerId = extChargeLedgerId;
    }

    @Column(name = "ADJUSTMENT_LEDGER_ID")
    public void setAdjustmentLedgerId(long adjustmentLedgerId) {
        this.adjustmentLedgerId = adjustmentLedgerId;
    }

    @Column(name = "ROUND_OFF_LEDGER_ID")
    public void setRoundOffLedgerId(long roundOffLedgerId) {
        this.roundOffLedgerId = roundOffLedgerId;
    }

    /**
     * Filled from INSURANCE_LEDGER; the matching getter sits near the top of the class beside the
     * other ledger fields.
     */
    @Column(name = "INSURANCE_LEDGER")
    public void setInsuranceLedgerId(long insuranceLedgerId) {
        this.insuranceLedgerId = insuranceLedgerId;
    }
}
