package jp.lanrador.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.realm.x_2;
import jp.lanrador.date.DateUtils;
import jp.lanrador.master.LanraDorLog;
import jp.lanrador.master.Master;
import jp.lanrador.realm.RealmManager;
import jp.lanrador.task.UploadListener;
import stubs.server.ApiServer;

/**
 * A scanned tag with no local master is looked up on the server stand-in (get_lanrador_by_id)
 * through SyncManager, stored and handed to the store; once stored and fresh it is not asked for
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterPartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    /** Says whether a stored master is still fresh (the SDK's manager decides this by its expiry). */
    static class Store implements UploadListener {
        final List<Master> withMaster = new ArrayList<>();
        boolean fresh;

        @Override public void onNewTagWithMaster(LanraDorLog log, Master master) { withMaster.add(master); }
        @Override public void onNewTag(LanraDorLog log) { }
        @Override public void onExistingTag(Master master, String id, int rssi) { }
        @Override public boolean isEnabled() { return true; }
        @Override public boolean isUnregisteredWithin(Master master, long scannedTime) { return master != null && fresh; }
    }

    @Before
    public void startServer() {
        server = ApiServer.start().publishUrls();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Object[] request(SyncManager sm, String tagId) throws InterruptedException {
        String now = DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss");
        LanraDorLog log = LanraDorLog.create(tagId, -70, 90, "TGC", "", "", now, "", "0", -1L, tagId, "1", false);
        final Object[] result = new Object[3];
        final CountDownLatch done = new CountDownLatch(1);
        sm.requestMasterPart(log, (success, errorCode, status, master, updated) -> {
            result[0] = success;
            result[1] = status;
            result[2] = master;
            done.countDown();
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void unknownTagIsFetchedFromServerAndStored() throws Exception {
        Store store = new Store();
        SyncManager sm = new SyncManager(context, store);
        Object[] result = request(sm, "aa0000000002");

        assertEquals(true, result[0]);
        assertEquals("1102", ((Master) result[2]).getSpotId());
        assertEquals("aa0000000002", server.received("get_lanrador_by_id").get(0).get("lanrador_ids"));
        assertEquals(1, store.withMaster.size());
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        assertEquals("1102", rm.findScanRecord(realm, "aa0000000002").getSpotId());
        rm.closeRealm(realm);
        sm.shutdown();
    }

    @Test
    public void storedFreshMasterIsNotFetchedAgain() throws Exception {
        Store store = new Store();
        SyncManager sm = new SyncManager(context, store);
        request(sm, "aa0000000003");
        store.fresh = true;
        Object[] again = request(sm, "aa0000000003");

        // served from the local master: answered 400 (local result) and the server asked once only
        assertEquals(false, again[0]);
        assertEquals(400, again[1]);
        assertEquals(1, server.received("get_lanrador_by_id").size());
        assertEquals(2, store.withMaster.size());
        assertEquals("2101", store.withMaster.get(1).getSpotId());
        sm.shutdown();
    }
}
