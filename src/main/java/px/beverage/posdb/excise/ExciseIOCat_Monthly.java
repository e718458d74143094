/*
 * Reads excise stock rows from EXCISE_IO_CAT and the category list from VIEW_INVENTORY, and builds
 * a period summary in getExciseIOCatDetails. That method runs five private queries, each storing
 * its sum in a shared field, then reads those fields to fill an ExciseIO and derive closing stock.
 * The fields therefore carry state between the private calls and the summary, and the queries must
 * run before the fields are read.
 */
package px.beverage.posdb.excise;

import app.db.query.DbLoader;
import app.db.query.DbObject;

import java.math.BigDecimal;
import java.util.ArrayList;

import px.beverage.db.models.InvMaster;
import px.beverage.models.pos.ExciseIO;
import px.beverage.models.pos.ExciseIOCat;

public class ExciseIOCat_Monthly {
    
    /**
     * Binding zero keeps only rows with CAT_ORDER above zero; grouping on all selected columns
     * yields one row per distinct group, category, packing and bottles-per-case combination,
     * ordered by CAT_ORDER, then larger packing first.
     */
    public ArrayList<InvMaster> getExciseIOCatLoader()
    {
        String Q= "SELECT "
                + "GROUP_NAME, CATEGORY_NAME, CAT_ORDER, PACKING, BTL_PER_CASE, GROUP_ID, CATEGORY_ID "
                + "FROM VIEW_INVENTORY "
                + "WHERE CAT_ORDER > ? "
                + "GROUP BY "
                + "GROUP_NAME, CATEGORY_NAME, CAT_ORDER, PACKING, BTL_PER_CASE, GROUP_ID, CATEGORY_ID "
                + "ORDER BY CAT_ORDER ASC, PACKING DESC";
        DbObject<InvMaster> db= new DbObject(InvMaster.class);
        db.setQuery(Q);
        db.bindParam(0);
        return db.getAll();
    }
    
    /**
     * Matches LONGDATE exactly, so only rows stored for that single date are returned, not a
     * range.
     */
    public ArrayList<ExciseIOCat> getExciseIOCatOpeing(long f)
    {
        String Q= "SELECT * FROM EXCISE_IO_CAT WHERE LONGDATE = ?" ;
        DbObject<ExciseIOCat> db= new DbObject(ExciseIOCat.class);
        db.setQuery(Q);
        db.bindParam(f);
        return db.getAll();
    }
    
    public ArrayList<ExciseIOCat> getExciseIOCatAll(long f, long t)
    {
        String Q= "SELECT * FROM EXCISE_IO_CAT "
                + " WHERE LONGDATE >= ? AND LONGDATE <= ?";
        DbObject<ExciseIOCat> db= new DbObject(ExciseIOCat.class);
        db.setQuery(Q);
        db.bindParam(f);
        db.bindParam(t);
        return db.getAll();
    }
    
    /**
     * The six binds follow the placeholders in order: the date bounds (inclusive), groupid and
     * catid, then packing to PACKING and unit to BTL_PER_CASE.
     */
    public ArrayList<ExciseIOCat> getExciseIOByCategory(long from, long to, 
            long groupid, long catid, int packing, int unit )
    {
        String Q= "SELECT * FROM EXCISE_IO_CAT "
                + "WHERE ( LONGDATE >= ? AND LONGDATE <= ? ) AND ( GROUP_ID = ? AND CATEGORY_ID = ? ) AND ( PACKING = ? AND BTL_PER_CASE = ? )";
        DbObject<ExciseIOCat> db= new DbObject(ExciseIOCat.class);
        db.setQuery(Q);
        db.bindParam(from);
        db.bindParam(to);
        // Where categpory
        db.bindParam(groupid);
        db.bindParam(catid);
        // packing
        db.bindParam(packing);
        db.bindParam(unit);
        return db.getAll();
    }
    
