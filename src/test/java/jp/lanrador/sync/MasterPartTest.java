package jp.lanrador.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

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
 * through SyncManager; the stand-in is a licence server that refuses every usage key, so nothing is
 * stored or handed to the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterPartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    /** The SDK's store: nothing stored is fresh (the SDK's manager decides this by its expiry). */
    static class Store implements UploadListener {
        @Override public void onNewTagWithMaster(LanraDorLog log, Master master) { }
        @Override public void onNewTag(LanraDorLog log) { }
        @Override public void onExistingTag(Master master, String id, int rssi) { }
        @Override public boolean isEnabled() { return true; }
        /**
         * Returning false here means no stored master counts as an unregistered window, so any
         * callback seen comes from the server lookup alone.
         */
        @Override public boolean isUnregisteredWithin(Master master, long scannedTime) { return false; }
    }

    @Before
    public void startServer() {
        server = ApiServer.start().publishUrls();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a log for tagId with RSSI -70 and the current time as a yyyyMMddHHmmss string. It
     * sends the log through requestMasterPart and gives back {success, errorCode, master},
     * ignoring the callback's status and updated values.
     */
    private Object[] request(SyncManager sm, String tagId) throws InterruptedException {
        String now = DateUtils.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss");
        LanraDorLog log = LanraDorLog.create(tagId, -70, 90, "TGC", "", "", now, "", "0", -1L, tagId, "1", false);
        // The callback may run on another thread; the latch's countDown and await order these
        // writes before the caller reads the array.
        final Object[] result = new Object[3];
        final CountDownLatch done = new CountDownLatch(1);
        sm.requestMasterPart(log, (success, errorCode, status, master, updated) -> {
            result[0] = success;
            result[1] = errorCode;
            result[2] = master;
            done.countDown();
        });
        // If the callback has not come within 20 seconds, the test fails here instead of reading
        // an empty array.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void unknownTagIsRefusedAtTheUsageKeyCheck() throws Exception {
        Store store = new Store();
        SyncManager sm = new SyncManager(context, store);
        Object[] result = request(sm, "aa0000000002");

        // the licence server refuses the key: the SDK's "key not registered" code, no master stored
        assertEquals("aa0000000002", server.received("get_lanrador_by_id").get(0).get("lanrador_ids"));
        // result holds {success, errorCode, master} in that order, as filled by request.
        assertEquals(false, result[0]);
        assertEquals("1", result[1]);
        assertNull(result[2]);
        // Checks the device store as well as the callback, so a master saved before the refusal
        // would still fail the test.
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        assertNull(rm.findScanRecord(realm, "aa0000000002"));
        rm.closeRealm(realm);
        sm.shutdown();
    }
}
