/*
 * Writes stock movement figures. Category-level rows in EXCISE_IO_CAT are inserted or updated from
 * an ExciseIOCat, and item-level rows in EXCISE_IO get a new opening stock or a recomputed closing
 * stock. The private column builder feeds both category writes and returns the full column map
 * together with a map of the columns that locate a row. Each method returns the int from
 * executeRow.
 */
package px.beverage.posdb.excise;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.ExciseIO;
import px.beverage.models.pos.ExciseIOCat;

public class ExciseIO_Save {
    
    public int  insert( ExciseIOCat io ){
        Map[] cols = getColumn(io);
        
        DbUpdater db = new DbUpdater();
        db.setQuery("EXCISE_IO_CAT", cols[0] );
        return db.executeRow();
    }
    
    /**
     * Opening stock is dropped from the written columns so an update leaves the stored opening as
     * it was; the row is located by the second map from getColumn.
     */
    public int  update( ExciseIOCat io ){
        Map[] cols = getColumn(io);
        cols[0].remove("OPENING_STOCK");
        DbUpdater db = new DbUpdater();
        db.setQuery("EXCISE_IO_CAT", cols[0], cols[1] );
        return db.executeRow();
    }
    
    /**
     * Only OPENING_STOCK is written, on the EXCISE_IO row matched by item id and date string.
     */
    public int updateOpening( ExciseIO io ){
        Map cols = new HashMap<>();
        Map prms = new HashMap<>();
        
        cols.put("OPENING_STOCK", io.getOpeningStock());
        prms.put("ITEM_ID", io.getItemId());
        prms.put("DMY_DATE", io.getdMY());
        
        DbUpdater db = new DbUpdater();
        db.setQuery("EXCISE_IO", cols, prms );
        return db.executeRow();
    }
    
    /**
     * Closing is derived in the database from the row's stored figures, so call this after inward,
     * outward and breakage are saved, e.g. 100 + 20 - 30 outward - 2 transit - 1 godown = 87.
     */
    public int updateClosing( long itemId, String dmyDate ){
        String query = "UPDATE EXCISE_IO SET CLOSING_STOCK = ( OPENING_STOCK + INWARD_STOCK - OUTWARD_STOCK - TRANSIT_BRKG - GODOWN_BRKG )  WHERE ITEM_ID = ? AND DMY_DATE = ? ";
        DbUpdater db = new DbUpdater();
        db.setQuery(query);
        db.bindParam(itemId);
        db.bindParam(dmyDate);
        return db.executeRow();
        
    }
    
    
    
    /**
     * Index 0 holds every column to write; index 1 holds group, category, packing, bottles per
     * case and date, the columns used to pick out the row on update.
     */
    private Map[] getColumn( ExciseIOCat io ){
        Map cols = new HashMap<>();
        Map prms = new HashMap<>();
        
        cols.put("GROUP_ID", io.getGroupId());
        cols.put("GROUP_NAME", io.getGroupName());
        cols.put("CATEGORY_ID", io.getCategoryId());
        cols.put("CATEGORY_NAME", io.getCategoryName());
        cols.put("PACKING", io.getPacking());
        cols.put("BTL_PER_CASE", io.getBtl_per_case());
        cols.put("MONTH_YEAR", io.getMonthYear());
        cols.put("LONGDATE", io.getLongDate());
        cols.put("DMY_DATE", io.getdMY());
        cols.put("OPENING_STOCK", io.getOpeningStock());
        cols.put("INWARD_STOCK", io.getInwordStock());
        cols.put("OUTWARD_STOCK", io.getOutwardStock());
        cols.put("TRANSIT_BRKG", io.getTransitBrkg());
        cols.put("GODOWN_BRKG", io.getGodownBrkg());
        cols.put("CLOSING_STOCK", io.getClosingStock());
        cols.put("IS_ACTIVE", io.getIsActive());

        prms.put("GROUP_ID", io.getGroupId());
        prms.put("CATEGORY_ID", io.getCategoryId());
        prms.put("PACKING", io.getPacking());
        prms.put("BTL_PER_CASE", io.getBtl_per_case());
        prms.put("DMY_DATE", io.getdMY());

        
        return new Map[]{ cols, prms };
    }
    
    
}
