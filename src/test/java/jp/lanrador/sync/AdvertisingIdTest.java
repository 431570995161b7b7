/*
 * Starts an ApiServer before each test and publishes its URLs, then calls
 * AdvertisingManager.fetchWithExtra with an advertising id and a uuid. The server records the
 * set_advertising_id request, whose uu_id must be the uuid that was sent. The result must still be
 * a failure despite HTTP 200, carrying error code 1 and no uuid. The server is stopped after each
 * test, so the next test starts its own.
 */
package jp.lanrador.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/**
 * The advertising-id registration (set_advertising_id) as HttpRequestUtil.prepareUuid makes it,
 * through AdvertisingManager, against the server stand-in (a licence server that refuses every usage key).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertisingIdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() {
        // A fresh server for each test, so received() sees only this test's requests.
        server = ApiServer.start().publishUrls();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registrationIsRefusedAtTheUsageKeyCheck() {
        String uuid = "3f0c6d2a-1b2c-4d5e-8f90-123456789abc";
        AdvertisingIdSetter.Result sent = new AdvertisingManager(context).fetchWithExtra("ad-0001", uuid);

        // the licence server refuses the key: an error code and no uuid
        assertEquals(uuid, server.received("set_advertising_id").get(0).get("uu_id"));
        assertFalse(sent.success);
        // The HTTP status is 200; the refusal is carried by the error code in the result, not by
        // the status.
        assertEquals(200, sent.statusCode);
        assertEquals("1", sent.errorCode);
        assertNull(sent.uuId);
    }
}
