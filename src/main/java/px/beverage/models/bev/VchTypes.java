/*
 * Groups string constants for voucher types and categories; sale, purchase and proforma use
 * identical text in both groups, so they compare equal.
 */
package px.beverage.models.bev;

public interface VchTypes {

    public final static String VCH_TYPE_SALE = "SALE";
    public final static String VCH_TYPE_PURCHASE = "PURCHASE";
    public final static String VCH_TYPE_PROFORMA = "PROFORMA";
    public final static String VCH_TYPE_CHALLAN = "CHALLAN";

    /**
     * Voucher categories
     */
    public final static String VCH_CATEGORY_PROFORMA = "PROFORMA";
    public final static String VCH_CATEGORY_SALE = "SALE";
    public final static String VCH_CATEGORY_PURCHASE = "PURCHASE";
    /**
     * Unlike the other categories, this value matches no voucher type.
     */
    public final static String VCH_CATEGORY_PURCHASE_UNDERBOND = "UNDER-BOND PURCHASE";

}
