/*
 * Shared constants for voucher group names and ledger name suffixes, plus the update, renumber and
 * delete operations that an implementing voucher must provide.
 */
package px.beverage.models;

public interface POSVch {
    
    /**
     * Group names are plain strings, so a match needs the exact spelling, including the space in
     * PURCHASE ORDER.
     */
    public static final String VCH_GROUP_SALE = "SALE";
	public static final String VCH_GROUP_CHALLAN = "CHALLAN";
    public static final String VCH_GROUP_PURCHASE = "PURCHASE";
	public static final String VCH_GROUP_BREAKAGE = "BREAKAGE";
    public static final String VCH_GROUP_PROFORMA = "PROFORMA";
	public static final String VCH_GROUP_PO = "PURCHASE ORDER";
    
    public static final String VCH_TYPE_T_LOST = "TRANSIT LOST";
	public static final String VCH_GROUP_TYPE_ADJUSTMENT_OUT = "ADJUSTMENT-OUT";
	public static final String VCH_GROUP_TYPE_ADJUSTMENT_IN = "ADJUSTMENT-IN";
	
	//SUFIX DEFINATION
	//ALL DEFAULT LEDGER SUFIX SHOULD BE SINGLE CAPITAL LETTER;
	public static final String PARTY_LEDGER = "";
	public static final String DEFAULT_LEDGER = "S";
	/**
	 * Every suffix after the default ledger's begins with an underscore.
	 */
	public static final String ADV_LAVY = "_EXDUTY";
	public static final String VAT = "_VAT";
	public static final String TCS = "_TCS";
	public static final String FEES = "_TPF";
	public static final String EXT_CHARGE = "_EXTCHRG";
	public static final String ADJUSTMENT = "_ADJST";
	public static final String ROUND_OFF = "_RNDF";
	public static final String DISCOUNT = "_DISCOUNT";
    /**
     * The rebate names come in a sale pair and a purchase pair, each with a party form and an
     * account form.
     */
    public static final String REBATE_ON_S_PARTY = "REBATE ON SALE";
    public static final String REBATE_ON_S_ACC = "RBT SALE";
    public static final String REBATE_ON_P_PARTY = "REBATE ON PURCHASE";
    public static final String REBATE_ON_P_ACC = "RBT PURCHASE";

	
	
    void update();

    /**
     * Receives the voucher number in use before the change.
     */
    void changeVoucherNo(String oldVoucherNo);

    void deleteVch();
}
