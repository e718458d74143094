/*
 * Holds one row of a per-ledger purchase summary built from VIEW_PURCHASE_MASTER. Each of the two
 * queries groups the view by ledger and returns the earliest and latest date, an invoice count,
 * and the summed amount and taxes. The fields correspond to the column aliases the queries
 * produce.
 */
package px.beverage.models.bev;

public class Party_Summery_Purchase {

    public static final String VIEW_NAME = "VIEW_PURCHASE_MASTER";
    /**
     * For example, a ledger with three view rows dated 10, 20 and 30 and grand totals 100, 50 and
     * 25 yields FROM_DATE 10, TO_DATE 30, INVOICE 3 and AMOUNT 175. Because the query also groups
     * on LEDGER_NAME, a ledger id that appears under two names splits into two rows.
     */
    public static String QUERY_SELECT_ALL
            = "SELECT LEDGER_ID, LEDGER_NAME, MIN(LONGDATE) AS FROM_DATE, MAX(LONGDATE) AS TO_DATE, COUNT(ID) INVOICE, SUM(GRAND_TOTAL) AS AMOUNT,  "
            + "SUM(ADV_LEVY) AS TOTAL_ADVLEVY, SUM(FEES) AS TOTAL_FEE, SUM(VAT) AS TOTAL_VAT, SUM(TCS) AS TOTAL_TCS, SUM(TOTAL_TAX) AS TOTAL_TAXS  "
            + "FROM VIEW_PURCHASE_MASTER GROUP BY LEDGER_ID, LEDGER_NAME";
    /**
     * Works like QUERY_SELECT_ALL, but the WHERE clause filters rows before grouping. FROM_DATE
     * and TO_DATE are therefore the first and last dates inside the bound range, which includes
     * both ends, and a ledger with no rows in range produces no row.
     */
    public static String QUERY_SELECT_ALL_BY_DATEWISE
            = "SELECT LEDGER_ID, LEDGER_NAME, MIN(LONGDATE) AS FROM_DATE, MAX(LONGDATE) AS TO_DATE, COUNT(ID) INVOICE, SUM(GRAND_TOTAL) AS AMOUNT, "
            + "SUM(ADV_LEVY) AS TOTAL_ADVLEVY, SUM(FEES) AS TOTAL_FEE, SUM(VAT) AS TOTAL_VAT, SUM(TCS) AS TOTAL_TCS, SUM(TOTAL_TAX) AS TOTAL_TAXS  "
            + "FROM VIEW_PURCHASE_MASTER WHERE LONGDATE >= ? AND LONGDATE <= ? GROUP BY LEDGER_ID, LEDGER_NAME";
    private long ledgerId = 0;
    private String ledgerName = "";
    private long fromDate = 0;
    private long toDate = 0;
    /**
     * Receives the INVOICE alias, a COUNT of the view's ID values, which leaves out any row whose
     * ID is null.
     */
    private int invoice = 0;
    /**
     * The sums are held as double, so totals built from many decimal amounts can carry small
     * rounding differences.
     */
    private double amount = 0;
    private double totalAdvlevy = 0;
    private double totalFee = 0;
    private double totalVat = 0;
    private double totalTcs = 0;
    private double totalTaxs = 0;

    public long getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTotalAdvlevy() {
        return totalAdvlevy;
    }

    public void setTotalAdvlevy(double totalAdvlevy) {
        this.totalAdvlevy = totalAdvlevy;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getTotalVat() {
        return totalVat;
    }

    public void setTotalVat(double totalVat) {
        this.totalVat = totalVat;
    }

    public double getTotalTcs() {
        return totalTcs;
    }

    public void setTotalTcs(double totalTcs) {
        this.totalTcs = totalTcs;
    }

    public double getTotalTaxs() {
        return totalTaxs;
    }

    public void setTotalTaxs(double totalTaxs) {
        this.totalTaxs = totalTaxs;
    }
}
