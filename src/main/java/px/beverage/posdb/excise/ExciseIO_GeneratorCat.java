/*
 * Builds one day's excise stock register per category: for each group, category, packing and
 * bottles-per-case combination from the monthly category loader, it makes sure an EXCISE_IO_CAT
 * row exists for the date, then computes opening, inward, outward, transit breakage, optional
 * godown breakage and closing and writes them to that row. generate is the entry point and must
 * run first, because it fills the date range, previous-day string, voucher list and item list that
 * the other methods read from fields. Opening is read from the previous day's stored closing, so
 * days are meant to be generated in date order. A message label must be set before generate, since
 * every step writes progress to it without a null check.
 */
package px.beverage.posdb.excise;

import app.db.query.DbLoader;
import app.db.query.DbUpdater;
import app.utils.xtra.DateTimes;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.swing.JLabel;

import px.beverage.db.models.InvMaster;
import px.beverage.models.pos.ExciseIOCat;
import px.beverage.models.pos.InvVoucher;

public class ExciseIO_GeneratorCat {
    
    long longDate = 0;
    long dtFrom;
    long dtTo;
    
    String dmyDate  = "00-00-0000";
    String prevDay  = "00-00-0000";
    
    int itemCount   = 0;
       
    ArrayList<InvVoucher> vouchers  = new ArrayList<>();
    ArrayList<InvMaster> invList    = new ArrayList<>();
    
    JLabel msgLabel;
    
    
    
    boolean addGdnBrkg;
    boolean addTrnBrkg;
    boolean importOpening;
    
    public ExciseIO_GeneratorCat(String dmyDate, boolean addGdnBrkg) {
        // Dots, slashes and commas become dashes, so the validation regex sees one separator and
        // the same string is bound as DMY_DATE in every query.
        this.dmyDate = dmyDate.replaceAll("[./,]", "-");
        this.addGdnBrkg = addGdnBrkg;
    }
    
    public ExciseIO_GeneratorCat setMessageLabel( JLabel msgLabel ){
        this.msgLabel = msgLabel;
        return this;
    }
    
    public void generate(){
        
        // Accepts only day-month-four-digit-year with a repeated separator and a day that fits the
        // month, including the February 29 leap-year case; anything else stops generation with a
        // red message.
        if( dmyDate.matches("^(?=\\d{2}([-.,\\/])\\d{2}\\1\\d{4}$)(?:0[1-9]|1\\d|[2][0-8]|29(?!.02.(?!(?!(?:[02468][1-35-79]|[13579][0-13-57-9])00)\\d{2}(?:[02468][048]|[13579][26])))|30(?!.02)|31(?=.(?:0[13578]|10|12))).(?:0[1-9]|1[012]).\\d{4}$" ) == false ){
            msgLabel.setForeground( Color.red );
            msgLabel.setText("Invalid date format");
            return;
        }
        msgLabel.setForeground( Color.black );
        msgLabel.setText("Loading category..");
        
        // Each entry here is one category key; the loop below produces one register row per entry.
        invList         = new ExciseIOCat_Monthly().getExciseIOCatLoader();
        itemCount       = invList.size();
                
        DateTimes dtime = new DateTimes();
        
        longDate        = dtime.getFirstMillis(dmyDate);
        dtFrom          = longDate;
        // Adding 86,399,999 ms gives the last millisecond of the same day, so the voucher query
        // covers exactly that day.
        dtTo            = longDate + (86400000-1);
        // 100 ms before the day's first millisecond falls on the previous day, giving the date
        // whose stored closing becomes today's opening.
        prevDay         = dtime.getStrDate(longDate - 100);
        // Vouchers are loaded once for the day and then scanned in memory for every category by
        // getInward, getOutward and getTransit.
        vouchers        = new ExciseIO_VoucherLoader().getExciseVoucherByDate( dtFrom, dtTo );

        msgLabel.setText(itemCount + " Category found...");
        
        int row = 1;
        for( InvMaster master : invList ){
            
            BigDecimal opening  = BigDecimal.ZERO;
            BigDecimal inward   = BigDecimal.ZERO;
            BigDecimal outward  = BigDecimal.ZERO;
            BigDecimal transit  = BigDecimal.ZERO;
            BigDecimal godown   = BigDecimal.ZERO;
            BigDecimal closing  = BigDecimal.ZERO;
            
            msgLabel.setText( row + " of " + itemCount + ". Checking " + master.getCategoryName() );
            // The row must exist before saveAllValue, because that method only runs an UPDATE;
            // without it the computed figures would be written nowhere.
            insertItem(master);
            
            msgLabel.setText( row + " of " + itemCount + ". Calculating opening..." );
            opening = getOpening(master);
            
            msgLabel.setText( row + " of " + itemCount + ". Calculating inward..." );
            inward  = getInward(master);
            
            msgLabel.setText( row + " of " + itemCount + ". Calculating outward..." );
            outward = getOutward(master);
            
            msgLabel.setText( row + " of " + itemCount + ". Calculating transit breakage..." );
            transit = getTransit(master);
            
            if( addGdnBrkg ){
                msgLabel.setText( row + " of " + itemCount + ". Calculating godown breakage..." );
                // Godown breakage is a fixed 2% of stock after transit loss, with transit not yet
                // truncated: opening 100, inward 240, outward 50, transit 1.2 gives 288.8 × 0.02 =
                // 5.776.
                BigDecimal cl = opening.add(inward).subtract(outward).subtract(transit);
                godown = cl.multiply( ( new BigDecimal("2").divide( new BigDecimal("100"), 6, RoundingMode.HALF_EVEN ) ) );
                System.out.println("Godown brkg : " + godown );
            }
            
            msgLabel.setText( row + " of " + itemCount + ". Calculating closing" );
            // Closing is computed here rather than read back, so it uses the values just
            // calculated.
            closing = getClosing(opening, inward, outward, transit, godown);
            
            saveAllValue(master, opening, inward, outward, transit, godown, closing);
            msgLabel.setText( row + " of " + itemCount + ". Data saved successfully." );
            row += 1;
        }
    }
    
