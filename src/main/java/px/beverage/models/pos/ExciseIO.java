/*
 * Holds one row of stock movement figures for an item, with its category and group labels, as a
 * plain bean with no logic of its own. Every setter carries a @Column name and no getter does.
 * Fields start at zero, empty strings or "YES", and keep those values for any setter that is never
 * called.
 */
package px.beverage.models.pos;

import app.db.schema.Column;

import java.math.BigDecimal;

public class ExciseIO {

    /**
     * Each id and its matching name are stored separately, so nothing here checks that a name
     * agrees with its id.
     */
    private long id = 0;
    private long itemId = 0;
    private String itemName = "";
    private long categoryId = 0;
    private String categoryName = "";
    private long groupId = 0;
    private String groupName = "";
    private int itemSize = 0;
    private int btlPerCase = 0;
    /**
     * monthYear, longDate and dMY sit side by side, and none is derived from another, so a caller
     * must set each one it relies on.
     */
    private int monthYear = 0;
    private long longDate = 0;
    private String dMY = ""; //STRING DATE, i.e DAY/MONTH/YEAR

    /**
     * closingStock is stored as given and is never computed here from the opening, inward, outward
     * or breakage figures.
     */
    private BigDecimal openingStock = BigDecimal.ZERO;
    private BigDecimal inwordStock = BigDecimal.ZERO;
    private BigDecimal outwardStock = BigDecimal.ZERO;
    private BigDecimal transitBrkg = BigDecimal.ZERO;
    private BigDecimal godownBrkg = BigDecimal.ZERO;
    private BigDecimal closingStock = BigDecimal.ZERO;
    /**
     * The active flag is a String defaulting to "YES", not a boolean.
     */
    private String isActive = "YES";

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "ITEM_SIZE")
    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Column(name = "MONTH_YEAR")
    public void setMonthYear(int monthYear) {
        this.monthYear = monthYear;
    }

    /**
     * There is no null check, so passing null replaces the ZERO default and getOpeningStock then
     * returns null; the other BigDecimal setters behave the same way.
     */
    @Column(name = "OPENING_STOCK")
    public void setOpeningStock(BigDecimal openingStock) {
        this.openingStock = openingStock;
    }

    /**
     * The field and method are spelled inword while the column name given is INWARD_STOCK.
     */
    @Column(name = "INWARD_STOCK")
    public void setInwordStock(BigDecimal inwordStock) {
        this.inwordStock = inwordStock;
    }

    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(BigDecimal outwardStock) {
        this.outwardStock = outwardStock;
    }

    @Column(name = "TRANSIT_BRKG")
    public void setTransitBrkg(BigDecimal transitBrkg) {
        this.transitBrkg = transitBrkg;
    }

    @Column(name = "GODOWN_BRKG")
    public void setGodownBrkg(BigDecimal godownBrkg) {
        this.godownBrkg = godownBrkg;
    }

    @Column(name = "CLOSING_STOCK")
    public void setClosingStock(BigDecimal closingStock) {
        this.closingStock = closingStock;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemSize() {
        return itemSize;
    }

    public int getMonthYear() {
        return monthYear;
    }

    public BigDecimal getOpeningStock() {
        return openingStock;
    }

    public BigDecimal getInwordStock() {
        return inwordStock;
    }

    public BigDecimal getOutwardStock() {
        return outwardStock;
    }

    public BigDecimal getTransitBrkg() {
        return transitBrkg;
    }

    public BigDecimal getGodownBrkg() {
        return godownBrkg;
    }

    public BigDecimal getClosingStock() {
        return closingStock;
    }

    public String getIsActive() {
        return isActive;
    }

    public long getCategoryId() {
        return categoryId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getGroupId() {
        return groupId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getLongDate() {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    /**
     * Bound to DMY_DATE; the accessor pair keeps the lower-case d prefix, setdMY and getdMY.
     */
    @Column(name = "DMY_DATE")
    public void setdMY(String dMY) {
        this.dMY = dMY;
    }

    public String getdMY() {
        return dMY;
    }

    public int getBtlPerCase() {
        return btlPerCase;
    }

    @Column(name = "BTL_PER_CASE")
    public void setBtlPerCase(int btlPerCase) {
        this.btlPerCase = btlPerCase;
    }
}
