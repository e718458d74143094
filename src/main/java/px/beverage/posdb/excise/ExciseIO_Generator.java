/*
 * Fills the EXCISE_IO table with one row per inventory item for a single day, reporting progress
 * through a JLabel. generate validates the date, loads every item and, for each one, creates the
 * row if missing and then writes opening, inward, outward, transit breakage, godown breakage and
 * closing in that order. The day's millisecond window and the previous day's date are computed
 * once in generate and shared through fields by the save methods. Each figure is its own UPDATE,
 * so later steps read values earlier steps stored.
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

import px.beverage.db.inv.master.InventoryListLoader;
import px.beverage.db.inv.stock.Stock_Loader;
import px.beverage.db.models.InvMaster;
import px.beverage.models.pos.ExciseIO;

public class ExciseIO_Generator {
    
    public ExciseIO_Generator(String dmyDate, boolean addGdnBrkg)
    {
        // Dots, slashes and commas become dashes, so "05/03/2024" is stored as "05-03-2024", the
        // form used in every DMY_DATE query below.
        this.dmyDate= dmyDate.replaceAll("[./,]", "-");
        this.addGdnBrkg= addGdnBrkg;
    }
    
    /**
     * Must be called before generate, which writes to the label from its first line.
     */
    public ExciseIO_Generator setMessageLabel(JLabel msgLabel)
    {
        this.msgLabel= msgLabel;
        return this;
    }
    
    public void generate()
    {
        // Accepts only a two-digit day, two-digit month and four-digit year, and rejects days the
        // month cannot hold. Nothing is written when the check fails.
        if ( !this.dmyDate.matches("^(?=\\d{2}([-.,\\/])\\d{2}\\1\\d{4}$)(?:0[1-9]|1\\d|[2][0-8]|29(?!.02.(?!(?!(?:[02468][1-35-79]|[13579][0-13-57-9])00)\\d{2}(?:[02468][048]|[13579][26])))|30(?!.02)|31(?=.(?:0[13578]|10|12))).(?:0[1-9]|1[012]).\\d{4}$")){
            this.msgLabel.setForeground(Color.red);
            this.msgLabel.setText("Invalid date format");
            return;
        }
        this.msgLabel.setForeground(Color.black);
        this.msgLabel.setText("Loading items..");
        this.invList= new InventoryListLoader().LoadAll();
        this.itemCount= invList.size();
        DateTimes dtime= new DateTimes();
        
        this.longDate= dtime.getFirstMillis(this.dmyDate);
        this.dtFrom= this.longDate;
        // 86399999 ms is one day less a millisecond, so the inclusive LONGDATE range below covers
        // exactly this day.
        this.dtTo= this.longDate + 86399999;
        // 100 ms before the day's first millisecond falls on the previous day, whose closing
        // becomes today's opening.
        this.prevDay= dtime.getStrDate(this.longDate - 100);
        this.importOpening= this.longDate == new Stock_Loader().getExciseOpDate();
        this.msgLabel.setText(this.itemCount + " Items found...");
       
        int row= 1;
        for(InvMaster master: this.invList)
        {
            this.msgLabel.setText(row + " of "+ this.itemCount +". Checking " + master.getItemName());
            // The steps must run in this order: each update needs the row, transit reads the
            // stored inward, and closing uses all five figures.
            this.insertItem(master);
            
            this.msgLabel.setText(row + " of "+ this.itemCount +". Calculating opening...");
            this.saveOpening(master);
            
            this.msgLabel.setText(row + " of "+ this.itemCount +". Calculating inward...");
            this.saveInward(master);
            
            this.msgLabel.setText(row + " of "+ this.itemCount +". Calculating outward...");
            this.saveOutward(master);
            
            this.msgLabel.setText(row + " of "+ this.itemCount +". Calculating transit breakage...");
            this.saveTransit(master);
            
            this.msgLabel.setText(row + " of "+ this.itemCount +". Calculating godown breakage...");
            this.saveGodown(master);
            
            this.msgLabel.setText(row + " of "+ this.itemCount +". Calculating closing");
            this.saveClosing(master);
            
           this.msgLabel.setText(row + " of "+ this.itemCount +". Data saved successfully.");
           row++;
        }
    }
    
    private void saveOpening(InvMaster inv)
    {
        BigDecimal opening= BigDecimal.ZERO;
        // On the item's own excise opening day the stored opening stock is used. On any other day
        // it carries over the previous day's closing.
        if ( inv.getExciseOpeningDate() == this.longDate ) 
        {
            System.out.println("Getting the original opening..");
           opening= new BigDecimal(inv.getExciseOpeningStock());
        }
        else
        {
            opening= new ExciseIO_Loader().getClosing(inv.getItemId(), this.prevDay);
        }
     
        // The BigDecimal is written into the SQL text as its decimal string, while the item and
        // date are bound.
        String query= "UPDATE EXCISE_IO SET OPENING_STOCK = " + opening + " WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        int rows= new DbUpdater().setQuery(query).bindParam(inv.getItemId()).bindParam(dmyDate).executeRow();
        System.out.println(rows + " rows updated. Opening Stock updated in "+ inv.getItemId() +" on "+ this.dmyDate);
    }
    
    public void saveInward(InvMaster inv)
    {
        // purchase
        String query= "UPDATE EXCISE_IO SET INWARD_STOCK = " + 
                "  (SELECT COALESCE( SUM(QNTY_BILLED), 0 ) FROM VIEW_INV_VOUCHER "
                + " WHERE VCH_GROUP = 'PURCHASE' AND ITEM_ID = ? AND ( LONGDATE >=? AND LONGDATE <= ?)) "
                + " WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        
        saveIO(inv, query);
    }

    
    public void saveOutward(InvMaster inv)
    {
        // Sales
        String query= "UPDATE EXCISE_IO SET OUTWARD_STOCK = "
                + "  (SELECT COALESCE( SUM(QNTY_BILLED), 0 ) FROM VIEW_INV_VOUCHER "
                + " WHERE VCH_GROUP = 'SALE' AND ITEM_ID = ? AND ( LONGDATE >=? AND LONGDATE <= ?)) "
                + " WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        
        saveIO(inv, query);
    }
    
    public void saveTransit(InvMaster inv)
    {
        // The allowance is a percentage of the day's inward, for example 120 inward at 0.5 gives
        // 0.5 / 100 = 0.005000 (six places), then 120 × 0.005000 = 0.600000.
        BigDecimal trP= new BigDecimal(inv.getTrnsitBrkgAllowance());
        int inwardQnty= new ExciseIO_Loader().getInward(inv.getItemId(), dmyDate);
        BigDecimal lost=BigDecimal.ZERO;
        // With no inward the breakage stays zero and is still written, so a rerun clears any older
        // value.
        if ( inwardQnty > 0 ) {
            BigDecimal inward= new BigDecimal(inwardQnty);
            lost= inward.multiply(trP.divide(new BigDecimal("100"), 6, RoundingMode.HALF_EVEN));
        }
        
        String query= "UPDATE EXCISE_IO SET TRANSIT_BRKG = "+lost+" WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbUpdater db= new DbUpdater();
        db.setQuery(query).bindParam(inv.getItemId()).bindParam(dmyDate).executeRow();
    }
    
    public void saveGodown(InvMaster inv)
    {
        BigDecimal lost=BigDecimal.ZERO;
        // Without the flag zero is written, replacing any godown breakage stored by an earlier
        // run. With it, for example 200 × (1 / 100) = 2.000000.
        if ( this.addGdnBrkg )
        {
        BigDecimal gdnP= new BigDecimal(inv.getGodownBrkgAllowance());
        int closingQnty= new ExciseIO_Loader().getClosing4GodownBreakage(inv.getItemId(), dmyDate);
        BigDecimal closingStock= new BigDecimal(closingQnty);
            lost= closingStock.multiply(gdnP.divide(new BigDecimal("100"), 6, RoundingMode.HALF_EVEN));
        }
        String query= "UPDATE EXCISE_IO SET GODOWN_BRKG = "+ lost +" WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbUpdater db= new DbUpdater();
        db.setQuery(query).bindParam(inv.getItemId()).bindParam(dmyDate).executeRow();
    }
 
    
    public void saveClosing(InvMaster inv)
    {
        // Called only after the five other stock columns are written for the day.
        new ExciseIO_Save().updateClosing(inv.getItemId(), this.dmyDate);
    }
    
    /**
     * Binding order fixes the placeholder layout both callers use: item, window start and end for
     * the subquery, then item and date for the outer WHERE.
     */
    private void saveIO(InvMaster inv, String query)
    {
        DbUpdater updater= new DbUpdater();
        updater.setQuery(query);
        updater.bindParam(inv.getItemId());
        updater.bindParam(this.dtFrom);
        updater.bindParam(this.dtTo);
        updater.bindParam(inv.getItemId());
        updater.bindParam(this.dmyDate);
        updater.executeRow();
    }
    
    private void insertItem(InvMaster inv)
    {
        // Keeps reruns for the same date from adding a second row, so the later updates hit one
        // row per item.
        if (itemExists(inv)) return;
        DateTimes dTime= new DateTimes();
        String myear= dTime.getStrDate(this.longDate, "YYYYMM");
        // The formatted month-year must be all digits or parseInt throws.
        int monthYear= Integer.parseInt(myear);
        ExciseIO io= new ExciseIO();
        io.setItemId(inv.getItemId());
        io.setItemName(inv.getItemName());
        io.setItemSize(inv.getPacking());
        io.setBtlPerCase(inv.getSubUnitValue());
        io.setMonthYear(monthYear);
        io.setdMY(this.dmyDate);
        io.setLongDate(this.longDate);
        io.setCategoryId(inv.getCategoryId());
        io.setCategoryName(inv.getCategoryName());
        io.setGroupId(inv.getGroupId());
        io.setGroupName(inv.getGroupName());
        new DbUpdater().setQuery("INSERT INTO EXCISE_IO (ITEM_ID, ITEM_NAME, ITEM_SIZE, BTL_PER_CASE, MONTH_YEAR, DMY_DATE, LONGDATE, "
                + " CATEGORY_ID, CATEGORY_NAME, GROUP_ID, GROUP_NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                .bindParam(io.getItemId()).bindParam(io.getItemName()).bindParam(io.getItemSize())
                .bindParam(io.getBtlPerCase()).bindParam(io.getMonthYear()).bindParam(io.getdMY())
                .bindParam(io.getLongDate()).bindParam(io.getCategoryId()).bindParam(io.getCategoryName())
                .bindParam(io.getGroupId()).bindParam(io.getGroupName()).executeRow();
    }
    
    private boolean itemExists(InvMaster item)
    {
        String QUERY= "SELECT COUNT(*) AS TOTAL FROM EXCISE_IO WHERE DMY_DATE = ? AND ITEM_ID = ? ";
        DbLoader loadr= new DbLoader();
        loadr.setQuery(QUERY);
        loadr.bindParam(this.dmyDate);
        loadr.bindParam(item.getItemId());
        // Any count above zero counts as present.
        int row= loadr.getCount();
        return row > 0;
    }
    
    /**
     * Millisecond start of the day from DateTimes.getFirstMillis, set in generate.
     */
    long longDate=0;
    long dtFrom, dtTo;
    /**
     * Placeholder values until the constructor and generate replace them.
     */
    String dmyDate="00-00-0000";
    String prevDay= "00-00-0000";
    int itemCount=0;
    boolean addGdnBrkg= false;
    boolean addTrnBrkg= false;
    boolean importOpening= false;
    ArrayList<InvMaster> invList= new ArrayList();
    JLabel msgLabel;
}
