/*
 * Inventory item model that Result fills from query rows. Each setter names its column in @Column,
 * and Result matches that name against the result labels without regard to case. Fields start at
 * "" or 0, and they keep that value when a column is absent from the query or NULL in the row.
 * Only the annotation, the public access and the single parameter matter for loading; the getters
 * are plain reads.
 */
package px.beverage.db.models;

import app.db.schema.Column;

public class InvMaster {

    private long itemId = 0;
    private String itemName = "";
    private long groupId = 0;
    private String groupName = "";
    private long categoryId = 0;
    private String categoryName = "";
    private int packing = 0;
    private int subUnitValue = 0;
    private int catOrder = 0;
    private long exciseOpeningDate = 0;
    private int exciseOpeningStock = 0;
    private double trnsitBrkgAllowance = 0;
    private double godownBrkgAllowance = 0;

    /**
     * Result reads this column with getLong because the parameter is long. Changing a setter's
     * parameter type changes which ResultSet getter is used.
     */
    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    /**
     * Filled from the BTL_PER_CASE column, not from a column named after the field; the annotation
     * decides the column.
     */
    @Column(name = "BTL_PER_CASE")
    public void setSubUnitValue(int subUnitValue) {
        this.subUnitValue = subUnitValue;
    }

    @Column(name = "CAT_ORDER")
    public void setCatOrder(int catOrder) {
        this.catOrder = catOrder;
    }

    /**
     * The date arrives as a long number, read with getLong; it is not read as an SQL date.
     */
    @Column(name = "EXCISE_OPENING_DATE")
    public void setExciseOpeningDate(long exciseOpeningDate) {
        this.exciseOpeningDate = exciseOpeningDate;
    }

    @Column(name = "EXCISE_OPENING_STOCK")
    public void setExciseOpeningStock(int exciseOpeningStock) {
        this.exciseOpeningStock = exciseOpeningStock;
    }

    /**
     * The column name is TRANSIT_BRKG_ALLOWANCE, even though the method and field are spelled
     * trnsit. Renaming the method is harmless as long as the annotation stays.
     */
    @Column(name = "TRANSIT_BRKG_ALLOWANCE")
    public void setTrnsitBrkgAllowance(double trnsitBrkgAllowance) {
        this.trnsitBrkgAllowance = trnsitBrkgAllowance;
    }

    @Column(name = "GODOWN_BRKG_ALLOWANCE")
    public void setGodownBrkgAllowance(double godownBrkgAllowance) {
        this.godownBrkgAllowance = godownBrkgAllowance;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getPacking() {
        return packing;
    }

    public int getSubUnitValue() {
        return subUnitValue;
    }

    public long getExciseOpeningDate() {
        return exciseOpeningDate;
    }

    public int getExciseOpeningStock() {
        return exciseOpeningStock;
    }

    public double getTrnsitBrkgAllowance() {
        return trnsitBrkgAllowance;
    }

    public double getGodownBrkgAllowance() {
        return godownBrkgAllowance;
    }
}
