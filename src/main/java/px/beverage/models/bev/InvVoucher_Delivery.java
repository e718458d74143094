/*
 * Holds one delivery record of INV_VOUCHER_DELIVERY, which is linked through masterId to a row of
 * INV_VOUCHER_MASTER, plus a few values read from that master and its ledger.
 * QUERY_SELECT_ALL_DATEWISE supplies those extra columns by joining the three tables. Its two ?
 * parameters must be bound as the start and then the end of the delivery date range. The class is
 * a plain holder with paired getters and setters and no mapping annotations, and its fields keep
 * their initial values until they are set.
 */
package px.beverage.models.bev;

import conf.Application;

public class InvVoucher_Delivery {

    public static final String TABLE_NAME = "INV_VOUCHER_DELIVERY";
    /**
     * Both bounds are inclusive, so binding the same value to each ? returns only deliveries whose
     * DATE_OF_DELIVERY equals that value exactly. The INNER JOINs drop any delivery whose
     * MASTER_ID has no master row, and any whose master's LEDGER_ID has no ledger row. Rows come
     * out newest id first. IVD.* returns every delivery column, and the four joined columns
     * correspond to ledgerId, ledgerName, orderDate and orderNo.
     */
    public static String QUERY_SELECT_ALL_DATEWISE
            = "SELECT IVD.*, IVM.LEDGER_ID, LM.LEDGER_NAME, IVM.ORDER_DATE, IVM.ORDER_NO  "
            + "FROM INV_VOUCHER_DELIVERY IVD  "
            + "INNER JOIN INV_VOUCHER_MASTER IVM ON IVM.ID = IVD.MASTER_ID  "
            + "INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID  "
            + "WHERE IVD.DATE_OF_DELIVERY >= ? AND IVD.DATE_OF_DELIVERY <= ? "
            + "ORDER BY IVD.ID DESC";

    private long id = 0;
    /**
     * Application.FISCAL_YEAR is read when each object is constructed, so a later change to it
     * does not affect objects that already exist.
     */
    private String fYear = Application.FISCAL_YEAR;
    private String vchType = "";
    private int slNo = 0;
    private String prefix = "";
    private String voucherNo = "";
    /**
     * The delivery date is kept as a long, which matches the numeric range comparison in the
     * date-wise query.
     */
    private long dateOfDelivery = 0;
    private long masterId = 0;
    private String shippedTo = "";
    private String shippedAddress = "";
    private String shippedPhone = "";
    /**
     * Both delivery fields default to "Transport" and isDelivered defaults to "NO", so a new
     * object reads as an undelivered transport shipment until these are set.
     */
    private String deliveryMode = "Transport";
    private String deliveryBy = "Transport";
    private String vehicleDetail = "";
    private String note = "";
    private int totalItem = 0;
    /**
     * The quantity totals are stored as text while totalItem is an int, and the class does no
     * arithmetic on any of them.
     */
    private String totalQnty = "";
    private String totalBl = "";
    private String totalLpl = "";
    private String isDelivered = "NO";
    private String isActive = "YES";

    // filled from the joined master and ledger tables
    private long ledgerId = 0;
    private String orderNo = "";
    /**
     * Held as text, unlike dateOfDelivery, which is a long.
     */
    private String orderDate = "";
    private String ledgerName = "";

    // getter

    public long getId() {
        return id;
    }

    public String getfYear() {
        return fYear;
    }

    public String getVchType() {
        return vchType;
    }

    public int getSlNo() {
        return slNo;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public long getDateOfDelivery() {
        return dateOfDelivery;
    }

    public long getMasterId() {
        return masterId;
    }

    public String getShippedTo() {
        return shippedTo;
    }

    public String getShippedAddress() {
        return shippedAddress;
    }

    public String getShippedPhone() {
        return shippedPhone;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeliveryBy() {
        return deliveryBy;
    }

    public String getVehicleDetail() {
        return vehicleDetail;
    }

    public String getNote() {
        return note;
    }

    public String getIsDelivered() {
        return isDelivered;
    }

    public String getIsActive() {
        return isActive;
    }

    // setter
    public void setId(long id) {
        this.id = id;
    }

    public void setfYear(String fYear) {
        this.fYear = fYear;
    }

    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public void setDateOfDelivery(long dateOfDelivery) {
        this.dateOfDelivery = dateOfDelivery;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setShippedTo(String shippedTo) {
        this.shippedTo = shippedTo;
    }

    public void setShippedAddress(String shippedAddress) {
        this.shippedAddress = shippedAddress;
    }

    public void setShippedPhone(String shippedPhone) {
        this.shippedPhone = shippedPhone;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDeliveryBy(String deliveryBy) {
        this.deliveryBy = deliveryBy;
    }

    public void setVehicleDetail(String vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setIsDelivered(String isDelivered) {
        this.isDelivered = isDelivered;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public String getTotalQnty() {
        return totalQnty;
    }

    public String getTotalBl() {
        return totalBl;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalQnty(String totalQnty) {
        this.totalQnty = totalQnty;
    }

    public void setTotalBl(String totalBl) {
        this.totalBl = totalBl;
    }

    public String getTotalLpl() {
        return totalLpl;
    }

    public void setTotalLpl(String totalLpl) {
        this.totalLpl = totalLpl;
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

    public String getLedgerName() {
        return ledgerName;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

}
