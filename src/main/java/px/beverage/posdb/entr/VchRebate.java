/*
 * Saves a party's rebate for one category as an upsert. It first updates DISC_A and DISC_P on the
 * row keyed by CAT_ID and LEDGER_ID, and inserts a new row only when that update changed nothing.
 */
package px.beverage.posdb.entr;

import app.db.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.beverage.models.pos.InvPartyRebate;

public class VchRebate {
	public int save (InvPartyRebate party){
		int rows= 0;
		Map ins = getMap(party);
		Map upd[] = getMaps (party);
		DbUpdater updater = new DbUpdater();
		updater.setQuery("INV_PARTY_REBATE", upd[0], upd[1]);
		rows = updater.executeRow();
		
		// Zero updated rows means no rebate row exists yet for this category and ledger pair; for
		// example, a first save inserts and a later save updates.
		if(rows == 0){
			DbUpdater insert = new DbUpdater();
			insert.setQuery("INV_PARTY_REBATE", ins);
			rows = insert.executeRow();
		}
		
		// Row count of whichever statement ran last.
		return rows;
	}
	
	private Map getMap(InvPartyRebate party){
		Map col = new HashMap();
		col.put("CAT_ID"       , party.getCatId()        );
		col.put("LEDGER_ID"    , party.getLedgerId()     );
		col.put("DISC_A"       , party.getDiscA()        );
		col.put("DISC_P"       , party.getDiscP()        );
		return col;
	}
	
	/**
	 * Index 0 holds the discount columns to set and index 1 the key columns used for the match.
	 */
	private Map[] getMaps(InvPartyRebate party){
		Map col = new HashMap();
		Map prm = new HashMap();
		col.put("DISC_A"   , party.getDiscA()    );
		col.put("DISC_P"   , party.getDiscP()    );
				
		prm.put("CAT_ID"      , party.getCatId()      );
		prm.put("LEDGER_ID"   , party.getLedgerId()   );
		return new Map[]{col,prm};
	}
}
