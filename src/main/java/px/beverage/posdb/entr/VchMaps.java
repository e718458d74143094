/*
 * Builds column-name-to-value maps from voucher objects for database writes on the voucher master,
 * voucher line and voucher rebate tables. Each method returns a two-element array: index 0 holds
 * the column values to write, index 1 holds the key columns that identify the row.
 * VchMaster_Create uses only index 0 of the master map, while VchRebate_Save passes both rebate
 * maps to DbUpdater. Values are taken from the getters exactly as returned, so a getter returning
 * null puts a null entry in the map, which HashMap accepts. Nothing here computes or checks a
 * value; the caller must fill the object completely first.
 */
package px.beverage.posdb.entr;

import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.InvVoucher;
import px.beverage.models.pos.InvVoucherMaster;

public class VchMaps {
	/**
	 * Copies every header field of the master into cols under its database column name, and the
	 * master's own id into prms. ID is not put in cols, so only prms carries the row key.
	 */
	public Map[] VchMasterMap(InvVoucherMaster mst){
		Map cols = new HashMap();
		Map prms = new HashMap();
		// The column keys are the literal names in INV_VOUCHER_MASTER; renaming a key here changes
		// which column the value is written to, and a misspelt key no longer matches any column.
		cols.put ("PARENT_ID"             , mst.getParentId()             );
		cols.put ("FYEAR"                 , mst.getfYear()                );
		cols.put ("VCH_GROUP"             , mst.getVchGroup()             );
		cols.put ("VCH_TYPE"              , mst.getVchType()              );
		cols.put ("CATEGORY"              , mst.getCategory()             );
		cols.put ("SL_NO"                 , mst.getSlNo()                 );
		// PREFIX and VOUCHER_NO are written as the master holds them; VchMaster_Create sets SL_NO
		// and VOUCHER_NO before calling this method, so the new numbering is what lands in these
		// columns.
		cols.put ("PREFIX"                , mst.getPerFix()               );
		cols.put ("VOUCHER_NO"            , mst.getVoucherNo()            );
		cols.put ("LONGDATE"              , mst.getLongDate()             );
		cols.put ("LEDGER_ID"             , mst.getLedgerId()             );
		cols.put ("ORDER_NO"              , mst.getOrderNo()              );
		cols.put ("ORDER_DATE"            , mst.getOrderDate()            );
		cols.put ("ORDER_TYPE"            , mst.getOrderType()            );
		cols.put ("ORDER_ISSUED_BY"       , mst.getOrderIssuedBy()        );
		cols.put ("ORDER_VALID_TILL"      , mst.getOrderValidTill()       );
		cols.put ("NAME"                  , mst.getName()                 );
		cols.put ("ADDRESS"               , mst.getAddress()              );
		cols.put ("PHONE_NO"              , mst.getPhoneNo()              );
		cols.put ("BILL_NO"               , mst.getBillNo()               );
		cols.put ("BILL_DATE"             , mst.getBillDate()             );
		cols.put ("CONVERTED"             , mst.getConvered()             );
		cols.put ("CONVERTED_CHALLANS"    , mst.getConvertedChallans()    );
		cols.put ("WEIGHT"                , mst.getWeight()               );
		cols.put ("TOTAL_QNTY"            , mst.getTotalQnty()            );
		cols.put ("TOTAL_WEIGHT"          , mst.getTotalWeight()          );
		cols.put ("DELIVERY_MODE"         , mst.getDeliveryMode()         );
		cols.put ("DELIVERY_ADDRESS"      , mst.getDeliveryAdderss()      );
		cols.put ("DELIVERY_NOTE"         , mst.getDeliveryNote()         );
		cols.put ("OTHER_NOTE"            , mst.getOtherNote()            );
		cols.put ("DESPATCH_CHALLAN_NO"   , mst.getDespatchChallanNo()    );
		cols.put ("DESPATCH_CHALLAN_DATE" , mst.getDespatchChallanDate()  );
		cols.put ("GR_NO"                 , mst.getGrNo()                 );
		cols.put ("GR_DATE"               , mst.getGrDate()               );
		cols.put ("TRANSPORTER_NAME"      , mst.getTransporterName()      );
		cols.put ("VEHICLE_NO"            , mst.getVehicleNo()            );
		// Totals, discounts and charges are copied as they are; nothing here derives one from
		// another, so ITEM_TOTAL, DISCOUNT_AMOUNT and AMOUNT_AFTER_DISCOUNT must already agree in
		// the master when this is called.
		cols.put ("ITEM_TOTAL"            , mst.getItemTotal()            );
		cols.put ("DISCOUNT_PERCENTAGE"   , mst.getDiscountPercentage()   );
		cols.put ("DISCOUNT_AMOUNT"       , mst.getDiscountAmount()       );
		cols.put ("IS_DISC_IN_AMOUNT"     , mst.getIsDiscInAmount()       );
		cols.put ("AMOUNT_AFTER_DISCOUNT" , mst.getAmountAfterDiscount()  );
		cols.put ("EXT_CHARGE_HEAD"       , mst.getExtChargeHead()        );
		cols.put ("EXT_CHARGE_AMOUNT"     , mst.getExtChargeAmount()      );
		cols.put ("INSURANCE_CHARGE"      , mst.getInsuranceCharge()      );
		// Each levy or fee appears twice, once as the charged amount and once with a _PAID suffix,
		// both read from separate getters of the master.
		cols.put ("ADV_LEVY"              , mst.getAdvLevy()              );
		cols.put ("FEES"                  , mst.getFees()                 );
		cols.put ("VAT"                   , mst.getVat()                  );
		cols.put ("LIT_FEE"               , mst.getLitFee()               );
		cols.put ("RL_FEE"                , mst.getRlFee()                );
		cols.put ("ADV_LEVY_PAID"         , mst.getAdvLevyPaid()          );
		cols.put ("FEES_PAID"             , mst.getFeesPaid()             );
		cols.put ("VAT_PAID"              , mst.getVatPaid()             );
		cols.put ("LIT_FEE_PAID"          , mst.getLitFeePaid()           );
		cols.put ("RL_FEE_PAID"           , mst.getRlFeePaid()            );
		cols.put ("CST_CHARGE"            , mst.getCstCharge()            );
		cols.put ("TCS_PERCENTAGE"        , mst.getTcsPercentage()        );
		cols.put ("TCS"                   , mst.getTcs()                  );
		cols.put ("TCSABLE_TOTAL"         , mst.getTcsableTotal()         );
		// Challan columns come in number and date pairs, one pair per levy or fee kind, each
		// copied straight from its own getter.
		cols.put ("ADV_CHALLAN_NO"        , mst.getAdvChallanNo()         );
		cols.put ("ADV_CHALLAN_DATE"      , mst.getAdvChallanDate()  );
		cols.put ("VAT_CHALLAN_NO"        , mst.getVatChallanNo()         );
		cols.put ("VAT_CHALLAN_DATE"      , mst.getVatChallanDate()  );
		cols.put ("TPF_CHALLAN_NO"        , mst.getTpfChallanNo()         );
		cols.put ("TPF_CHALLAN_DATE"      , mst.getTpfChallanDate()  );
		cols.put ("LIT_CHALLAN_NO"        , mst.getLitChallanNo()         );
		cols.put ("LIT_CHALLAN_DATE"      , mst.getLitChallanDate()  );
		cols.put ("RLF_CHALLAN_NO"        , mst.getRlfChallanNo()         );
		cols.put ("RLF_CHALLAN_DATE"      , mst.getRlfChallanDate()  );
		cols.put ("ADJUSTMENT"            , mst.getAdjustment()           );
		// ROUND_OFF, GRAND_TOTAL and PAYABLE_AMOUNT are stored as given; no rounding is applied in
		// this method.
		cols.put ("ROUND_OFF"             , mst.getRoundOff()             );
		cols.put ("GRAND_TOTAL"           , mst.getGrandTotal()           );
		cols.put ("PAYABLE_AMOUNT"        , mst.getPayableAmount()        );
		cols.put ("CREDIT_TERM"           , mst.getCreditTerm()           );
		cols.put ("DUE_DATE"              , mst.getDueDate()              );
		// Audit columns take whatever the master holds; no timestamp or user is generated here, so
		// the caller sets them.
		cols.put ("CREATE_ON"             , mst.getCreateOn()             );
		cols.put ("MODIFY_ON"             , mst.getModifyOn()             );
		cols.put ("CREATE_BY"             , mst.getCreateBy()             );
		cols.put ("MODIFY_BY"             , mst.getMOdifyBy()             );
		cols.put ("IS_ACTIVE"             , mst.getIsActive()             );
		

		// The master id is the only key entry, so a keyed write with these maps targets one master
		// row.
		prms.put ("ID"      , mst.getId()       );

		// Order matters: callers read index 0 as columns and index 1 as keys.
		return new Map[]{cols,prms};
	}
	
