/*
 * Produces size-wise excise stock summaries from EXCISE_IO_CAT and EXCISE_IO: totals per packing
 * for one date, opening stock per item size on a date, movement totals per size over a date range,
 * and per-item detail for a single size. Opening figures always match one exact LONGDATE, while
 * movement figures span an inclusive LONGDATE range.
 */
package px.beverage.posdb.excise;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.ExciseIO;
import px.beverage.models.pos.ExciseIOCat;

public class ExciseIOISizeList {
    
    
    /**
     * One row per PACKING for the given date, larger packing first; COALESCE keeps each summed
     * column at 0 instead of null.
     */
    public ArrayList<ExciseIOCat> getDateWise(long longDate)
    {
        String Q= "SELECT PACKING,"
                + " COALESCE(SUM(OPENING_STOCK), 0) AS OPENING_STOCK,"
                + " COALESCE(SUM(INWARD_STOCK), 0) AS INWARD_STOCK,"
                + " COALESCE(SUM(OUTWARD_STOCK), 0) AS OUTWARD_STOCK,"
                + " COALESCE(SUM(TRANSIT_BRKG), 0) AS TRANSIT_BRKG,"
                + " COALESCE(SUM(GODOWN_BRKG), 0) AS GODOWN_BRKG,"
                + " COALESCE(SUM(CLOSING_STOCK), 0) AS CLOSING_STOCK "
                + "FROM EXCISE_IO_CAT WHERE LONGDATE = ? GROUP BY PACKING ORDER BY PACKING DESC";
        DbObject<ExciseIOCat> db= new DbObject(ExciseIOCat.class);
        db.setQuery(Q);
        db.bindParam(longDate);
        return db.getAll();
    }
    
    /**
     * Unlike getDateWise, the sum has no COALESCE, so a size whose OPENING_STOCK values are all
     * null comes back with a null opening.
     */
    public ArrayList<ExciseIO> getItemOpeningList(long firstDate) {
        
        String query= "SELECT ITEM_SIZE, SUM(OPENING_STOCK) AS OPENING_STOCK FROM EXCISE_IO "
                + " WHERE LONGDATE = ? GROUP BY ITEM_SIZE ";
        DbObject<ExciseIO> db= new DbObject(ExciseIO.class);
        db.setQuery(query);
        db.bindParam(firstDate);
        return db.getAll();
    }
    
    /**
     * Groups all items by ITEM_SIZE; the overload taking a size instead filters to one size and
     * groups by ITEM_ID.
     */
    public ArrayList<ExciseIO> getItemIOList(long firstDate, long lastDate)
    {
        String query= "SELECT ITEM_SIZE, "
                + " SUM(INWARD_STOCK) AS INWARD_STOCK , "
                + " SUM(OUTWARD_STOCK) AS OUTWARD_STOCK , "
                + " SUM(TRANSIT_BRKG) AS TRANSIT_BRKG , "
                + " SUM(GODOWN_BRKG) AS GODOWN_BRKG  "
                + " FROM EXCISE_IO "
                + " WHERE LONGDATE >= ? AND LONGDATE <= ? "
                + " GROUP BY ITEM_SIZE ";
       DbObject<ExciseIO> db= new DbObject(ExciseIO.class);
       db.setQuery(query);
       db.bindParam(firstDate);
       db.bindParam(lastDate);
       return db.getAll();
    }
    
    /**
     * Date is bound first and size second to match the placeholder order in the query, the reverse
     * of the parameter order.
     */
    public ArrayList<ExciseIO> getItemOpList(int size, long firstDate)
    {
        String query= "SELECT * FROM EXCISE_IO WHERE LONGDATE = ? AND ITEM_SIZE = ?  ";
        DbObject<ExciseIO> db= new DbObject(ExciseIO.class);
        db.setQuery(query);
        db.bindParam(firstDate);
        db.bindParam(size);
        return db.getAll();
    }
    
    /**
     * period[0] is the inclusive start and period[1] the inclusive end; an array shorter than two
     * elements throws ArrayIndexOutOfBoundsException.
     */
    public ArrayList<ExciseIO> getItemIOList(int size, long[] period)
    {
        String query= "SELECT ITEM_ID, "
                + " SUM(INWARD_STOCK) AS INWARD_STOCK , "
                + " SUM(OUTWARD_STOCK) AS OUTWARD_STOCK , "
                + " SUM(TRANSIT_BRKG) AS TRANSIT_BRKG , "
                + " SUM(GODOWN_BRKG) AS GODOWN_BRKG  "
                + " FROM EXCISE_IO "
                + " WHERE ITEM_SIZE = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) "
                + " GROUP BY ITEM_ID ";
       DbObject<ExciseIO> db= new DbObject(ExciseIO.class);
       db.setQuery(query);
       db.bindParam(size);
       db.bindParam(period[0]);
       db.bindParam(period[1]);
       return db.getAll();
    }
}
