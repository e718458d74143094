package px.beverage.posdb.excise;

import app.db.query.DbObject;
import app.db.query.DbUpdater;

import px.beverage.models.pos.ExciseIOCat;

public class ExciseIO_Recalculate {
    
    public void recalculateDownward( long id ){
        String query0 = "SELECT * FROM EXCISE_IO_CAT WHERE ID = ? ";
        DbObject<ExciseIOCat> db0 = new DbObject(ExciseIOCat.class);
        db0.setQuery(query0);
        db0.bindParam(id);
        
        ExciseIOCat cat = db0.get();
        
        String query =  "SELECT * FROM EXCISE_IO_CAT "
                        + "WHERE LONGDATE > ? AND "
                        + "(GROUP_ID = ? AND CATEGORY_ID = ?) AND "
                        + "(PACKING = ? AND BTL_PER_CASE = ?) ORDER BY LONGDATE ASC "
                        + "FETCH FIRST 1 ROW ONLY";

        DbObject<ExciseIOCat> db = new DbObject(ExciseIOCat.class);
        db.setQuery(query);
        db.bindParam( cat.getLongDate() );
        db.bindParam( cat.getGroupId() );
        db.bindParam( cat.getCategoryId() );
        db.bindParam( cat.getPacking() );
        db.bindParam( cat.getBtl_per_case() );
        
        ExciseIOCat catIO = db.get();
        if( catIO.getId() == 0 ){
            return;
        }
        
        String opening =    "UPDATE EXCISE_IO_CAT "
                            + "SET OPENING_STOCK = ? "
                            + "WHERE ID = ? ";

        String closing =    "UPDATE EXCISE_IO_CAT "
                            + "SET CLOSING_STOCK = ( OPENING_STOCK + INWARD_STOCK - OUTWARD_STOCK - CAST(TRANSIT_BRKG AS BIGINT) - CAST(GODOWN_BRKG AS BIGINT) ) "
                            + "WHERE ID = ? ";
        
        DbUpdater upd1 = new DbUpdater();
        upd1.setQuery(opening);
        upd1.bindParam( cat.getClosingStock().doubleValue() );
        upd1.bindParam( catIO.getId() );
        upd1.executeRow();
        
        new DbUpdater()
                .setQuery(closing)
                .bindParam( catIO.getId() )
                .executeRow();
        
        recalculateDownward( catIO.getId() );
        
        
    }

}
