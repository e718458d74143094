/*
 * Reads item-level stock movement rows from the EXCISE_IO table. It can check whether a day's
 * report exists, total a month, list one day's rows, or fetch single stock figures for one item on
 * one date. Each method builds its own query object and binds parameters in placeholder order, so
 * calls share no state.
 */
package px.beverage.posdb.excise;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.math.BigDecimal;
import java.util.ArrayList;

import px.beverage.models.pos.ExciseIO;

public class ExciseIO_Loader {
    
    public void ExciseIO_Loader(){}
    
    /**
     * A report counts as existing once at least one EXCISE_IO row carries that DMY_DATE string.
     */
    public boolean isReportExists( String dmy ){
        String q = "SELECT COUNT(*) AS TOTAL FROM EXCISE_IO WHERE DMY_DATE = ? ";
        DbLoader db = new DbLoader();
        db.setQuery(q);
        db.bindParam(dmy);
        int total = db.getCount();
        
        return total > 0;
    }
    
    /**
     * Sums each stock column over every row of the month, so the returned object holds only the
     * totals and no item or date fields.
     */
    public ExciseIO getMonthlySummary( int monthYear ){
        String query = "SELECT SUM(OPENING_STOCK) AS OPENING_STOCK , "
                    + " SUM(INWARD_STOCK) AS INWARD_STOCK , "
                    + " SUM(OUTWARD_STOCK) AS OUTWARD_STOCK , "
                    + " SUM(TRANSIT_BRKG) AS TRANSIT_BRKG , "
                    + " SUM(GODOWN_BRKG) AS GODOWN_BRKG , "
                    + " SUM(CLOSING_STOCK) AS CLOSING_STOCK FROM EXCISE_IO  "
                    
                    + "WHERE MONTH_YEAR = ?";
        
        DbObject<ExciseIO> db = new DbObject(ExciseIO.class);
        db.setQuery(query);
        db.bindParam(monthYear);
        
        return db.get();
    }
    
    /**
     * Matches on the numeric LONGDATE rather than the DMY_DATE string, and returns rows sorted by
     * item name.
     */
    public ArrayList<ExciseIO> getByDate( long longDate ){
        String query = "SELECT * FROM EXCISE_IO WHERE LONGDATE = ? ORDER BY ITEM_NAME ASC";
        
        DbObject<ExciseIO> db = new DbObject(ExciseIO.class);
        db.setQuery(query);
        db.bindParam(longDate);
        
        return db.getAll();
        
    }
    
    public int getInward( long itemId, String dmyDate ){
        String query = "SELECT INWARD_STOCK FROM EXCISE_IO WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbLoader db = new DbLoader()
                .setQuery(query)
                .bindParam(itemId)
                .bindParam(dmyDate);
        
        return db.getIntValue(1);
    }

    /**
     * Returns the stored closing figure as a BigDecimal, while the other single-value getters here
     * return an int.
     */
    public BigDecimal getClosing( long itemId, String dmyDate ){
        String query = "SELECT CLOSING_STOCK FROM EXCISE_IO WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbLoader db = new DbLoader()
                .setQuery(query)
                .bindParam(itemId)
                .bindParam(dmyDate);
        
        return db.getBigDecimal(1);
    }

    
    /**
     * Closing figure before godown breakage is taken off, e.g. opening 100 + inward 20 - transit 2
     * - outward 30 = 88.
     */
    public int getClosing4GodownBreakage( long itemId, String dmyDate ){
        String query = "SELECT ( OPENING_STOCK +  INWARD_STOCK - TRANSIT_BRKG - OUTWARD_STOCK ) AS CLOSING_STOCK FROM EXCISE_IO WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbLoader db = new DbLoader()
                .setQuery(query)
                .bindParam(itemId)
                .bindParam(dmyDate);
        
        return db.getIntValue(1);
    }

}
