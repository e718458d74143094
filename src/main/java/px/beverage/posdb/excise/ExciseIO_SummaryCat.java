/*
 * Builds a day-by-day summary from EXCISE_IO_CAT, adding up every category's stock columns for
 * each date.
 */
package px.beverage.posdb.excise;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.pos.ExciseIOCat;

public class ExciseIO_SummaryCat {
    
    public void ExciseIO_Loader(){}
    
    /**
     * Both bounds are inclusive LONGDATE values. Each returned object holds one day's date fields
     * and column totals with no category fields, oldest day first. Grouping also on DMY_DATE keeps
     * the text date in each result.
     */
    public ArrayList<ExciseIOCat> getDailySummary( long from, long to ){
        String query = "SELECT LONGDATE, DMY_DATE, "
                    + " SUM(OPENING_STOCK) AS OPENING_STOCK , "
                    + " SUM(INWARD_STOCK) AS INWARD_STOCK , "
                    + " SUM(OUTWARD_STOCK) AS OUTWARD_STOCK , "
                    + " SUM(TRANSIT_BRKG) AS TRANSIT_BRKG , "
                    + " SUM(GODOWN_BRKG) AS GODOWN_BRKG , "
                    + " SUM(CLOSING_STOCK) AS CLOSING_STOCK FROM EXCISE_IO_CAT  "
                    + "WHERE LONGDATE >= ? AND LONGDATE <= ?  "
                    + "GROUP BY LONGDATE, DMY_DATE "
                    + " ORDER BY LONGDATE ASC ";
        
        DbObject<ExciseIOCat> db = new DbObject(ExciseIOCat.class);
        db.setQuery(query);
        db.bindParam(from);
        db.bindParam(to);
        
        return db.getAll();
    }
    

}
