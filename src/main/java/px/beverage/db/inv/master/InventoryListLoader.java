/*
 * Reads every row of VIEW_INVENTORY into InvMaster models, setting only the fields whose column
 * appears in the view.
 */
package px.beverage.db.inv.master;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.db.models.InvMaster;

public class InventoryListLoader {

    public ArrayList<InvMaster> LoadAll() {
        DbObject<InvMaster> db = new DbObject(InvMaster.class);
        db.setQuery("SELECT * FROM VIEW_INVENTORY");
        return db.getAll();
    }
}