    /**
     * Stores all six figures on the row matching the date and category key; the figures are
     * written into the SQL text, the key is bound, and the executeRow result is returned.
     */
    private int saveAllValue( InvMaster inv, BigDecimal opening, BigDecimal inward, BigDecimal outward, BigDecimal transit, BigDecimal godown, BigDecimal closing ){
        
        String query =   "UPDATE EXCISE_IO_CAT "
                        + "SET "
                        + "OPENING_STOCK = " + opening +  ", "
                        + "INWARD_STOCK = " + inward +  ", "
                        + "OUTWARD_STOCK = " + outward +  ", "
                        + "TRANSIT_BRKG = " + transit + ", "
                        + "GODOWN_BRKG = " + godown + ", "
                        + "CLOSING_STOCK = " + closing + " "
                        + "WHERE "
                        + "DMY_DATE = ? AND "
                        + "(GROUP_ID = ? AND CATEGORY_ID = ?) AND "
                        + "(PACKING = ? AND BTL_PER_CASE = ?) ";

        
        return new DbUpdater().setQuery(query)
                .bindParam(dmyDate)
                .bindParam(inv.getGroupId())
                .bindParam(inv.getCategoryId())
                .bindParam(inv.getPacking())
                .bindParam(inv.getSubUnitValue())
                .executeRow();
        
    }
    
    /**
     * Uses the previous day's stored closing for this key; a zero or negative closing becomes an
     * opening of zero.
     */
    private BigDecimal getOpening(InvMaster inv ){
        BigDecimal op =  BigDecimal.ZERO;
        BigDecimal opening = new ExciseIO_Loader_Cat().getClosing(prevDay, inv );

        if( opening.compareTo( BigDecimal.ZERO ) > 0 ){
            op = opening;
        }
        return op;
    }
    
    /**
     * Sums sub-unit quantities of the day's vouchers whose type contains PURCHASE and whose group,
     * category, packing and unit value all match this category key.
     */
    public BigDecimal getInward(InvMaster inv ) {
        int in = 0;
        for( InvVoucher vch : vouchers ){
            if( vch.getVchType().contains("PURCHASE") && 
                inv.getGroupId() == vch.getGroupId() && 
                inv.getCategoryId() == vch.getCategoryId() && 
                inv.getPacking() == vch.getPacking() && 
                inv.getSubUnitValue() == vch.getItemUnitValue() ){
                in += vch.getIO_QntySubUnit();
            }
        }
        return new BigDecimal(in);
    }
    
    /**
     * Same matching as getInward, but for voucher types containing SALE.
     */
    public BigDecimal getOutward(InvMaster inv ) {
        int out = 0;
        for( InvVoucher vch : vouchers ){
            if( vch.getVchType().contains("SALE") && 
                inv.getGroupId() == vch.getGroupId() && 
                inv.getCategoryId() == vch.getCategoryId() && 
                inv.getPacking() == vch.getPacking() && 
                inv.getSubUnitValue() == vch.getItemUnitValue() ){
                out += vch.getIO_QntySubUnit();
            }
        }
        return new BigDecimal(out);
    }
    
