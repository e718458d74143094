/*
 * Integer keys for stored preference settings, grouped by hundreds per area: 1xx inventory, 2xx
 * sale, 3xx purchase, 4xx challan and 5xx outward adjustment.
 */
package px.beverage.models.xtra;

public class PrefKeys {

    public static final int INV_SHOW_ITEMS_PACKING_ASC = 101;

    public static final int SALE_ALLOW_NEGATIVE_STOCK = 201;
    public static final int SALE_ROUND_OFF_GRAND_TOTAL = 202;

    public static final int PURCHASE_ROUND_OF_TCS = 301;
    public static final int PURCHASE_ROUND_OF_GRAND_TOTAL = 302;

    public static final int CHALLAN_PRINT_AS_INVOICE = 401;

    public static final int ADJST_OUT_PRINT_AS_INVOICE = 501;



}
