/*
 * Describes the rebate attached to one voucher master and holds the SQL that writes and reads
 * INV_VOUCHER_REBATE rows. Insert, update, soft delete and select all key on MASTER_ID, so callers
 * bind the master id of the voucher being saved. Fields in the join group appear in neither the
 * insert nor the update and only carry values when a joined result is mapped onto them.
 */
package px.beverage.models.bev;

public class Rebate {

    public Rebate() {

    }

    //for joins
    String TABLE_NAME = "INV_VOUCHER_REBATE";

    /**
     * Ten placeholders bound in column order: master id, rebate ledger, party ledger, item rebate,
     * extra rebate, description, amount, adjustment flag, calculation type, active flag; the id
     * column is not supplied.
     */
    public static String QUERY_INSERT = "INSERT INTO INV_VOUCHER_REBATE(MASTER_ID , REBATE_LEDGER_ID , PARTY_LEDGER_ID , ITEM_REBATE, EXTRA_REBATE, EXTRA_REBATE_DESC,  REBATE_AMOUNT, IS_ADJUSTMENT, CALCULATION_TYPE, IS_ACTIVE) VALUES ( ?, ? , ? , ? , ? , ?, ?, ?, ?, ?) ";

    /**
     * The nine SET values come first and MASTER_ID is bound last as the tenth parameter; every row
     * sharing that master id is overwritten.
     */
    public static String QUERY_UPDATE = "UPDATE INV_VOUCHER_REBATE SET REBATE_LEDGER_ID = ?,  PARTY_LEDGER_ID = ?, ITEM_REBATE = ? , EXTRA_REBATE = ? , EXTRA_REBATE_DESC = ?,  REBATE_AMOUNT = ?, IS_ADJUSTMENT = ?, CALCULATION_TYPE = ?, IS_ACTIVE = ? WHERE MASTER_ID = ? ";

    /**
     * Deletion keeps the row but zeroes REBATE_AMOUNT and sets IS_ACTIVE to NO, so sums over
     * REBATE_AMOUNT drop the rebate even when a reader ignores IS_ACTIVE.
     */
    public static String QUERY_DELETE = "UPDATE INV_VOUCHER_REBATE SET REBATE_AMOUNT = 0 , IS_ACTIVE = 'NO' WHERE MASTER_ID = ? ";

    /**
     * Has no IS_ACTIVE filter, so a soft-deleted rebate still comes back, with amount 0 and
     * IS_ACTIVE NO.
     */
    public static String QUERY_SELECT_BY_MASTER_ID = "SELECT * FROM INV_VOUCHER_REBATE WHERE MASTER_ID = ? ";

    private long id = 0;
    private long masterId = 0;
    private long rebateLegerId = 0;
    private long partyLegerId = 0;
    private double itemRebate = 0;
    private double extraRebate = 0;
    /**
     * Default label written to EXTRA_REBATE_DESC when the caller sets none.
     */
    private String extraRebateDesc = "Extra/Spl.";
    private double rebateAmount = 0;
    /**
     * The flags use different conventions: isAdjustment defaults to N, while isActive defaults to
     * YES, matching the NO that QUERY_DELETE writes.
     */
    private String isAdjustment = "N";
    private String calculationType = "NONE";
    private String isActive = "YES";

    //for joins
    private long longDate = 0;
    private String vchType = "";
    private String vchNo = "";
    private String partyLedgerName = "";
    /**
     * None of the fields in this group has a column in the insert or update statements, so
     * changing them is never written back.
     */
    private double billedAmount = 0;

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

    public long getRebateLegerId() {
        return rebateLegerId;
    }

    public void setRebateLegerId(long rebateLegerId) {
        this.rebateLegerId = rebateLegerId;
    }

    public long getPartyLegerId() {
        return partyLegerId;
    }

    public void setPartyLegerId(long partyLegerId) {
        this.partyLegerId = partyLegerId;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchNo() {
        return vchNo;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }

    public long getLongDate() {
        return longDate;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public String getPartyLedgerName() {
        return partyLedgerName;
    }

    public void setPartyLedgerName(String partyLedgerName) {
        this.partyLedgerName = partyLedgerName;
    }

    public String getIsAdjustment() {
        return isAdjustment;
    }

    public void setIsAdjustment(String isAdjustment) {
        this.isAdjustment = isAdjustment;
    }


    public double getItemRebate() {
        return itemRebate;
    }

    public double getExtraRebate() {
        return extraRebate;
    }

    public String getExtraRebateDesc() {
        return extraRebateDesc;
    }

    public void setItemRebate(double itemRebate) {
        this.itemRebate = itemRebate;
    }

    public void setExtraRebate(double extraRebate) {
        this.extraRebate = extraRebate;
    }

    public void setExtraRebateDesc(String extraRebateDesc) {
        this.extraRebateDesc = extraRebateDesc;
    }

    public String getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(String calculationType) {
        this.calculationType = calculationType;
    }


}
