/*
 * Renumbers a voucher's account entries: updateVchNo changes VCH_NO to the new number on every
 * ACC_ENTRY row whose key and old number match the pair given at construction.
 */
package accounts.db.account.sav;

import app.db.query.DbUpdater;

public class AcUpdater {

    private String vchKey = "";
    private String oldVchNo = "";

    public AcUpdater(String vchKey, String oldVchNo) {
        this.vchKey = vchKey;
        this.oldVchNo = oldVchNo;
    }

    public void updateVchNo(String newVchNo) {
        new DbUpdater().setQuery("UPDATE ACC_ENTRY SET VCH_NO = ? WHERE VCH_KEY = ? AND VCH_NO = ?")
                .bindParam(newVchNo)
                .bindParam(vchKey)
                .bindParam(oldVchNo)
                .executeRow();
    }
}
