/*
 * Builds Master rows from CSV lines through parseMaster, stores them with
 * saveScanRecordsWithoutMaster and reads them back with findScanRecord. Each test opens a realm
 * from the RealmManager instance and closes it at the end. Because rows from earlier tests may
 * still be stored, counts are compared against a baseline and each test uses its own id prefix.
 */
package jp.lanrador.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.realm.x_2;
import jp.lanrador.bleservice.LanraDorUtils;
import jp.lanrador.master.Master;
import jp.lanrador.master.UnusableId;

/** The SDK's stored master data: upsert by tag id, removal of deleted tags, spot divisions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmManagerTest {
    /**
     * Column order for every line passed to master(); is_del 1 marks a row for removal.
     */
    private static final String COLUMNS = "lanrador_id,spot_id,entity_number,is_del";
    private final Context context = RuntimeEnvironment.getApplication();

    private Master master(String line) {
        // Every row gets the same fixed time stamp, and the last argument is false throughout.
        return Master.parseMaster(context, COLUMNS, line, 20260310120000L, false);
    }

    @Test
    public void sameTagIdIsUpdatedNotAddedTwice() {
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        // Read before saving, so the check below holds whatever earlier tests left stored.
        int before = realm.G(ScanRecord.class).b().size();
        assertTrue(rm.saveScanRecordsWithoutMaster(realm, Collections.singletonList(master("AA01,S1,E1,0")), 1L, false));
        // Lowercase aa01 matches the AA01 record, so this save updates it to S2 instead of adding
        // a row.
        assertTrue(rm.saveScanRecordsWithoutMaster(realm, Collections.singletonList(master("aa01,S2,E2,0")), 2L, false));

        Master found = rm.findScanRecord(realm, "AA01");
        assertEquals("S2", found.getSpotId());
        // Exactly one row more than before, because the two saves share a record.
        assertEquals(before + 1, realm.G(ScanRecord.class).b().size());
        rm.closeRealm(realm);
    }

    @Test
    public void tagMarkedDeletedIsRemoved() {
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        rm.saveScanRecordsWithoutMaster(realm, Arrays.asList(master("bb01,S1,E1,0"), master("bb02,S1,E2,0")), 1L, false);
        // This save carries is_del 1 for bb01 only; bb02 is not in the list and must survive.
        rm.saveScanRecordsWithoutMaster(realm, Collections.singletonList(master("bb01,S1,E1,1")), 2L, false);

        assertNull(rm.findScanRecord(realm, "bb01"));
        assertEquals("E2", rm.findScanRecord(realm, "bb02").getEntityNumber());
        rm.closeRealm(realm);
    }

    @Test
    public void spotOfDivisionOneIsHiddenWhenRead() {
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        rm.saveScanRecordsWithoutMaster(realm, Arrays.asList(master("cc01,S7,E1,0"), master("cc02,S8,E2,0")), 1L, false);
        UnusableId hidden = new UnusableId();
        hidden.setSpotId("S7");
        // Division 1 on spot S7 hides the tags of that spot when they are read through
        // readValidatedMaster.
        hidden.setIdDiv(1);
        assertTrue(rm.saveDivisions(realm, Collections.singletonList(hidden)));

        Master read = LanraDorUtils.readValidatedMaster(context, realm, "cc01", "20260310120000");
        // A hidden spot reads back with dashes for spot id and entity number, not null.
        assertEquals("-", read.getSpotId());
        assertEquals("-", read.getEntityNumber());
        assertEquals("S8", LanraDorUtils.readValidatedMaster(context, realm, "cc02", "20260310120000").getSpotId());
        // -1 is what findDivision returns for a spot with no stored division.
        assertEquals(-1, rm.findDivision(realm, "S8"));
        rm.closeRealm(realm);
    }
}
