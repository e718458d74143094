/*
 * Builds one ACC_ENTRY row through chained setters and then writes or removes it, keyed by voucher
 * key and voucher number. The setters only store fields, and nothing reaches the database until
 * save or delete, so setVoucher should come before either call. Unset fields go out as empty
 * strings or zero.
 */
package accounts.db.account.sav;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

public class AccUpdater {

    private String vchKey = "";
    private String vchNo = "";
    private long ledgerId = 0;
    private long longDate = 0;
    private String particulars = "";
    private String note = "";
    private double debit = 0;
    private double credit = 0;

    public AccUpdater setVoucher(String vchKey, String vchNo) {
        this.vchKey = vchKey;
        this.vchNo = vchNo;
        return this;
    }

    public AccUpdater setLedger(long ledgerId) {
        this.ledgerId = ledgerId;
        return this;
    }

    public AccUpdater setParticulars(String particulars) {
        this.particulars = particulars;
        return this;
    }

    public AccUpdater setNote(String note) {
        this.note = note;
        return this;
    }

    public AccUpdater setDate(long longDate, boolean flag) {
        this.longDate = longDate;
        return this;
    }

    public AccUpdater setDebit(double debit) {
        this.debit = debit;
        return this;
    }

    public AccUpdater setCredit(double credit) {
        this.credit = credit;
        return this;
    }

    /**
     * Overwrites both amounts at once, replacing any earlier setDebit or setCredit value.
     */
    public AccUpdater setAmount(double debit, double credit) {
        this.debit = debit;
        this.credit = credit;
        return this;
    }

    // one ACC_ENTRY row per (VCH_KEY, VCH_NO): update it, insert when absent
    public void save() {
        // Raw maps of column name to value. The numbers are stored boxed as Long and Double.
        Map col = new HashMap();
        col.put("LEDGER_ID", ledgerId);
        col.put("LONGDATE", longDate);
        col.put("PARTICULARS", particulars);
        col.put("NOTE", note);
        col.put("DEBIT", debit);
        col.put("CREDIT", credit);

        Map prm = new HashMap();
        prm.put("VCH_KEY", vchKey);
        prm.put("VCH_NO", vchNo);

        // An update that changes no row means no entry exists yet for this key and number, so the
        // insert below runs.
        if (new DbUpdater().setQuery("ACC_ENTRY", col, prm).executeRow() == 0) {
            // The insert also needs VCH_KEY and VCH_NO as columns, and until now they were only
            // the update's match keys, so they are merged into the column map.
            col.putAll(prm);
            new DbUpdater().setQuery("ACC_ENTRY", col).executeRow();
        }
    }

    /**
     * Uses only the voucher key and number, and removes every row that matches both.
     */
    public void delete() {
        new DbUpdater().setQuery("DELETE FROM ACC_ENTRY WHERE VCH_KEY = ? AND VCH_NO = ?")
                .bindParam(vchKey)
                .bindParam(vchNo)
                .executeRow();
    }
}
