/*
 * Extends InvVoucherTax with JDBC connection, metadata, result set and statement fields, each null
 * until assigned.
 */
package pos.db.inv_voucher_tax;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import px.beverage.models.bev.InvVoucherTax;

public class InvVoucherTax_Save extends InvVoucherTax {

    Connection conn = null;
    DatabaseMetaData md = null;
    ResultSet rs = null;
    /**
     * stmtt holds a plain Statement, distinct from stmt, which holds a PreparedStatement.
     */
    Statement stmtt = null;
    PreparedStatement stmt = null;

    public InvVoucherTax_Save() {
    }
}
