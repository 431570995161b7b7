package jp.lanrador.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.os.Looper;

import io.realm.x_2;
import jp.lanrador.bleservice.LanraDor;
import jp.lanrador.bleservice.TGCErrorCode;
import jp.lanrador.bleservice.TGCScanListener;
import jp.lanrador.bleservice.TGCState;
import jp.lanrador.helper.TGCAdapter;
import jp.lanrador.realm.RealmManager;
import stubs.server.ApiServer;

/**
 * The SDK's master sync (UpdateTask: common data, then custom ids and the zipped master list) against the
 * server stand-in on loopback, a licence server that refuses every usage key; no key is set, so it gets an empty api_key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;
    /**
     * Read right after sync returns, so the tests rely on runUpdate calling its listener before it
     * returns; otherwise results.get(0) throws.
     */
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void startServer() {
        server = ApiServer.start().publishUrls();
    }

    @After
    public void stopServer() {
        // A RuntimeException from stop is swallowed, so teardown never adds a failure of its own
        // over the test's result.
        try {
            server.stop();
        } catch (RuntimeException alreadyStopped) {
        }
    }

    private void sync() {
        // runUpdate is called directly on this thread with the application context, so no executor
        // or looper is needed before the assertions.
        new UpdateTask((success, errorCode, status) -> results.add(new Object[]{success, errorCode, status}))
                .runUpdate(new Context[]{context});
    }

    @Test
    public void syncIsRefusedAtTheUsageKeyCheck() {
        sync();

        // the licence server refuses the key (none was made, so the SDK sends an empty one): the SDK's
        // "key not registered" code, no master list asked for and nothing stored
        assertEquals("", server.received("get_common_data").get(0).get("api_key"));
        // The entry is {success, errorCode, status}: a refusal with code "1" and HTTP status 503.
        assertEquals(false, results.get(0)[0]);
        assertEquals("1", results.get(0)[1]);
        assertEquals(503, results.get(0)[2]);
        // The list request is never made once common data was refused, so the sync stops at its
        // first step.
        assertTrue(server.received("get_lanrador_list").isEmpty());
        RealmManager rm = RealmManager.getInstance(context);
        x_2 realm = rm.getRealm();
        assertNull(rm.findScanRecord(realm, "aa0000000002"));
        rm.closeRealm(realm);
        // An unset lastupdate shows that no finished sync was recorded for the refused run.
        SharedPreferences pref = context.getSharedPreferences("lanrador_pref", Context.MODE_PRIVATE);
        assertNull(pref.getString("lastupdate", null));
    }

    @Test
    public void prepareWithoutUsageKeyAsksServerNothing() {
        // Filled by didFailWithError, in the order the adapter reports errors.
        final List<TGCErrorCode> errors = new ArrayList<>();
        TGCAdapter tgc = TGCAdapter.getInstance(context);
        tgc.setTGCScanListener(new TGCScanListener() {
            @Override public void changeState(TGCState state) { }
            @Override public void didDiscoverdLanrador(LanraDor lanrador) { }
            @Override public void didFailWithError(TGCErrorCode code) { errors.add(code); }
            @Override public void didScannedStrengthOrderTagcasts(List<LanraDor> list) { }
            @Override public void didScannedTagcasts(List<LanraDor> list) { }
        });
        tgc.prepare();
        // prepare reports through the main looper; idling runs those posted tasks, so the listener
        // has been called before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TGCErrorCode.TGCErrorCodeAPIKeyNotRegistered, errors.get(0));
        // Both endpoints untouched: prepare stops at the missing key before any request.
        assertTrue(server.received("get_common_data").isEmpty());
        assertTrue(server.received("get_lanrador_list").isEmpty());
    }
}