	/**
	 * Builds the same pair of maps for one voucher line, keyed by the line's own id in prms;
	 * MASTER_ID in cols links the line to its master.
	 */
	public Map[] VchMap(InvVoucher vch){
		Map cols = new HashMap();
		Map prms = new HashMap();
		cols.put ("VCH_TYPE"                    , vch.getVchType()                        );
        cols.put ("VCH_NO"                      , vch.getVchNo()                          );
        cols.put ("MASTER_ID"                   , vch.getMasterId()                       );
        cols.put ("ITEM_ID"                     , vch.getItemId()                         );
        cols.put ("IO_TYPE"                     , vch.getIoType()                         );
        cols.put ("MRP"                         , vch.getMrp()                            );
        cols.put ("PRICE_PER_UNIT"              , vch.getPricePerUnit()                   );
        cols.put ("VAT_PERCENTAGE"              , vch.getVatPercentage()                  );
        cols.put ("VAT_PER_UNIT"                , vch.getVatPerUnit()                     );
        cols.put ("ADV_LAVY_PER_UNIT"           , vch.getAdvLavyPerUnit()                 );
        cols.put ("FEES_PER_UNIT"               , vch.getFeesPerUnit()                    );
        cols.put ("G_FEES_PER_UNIT"             , vch.getgFeesPerUnit()                   );
        cols.put ("WEIGHT_PER_UNIT"             , vch.getWeightPerUnit()                  );
        cols.put ("LIT_FEES_PER_UNIT"           , vch.getLitFeePerUnit()                  );
        cols.put ("RLF_PER_UNIT"                , vch.getRlfPerUnit()                     );
        cols.put ("PRODUCT_VALUE"               , vch.getProductValue()                   );
        cols.put ("PRODUCT_VALUE_INCL_TAX"      , vch.getProductValueInclTax()            );
        // Currency and conversion rate are fixed, not read from the line: every line written
        // through this map is stored as "Rs" at rate 1.00, whatever the line object holds.
        cols.put ("ITEM_CURRENCY"               , "Rs"                                   );
        cols.put ("CONVERSION_RATE"             , 1.00d                            );
        cols.put ("BATCH_NO"                    , vch.getBatchNo()                        );
        cols.put ("UNIT"                        , vch.getUnit()                           );
        // QNTY_BILLED, QNTY_IN_UNIT and QNTY_IN_SUBUNIT are copied from separate getters; none is
        // derived from another here.
        cols.put ("QNTY_BILLED"                 , vch.getQntyBilledd()                    );
        cols.put ("QNTY_IN_UNIT"                , vch.getQntyInUnit()                     );
        cols.put ("QNTY_IN_SUBUNIT"             , vch.getQntyInSubUnit()                  );
        // QNTY_STOCKIO is always written as 0 from this map.
        cols.put ("QNTY_STOCKIO"                , 0                           );
        cols.put ("QNTY_BL"                     , vch.getQntyBl()                         );
        cols.put ("QNTY_LPL"                    , vch.getQntyLpl()                        );
        cols.put ("WEIGHT"                      , vch.getWeight()                         );
        cols.put ("VAT_AMOUNT"                  , vch.getVatAmount()                      );        
        cols.put ("ADV_LAVY_AMOUNT"             , vch.getAdvLavyAmount()                  );
        cols.put ("FEES"                        , vch.getFees()                           );
        cols.put ("G_FEES"                      , vch.getgFees()                          );        
        // The amount columns here take the line's plain getters, for example RLF_AMOUNT from
        // getRlf and LIT_FEES_AMOUNT from getLitFee.
        cols.put ("RLF_AMOUNT"                  , vch.getRlf()                            );
        cols.put ("LIT_FEES_AMOUNT"             , vch.getLitFee()                         );
        cols.put ("ITEM_TOTAL"                  , vch.getItemTotal()                      );
        cols.put ("BILLED_AMOUNT"               , vch.getBilledAmount()                   );
        cols.put ("SHIPPED_AMOUNT"              , vch.getShippedAmount()                  );
        cols.put ("UNBILLED_AMOUNT"             , vch.getUnbilledAmount()                 );
        cols.put ("DISC_PERCENTAGE"             , vch.getDiscPercentage()                 );
        cols.put ("DISC_AMOUNT"                 , vch.getDiscAmount()                     );
        cols.put ("AMOUNT_AFTER_DISCOUNT"       , vch.getAmountAfterDiscount()            );
        cols.put ("TAX_AMOUNT"                  , vch.getTaxAmount()                      );
        cols.put ("TOTAL_AMOUNT"                , vch.getTotalAmount()                    );
        
		// The line id is the only key entry in prms.
		prms.put ("ID"           , vch.getId()       );
		return new Map[]{cols,prms};
	}
	