    /**
     * Adds each matching purchase's quantity times its transit percentage: 240 units at 0.5% add
     * 240 × 0.005 = 1.2, and the fraction is kept until getClosing truncates it.
     */
    public BigDecimal getTransit(InvMaster inv ) {
        BigDecimal transit = BigDecimal.ZERO;
        for( InvVoucher vch : vouchers ){
            if( vch.getVchType().contains("PURCHASE") && 
                inv.getGroupId() == vch.getGroupId() && 
                inv.getCategoryId() == vch.getCategoryId() && 
                inv.getPacking() == vch.getPacking() && 
                inv.getSubUnitValue() == vch.getItemUnitValue() ){
                BigDecimal trP = new BigDecimal( vch.getTransitBrkgPer() );

                // Only positive quantities add breakage, so a zero or negative purchase line never
                // reduces the total.
                if( vch.getIO_QntySubUnit() > 0 )
                transit = transit.add ( new BigDecimal( vch.getIO_QntySubUnit() ).multiply(trP.divide( new BigDecimal("100"), 6, RoundingMode.HALF_EVEN ) ) );
            }
        }
        return transit;
    }
    
    /**
     * Writes godown breakage for one item in EXCISE_IO using that item's own allowance percentage
     * on its closing before godown loss; when addGdnBrkg is false it writes zero.
     */
    public void saveGodown( InvMaster inv ){
        BigDecimal lost = BigDecimal.ZERO;
        if( addGdnBrkg ){

            BigDecimal gdnP = new BigDecimal( inv.getGodownBrkgAllowance() );
            int closingQnty  = new ExciseIO_Loader().getClosing4GodownBreakage(inv.getItemId(), dmyDate);
            BigDecimal closingStock = new BigDecimal(closingQnty);
            lost = closingStock.multiply(gdnP.divide( new BigDecimal("100"), 6, RoundingMode.HALF_EVEN ) );

        }
        
        String query = "UPDATE EXCISE_IO SET GODOWN_BRKG = " + lost + " WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbUpdater db = new DbUpdater();
        db.setQuery(query)
            .bindParam( inv.getItemId() )
            .bindParam(dmyDate)
            .executeRow();
    }
    
    /**
     * Breakage is truncated toward zero before subtracting: opening 100, inward 240, outward 50,
     * transit 1.2, godown 5.776 gives 100 + 240 − 50 − 1 − 5 = 284.
     */
    public BigDecimal getClosing( BigDecimal opening, BigDecimal inward, BigDecimal outward, BigDecimal transit, BigDecimal godown ){
        return opening.add(inward).subtract(outward).subtract( transit.setScale(0, RoundingMode.DOWN) ).subtract( godown.setScale(0, RoundingMode.DOWN) );
    }
    
    /**
     * The query passed in must hold five placeholders in this order: item id, range start, range
     * end, item id, date.
     */
    private void saveIO( InvMaster inv, String query ){
        DbUpdater updater = new DbUpdater();
        updater.setQuery(query);
        updater.bindParam( inv.getItemId() );
        updater.bindParam(dtFrom);
        updater.bindParam(dtTo);
        updater.bindParam( inv.getItemId() );
        updater.bindParam(dmyDate);
        updater.executeRow();
    }
    
    /**
     * Fills a category row for the day from the master's key fields, the date string, its
     * millisecond value and a year-then-month integer, and updates it if one exists or inserts it
     * otherwise.
     */
    private void insertItem( InvMaster inv  ){
        
        boolean exist = itemExists( inv );
        
        DateTimes dTime = new DateTimes();
        // The year and month of the day are joined as digits and parsed into the integer month key
        // stored with the row.
        String myear = dTime.getStrDate(longDate, "YYYYMM");
        int monthYear = Integer.parseInt(myear);
        
        ExciseIOCat io = new ExciseIOCat();
        
        io.setGroupId(inv.getGroupId());
        io.setGroupName(inv.getGroupName());
        io.setCategoryId( inv.getCategoryId() );
        io.setCategoryName( inv.getCategoryName() );
        io.setPacking( inv.getPacking() );
        io.setBtl_per_case( inv.getSubUnitValue() );
        io.setMonthYear(monthYear);
        io.setdMY(dmyDate);
        io.setLongDate(longDate);
        
        if( exist ){
            new ExciseIO_Save().update(io);
        } else {
            new ExciseIO_Save().insert(io);
        }
    }
    
    /**
     * Uses the same five-column key as saveAllValue and the closing lookup, so exactly those rows
     * are counted.
     */
    private boolean itemExists( InvMaster item ){
        
        String QUERY =  "SELECT COUNT(*) AS TOTAL FROM EXCISE_IO_CAT WHERE DMY_DATE = ? AND (GROUP_ID = ? AND CATEGORY_ID = ?) AND (PACKING = ? AND BTL_PER_CASE = ?)";
                        
        DbLoader loadr = new DbLoader();
        loadr.setQuery(QUERY);
        loadr.bindParam( dmyDate );
        loadr.bindParam( item.getGroupId() );
        loadr.bindParam( item.getCategoryId() );
        loadr.bindParam( item.getPacking() );
        loadr.bindParam( item.getSubUnitValue() );
        
        int row = loadr.getCount();
        return row > 0;
    }
}
