/*
 * Keeps a shared, static cache of voucher types read from the voucher type table and answers
 * lookups from it by group name or voucher name. loadAll must run first, because until then every
 * lookup sees an empty list. Each lookup scans the list in load order and matches with exact,
 * case-sensitive String.equals.
 */
package pos.db.vchtype;

import app.db.query.DbObject;

import java.util.ArrayList;

import px.beverage.models.bev.InvVoucherType;

public class InvVoucherType_Loader {
        
    
    /**
     * Public and static, so any caller can read or change the shared list; loadAll replaces it
     * with a new list rather than clearing this one.
     */
    public static ArrayList<InvVoucherType> typeList = new ArrayList<>();

    public static ArrayList<InvVoucherType> getTypeList() {
        return typeList;
    }

    public static void loadAll() {

        DbObject<InvVoucherType> db = new DbObject(InvVoucherType.class);
        db.setQuery("SELECT * FROM "+ InvVoucherType.TBL_INV_VOUCHER_TYPES);
        typeList = db.getAll();

    }

    /**
     * Returns the first type whose group matches; on no match it returns a new default
     * InvVoucherType, never null, so a miss cannot be detected by a null check.
     */
    public static InvVoucherType getVoucherType(String groupName) {
        InvVoucherType vchType = new InvVoucherType();

        for (InvVoucherType type : typeList) {

            if (type.getGroupName().equals(groupName)) {
                vchType = type;
                break;
            }

        }

        return vchType;
    }

    /**
     * Same first-match rule as getVoucherType, compared on voucher name instead of group.
     */
    public static InvVoucherType getVoucherTypeByName(String vchName) {

        InvVoucherType vchType = new InvVoucherType();

        for (InvVoucherType type : typeList) {

            if (type.getVoucherName().equals(vchName)) {
                vchType = type;
                break;
            }

        }

        return vchType;
    }

    /**
     * Collects every type in the group in load order, and returns an empty list when none match.
     */
    public static ArrayList<InvVoucherType> getVchTypes(String groupName) {

        ArrayList<InvVoucherType> list = new ArrayList<InvVoucherType>();

        for (InvVoucherType type : typeList) {
            if (type.getGroupName().equals(groupName)) {
                list.add(type);
            }
        }

        return list;
    }
    
    /**
     * An instance method, though it reads only the static cache.
     */
    public boolean VoucherNameExists(String vchName){
        boolean found = false;
        for (InvVoucherType type: typeList) {
            if (type.getVoucherName().equals(vchName)) {
                found = true;
                break;
            }
        }
        return found;
    }
    
}
