/*
 * Pushes a changed category closing forward through later days: starting from one EXCISE_IO_CAT
 * row, it finds the next later row with the same group, category, packing and bottles-per-case,
 * sets that row's opening to this row's closing, recomputes its closing in SQL, and then repeats
 * from that row. The chain stops when no later row exists, so every later row for the key is
 * rewritten one day at a time in date order.
 */
package px.beverage.posdb.excise;

import app.db.query.DbObject;
import app.db.query.DbUpdater;

import px.beverage.models.pos.ExciseIOCat;

public class ExciseIO_Recalculate {
    
    public void recalculateDownward( long id ){
        String queryCurrent = "SELECT * FROM EXCISE_IO_CAT WHERE ID = ? ";
        DbObject<ExciseIOCat> dbCurrent = new DbObject(ExciseIOCat.class);
        dbCurrent.setQuery(queryCurrent);
        dbCurrent.bindParam(id);
        
        ExciseIOCat current = dbCurrent.get();
        
        String query =  "SELECT * FROM EXCISE_IO_CAT "
                        + "WHERE LONGDATE > ? AND "
                        + "(GROUP_ID = ? AND CATEGORY_ID = ?) AND "
                        + "(PACKING = ? AND BTL_PER_CASE = ?) ORDER BY LONGDATE ASC "
                        + "FETCH FIRST 1 ROW ONLY";

        DbObject<ExciseIOCat> db = new DbObject(ExciseIOCat.class);
        db.setQuery(query);
        db.bindParam( current.getLongDate() );
        db.bindParam( current.getGroupId() );
        db.bindParam( current.getCategoryId() );
        db.bindParam( current.getPacking() );
        db.bindParam( current.getBtl_per_case() );
        
        // An id of 0 is treated as no later row and ends the chain.
        ExciseIOCat next = db.get();
        if( next.getId() == 0 ){
            return;
        }
        
        String updateOpening =    "UPDATE EXCISE_IO_CAT "
                            + "SET OPENING_STOCK = ? "
                            + "WHERE ID = ? ";

        // Breakage columns are cast to whole numbers before subtracting, matching how the
        // generator drops the fraction of transit and godown breakage in its closing.
        String updateClosing =    "UPDATE EXCISE_IO_CAT "
                            + "SET CLOSING_STOCK = ( OPENING_STOCK + INWARD_STOCK - OUTWARD_STOCK - CAST(TRANSIT_BRKG AS BIGINT) - CAST(GODOWN_BRKG AS BIGINT) ) "
                            + "WHERE ID = ? ";
        
        // Opening must be updated before closing, because the closing expression reads
        // OPENING_STOCK from the same row.
        DbUpdater openingUpdater = new DbUpdater();
        openingUpdater.setQuery(updateOpening);
        openingUpdater.bindParam( current.getClosingStock().doubleValue() );
        openingUpdater.bindParam( next.getId() );
        openingUpdater.executeRow();
        
        new DbUpdater()
                .setQuery(updateClosing)
                .bindParam( next.getId() )
                .executeRow();
        
        // The next call reloads this row by id, so it passes on the closing just recomputed rather
        // than the stale one read earlier.
        recalculateDownward( next.getId() );
        
        
    }

}
