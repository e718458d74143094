/*
 * Converts every remaining row of a JDBC result set into a PurchaseMaster and appends each one to
 * a list the caller supplies. Column values are copied one by one through setters, and the same
 * list is handed back. The caller owns the open ResultSet and should pass it before reading any
 * rows itself.
 */
package pos.db.purchase;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.beverage.models.bev.PurchaseMaster;

public class XTaxSetter {

    /**
     * Appends to the list passed in rather than building a new one, so entries already there are
     * kept and the caller's reference is the one returned; with no rows left the list comes back
     * unchanged.
     */
    private ArrayList<PurchaseMaster> getList(ArrayList<PurchaseMaster> list, ResultSet r) throws SQLException {

        // Reading starts from the cursor's current position, so any row the caller already
        // consumed is skipped, and afterwards the cursor is exhausted.
        while (r.next()) {
            // A fresh object per row keeps entries from sharing state.
            PurchaseMaster master = new PurchaseMaster();

            master.setVchType(r.getString("VCH_TYPE"));

            master.setVoucherNo(r.getString("VOUCHER_NO"));
            // JDBC getLong, getInt and getDouble return 0 for SQL NULL, so a missing date, id or
            // amount becomes 0 instead of null.
            master.setLongDate(r.getLong("LONGDATE"));

            master.setLedgerId(r.getLong("LEDGER_ID"));
            master.setLedgerName(r.getString("LEDGER_NAME"));
            master.setOrderNo(r.getString("ORDER_NO"));
            master.setOrderDate(r.getString("ORDER_DATE"));

            master.setName(r.getString("NAME"));
            master.setAddress(r.getString("ADDRESS"));
            master.setPhoneNo(r.getString("PHONE_NO"));

            master.setBillNo(r.getString("BILL_NO"));
            master.setBillDate(r.getString("BILL_DATE"));
            master.setConvered(r.getString("CONVERTED"));

            master.setWeight(r.getString("WEIGHT"));
            // WEIGHT is kept as text while PKT is read as a whole number.
            master.setPkt(r.getInt("PKT"));

            master.setDeliveryMode(r.getString("DELIVERY_MODE"));
            master.setDeliveryAdderss(r.getString("DELIVERY_ADDRESS"));
            master.setDeliveryNote(r.getString("DELIVERY_NOTE"));
            master.setOtherNote(r.getString("OTHER_NOTE"));

            master.setTotalAmountBilled(r.getDouble("TOTAL_AMOUNT_BILLED"));
            master.setTotalAmountShipped(r.getDouble("TOTAL_AMOUNT_SHIPPED"));
            master.setTotalAmountUnbilled(r.getDouble("TOTAL_AMOUNT_UNBILLED"));

            master.setItemTotal(r.getDouble("ITEM_TOTAL"));

            master.setDiscountPercentage(r.getDouble("DISCOUNT_PERCENTAGE"));
            master.setDiscountAmount(r.getDouble("DISCOUNT_AMOUNT"));
            master.setAmountAfterDiscount(r.getDouble("AMOUNT_AFTER_DISCOUNT"));

            // OTHER_CHARGE is read as text, and the amount it adds is read separately as
            // CHARGED_AMOUNT.
            master.setOtherCharge(r.getString("OTHER_CHARGE"));
            master.setChargedAmount(r.getDouble("CHARGED_AMOUNT"));

            master.setTaxPercentage(r.getDouble("TAX_PERCENTAGE"));
            master.setTaxAmount(r.getDouble("TAX_AMOUNT"));

            master.setAdjustment(r.getDouble("ADJUSTMENT"));
            master.setRoundOff(r.getDouble("ROUND_OFF"));

            master.setGrandTotal(r.getDouble("GRAND_TOTAL"));

            master.setAdvLevy(r.getDouble("ADV_LEVY"));
            master.setFees(r.getDouble("FEES"));
            master.setVat(r.getDouble("VAT"));
            master.setTcs(r.getDouble("TCS"));

            master.setTotalTax(r.getDouble("TOTAL_TAX"));

            list.add(master);
        }

        return list;
    }
}
