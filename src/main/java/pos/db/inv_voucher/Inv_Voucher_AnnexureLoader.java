/*
 * Declares fields for a database connection, its metadata, a result set and two statements, all
 * set to null at first.
 */
package pos.db.inv_voucher;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class Inv_Voucher_AnnexureLoader {

	
	Connection conn = null;
	DatabaseMetaData md = null;
	ResultSet rs = null;
	Statement stmtt = null;
	PreparedStatement stmt = null;
	
}