    /**
     * Opening stock is taken only at the exact date f, while the movement figures are summed over
     * f to t inclusive. Closing stock is opening plus inward minus outward minus both breakages,
     * e.g. 100 + 50 - 30 - 2 - 3 = 115.
     */
    public ExciseIO getExciseIOCatDetails(long f, long t)
    {
        opening(f);
        inward(f, t);
        outward(f, t);
        transitBrkg(f, t);
        godownBrkg(f, t);
        
        ExciseIO io= new ExciseIO();
        io.setOpeningStock(opening);
        io.setInwordStock(inward);
        io.setOutwardStock(outward);
        io.setTransitBrkg(transitbrkg);
        io.setGodownBrkg(godownbrkg);
        io.setClosingStock( 
                opening.add(inward).subtract(outward).subtract(transitbrkg).subtract(godownbrkg));
        
        return io;
    }
    
    /**
     * COALESCE turns an empty match into 0 rather than null. If the query throws, the error is
     * printed and the opening field keeps its previous value, which is zero on a fresh instance.
     */
    private void opening(long f)
    {try{
        
        String Q= "SELECT COALESCE(SUM(OPENING_STOCK), 0)  AS OPENING_STOCK FROM EXCISE_IO_CAT WHERE LONGDATE = ?" ;
        DbLoader db= new DbLoader();
        db.setQuery(Q);
        db.bindParam(f);
        this.opening= db.getBigDecimal(1);
        
    }catch(Exception e){System.out.println("Error : "+ e.toString());}}
    
    /**
     * Sums inward stock over the inclusive range; COALESCE yields 0 when no rows match.
     */
    private void inward(long f, long t)
    {   String Q= "SELECT COALESCE(SUM(INWARD_STOCK), 0) AS INWARD_STOCK FROM EXCISE_IO_CAT "
                + "WHERE LONGDATE >= ? AND LONGDATE <= ?";
        DbLoader db=new DbLoader();
        db.setQuery(Q);
        db.bindParam(f);
        db.bindParam(t);
        this.inward=db.getBigDecimal(1);
    }
    
    private void outward(long f, long t)
    {String Q= "SELECT COALESCE(SUM(OUTWARD_STOCK), 0) AS OUTWARD_STOCK FROM EXCISE_IO_CAT "
                + "WHERE LONGDATE >= ? AND LONGDATE <= ?";
        DbLoader db=new DbLoader();
        db.setQuery(Q);
        db.bindParam(f);
        db.bindParam(t);
        this.outward=db.getBigDecimal(1);
    }
    
    private void transitBrkg(long f, long t)
    {String Q= "SELECT COALESCE(SUM(TRANSIT_BRKG), 0) AS TRANSIT_BRKG FROM EXCISE_IO_CAT "
                + "WHERE LONGDATE >= ? AND LONGDATE <= ?";
        DbLoader db=new DbLoader();
        db.setQuery(Q);
        db.bindParam(f);
        db.bindParam(t);
        this.transitbrkg=db.getBigDecimal(1);
    }
    
    /**
     * Like opening, a thrown exception is printed and leaves the field at its previous value.
     */
    private void godownBrkg(long f, long t)
    {try{    
        String Q= "SELECT COALESCE(SUM(GODOWN_BRKG), 0) AS GODOWN_BRKG FROM EXCISE_IO_CAT "
                + "WHERE LONGDATE >= ? AND LONGDATE <= ?";
        DbLoader db=new DbLoader();
        db.setQuery(Q);
        db.bindParam(f);
        db.bindParam(t);
        this.godownbrkg=db.getBigDecimal(1);
        }catch(Exception e){ System.out.println("Error : "+ e.toString());}
    }
    
    /**
     * Shared between the private query methods, which write these fields, and
     * getExciseIOCatDetails, which reads them; each successful query overwrites its field on every
     * call.
     */
    BigDecimal opening = BigDecimal.ZERO;
    BigDecimal inward = BigDecimal.ZERO;
    BigDecimal outward = BigDecimal.ZERO;
    BigDecimal transitbrkg = BigDecimal.ZERO;
    BigDecimal godownbrkg = BigDecimal.ZERO;
}
