/*
 * Adds up a list of voucher master records into running money totals and an invoice count, then
 * hands each total back as a two-decimal string. The list passed to sum is also kept, and
 * getTotalRow and getLedgerCount read it, so sum must run before them. The totals are never reset,
 * so a second call to sum adds onto the earlier totals while the stored list is replaced.
 */
package pos.db.vchMaster;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import px.beverage.models.pos.InvVoucherMaster;

public class MasterListSum {

    /**
     * Each amount goes through new BigDecimal, so the adding is done in BigDecimal; rounding to
     * two places happens only when a getter formats it.
     */
    public void sum(ArrayList<InvVoucherMaster> mList){
        this.mList = mList;
        
        for(InvVoucherMaster Vch : this.mList){
            this.itemTotal  = this.itemTotal.add(new BigDecimal(Vch.getItemTotal()));
      grandTotal      = grandTotal.add(new BigDecimal(Vch.getGrandTotal()));
      advLavy         = advLavy.add(new BigDecimal(Vch.getAdvLevy()));
      fees            = fees.add(new BigDecimal(Vch.getFees()));
      vat             = vat.add(new BigDecimal(Vch.getVat()));
      tcs             = tcs.add(new BigDecimal(Vch.getTcs()));
      // totalTax gathers each record's TCS-able total, not the sum of the levy, fees, VAT or TCS
      // fields.
      this.totalTax   = this.totalTax.add(new BigDecimal(Vch.getTcsableTotal()));
            // Adds the count stored on each record, so three records holding 4, 2 and 1 give 7,
            // not 3.
            this.totalInvoiceCount += Vch.getTotalInvoice(); 
        }
    }
    // variables
    private int totalInvoiceCount = 0;
    private BigDecimal itemTotal    = new BigDecimal("0.00");
    private BigDecimal grandTotal   = new BigDecimal("0.00");
    private BigDecimal advLavy      = new BigDecimal("0.00");
    private BigDecimal fees         = new BigDecimal("0.00");
    private BigDecimal vat          = new BigDecimal("0.00");
    private BigDecimal tcs          = new BigDecimal("0.00");
    private BigDecimal totalTax     = new BigDecimal("0.00");
    /**
     * Package-private: the fixed "0.00" pattern has no grouping, so 1234.5 prints as "1234.50".
     */
    DecimalFormat df          = new DecimalFormat("0.00");
  
  ArrayList<InvVoucherMaster> mList;
    
  public int getTotalRow(){
    
    return mList.size();
  }
  
  public int getInvoiceCount(){
    
    return this.totalInvoiceCount;
  }
    
  /**
   * Counts distinct ledger ids through a HashSet, so records with ledger ids 5, 5 and 9 give 2.
   */
  public int getLedgerCount(){
    if(mList.isEmpty()){
      return 0;
    }else{
      List<Long> ls = new ArrayList<>();
      for(InvVoucherMaster m : mList){
        ls.add(m.getLedgerId());
      }
      Set<Long> party = new HashSet<>(ls);
      return party.size();
    }
    
  }
  
  public String getItemTotal(){
    
    // The BigDecimal is turned into a double before formatting, so the two-place rounding is done
    // on the double.
    return df.format(this.itemTotal.doubleValue());
  }
  
  public String getGrandTotal(){
    
    return df.format(this.grandTotal.doubleValue());
  }
  
  public String getAdvLavy(){
    
    return df.format(this.advLavy.doubleValue());
  }
  
  public String getFees(){
    
    return df.format(this.fees.doubleValue());
  }
  
  public String getVat(){
    
    return df.format(this.vat.doubleValue());
  }
  
  public String getTcs(){
    
    return df.format(this.tcs.doubleValue());
  }
  
  public String getTotalTax(){
    
    return df.format(this.totalTax.doubleValue());
  }
}