	/**
	 * Builds the rebate row for a master, linking it by the master's id and carrying the party
	 * ledger from the master's LEDGER_ID; call it only after the master has its id, for example
	 * after VchMaster_Create.create has set it.
	 */
	public Map[] VchRebate(InvVoucherMaster mst){
		Map cols = new HashMap();
		Map prms = new HashMap();
		cols.put("MASTER_ID"         , mst.getId()               );
		cols.put("REBATE_LEDGER_ID"  , mst.getRbtLedgerId()      );
		cols.put("PARTY_LEDGER_ID"   , mst.getLedgerId()         );
		cols.put("ITEM_REBATE"       , mst.getRbtItemRebate()    );
		cols.put("EXTRA_REBATE"      , mst.getRbtExtraRebate()   );
		cols.put("REBATE_AMOUNT"     , mst.getRbtAmount()        );
		cols.put("EXTRA_REBATE_DESC" , mst.getRbtExtraDesc()     );
		cols.put("CALCULATION_TYPE"  , mst.getRbtCalcType()      );
		cols.put("IS_ADJUSTMENT"     , mst.getRbtIsAdjustment()  );
		// IS_ACTIVE is always written as "YES", so a rebate row written through this map is marked
		// active even when its amounts are zero.
		cols.put("IS_ACTIVE"         , "YES"                      );
		
		// The rebate row is keyed by MASTER_ID, so a keyed write affects the rebate rows of that
		// one master.
		prms.put("MASTER_ID"          , mst.getId() );
	
		return new Map[]{cols,prms};
	}
}
