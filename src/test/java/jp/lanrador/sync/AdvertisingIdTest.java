package jp.lanrador.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
 * through AdvertisingManager, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertisingIdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start().publishUrls();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registeredIdGivesBackItsUuid() {
        String uuid = "3f0c6d2a-1b2c-4d5e-8f90-123456789abc";
        AdvertisingIdSetter.Result sent = new AdvertisingManager(context).fetchWithExtra("ad-0001", uuid);
        assertTrue(sent.success);
        assertEquals(uuid, server.received("set_advertising_id").get(0).get("uu_id"));

        AdvertisingIdSetter.Result asked = new AdvertisingManager(context).fetch("ad-0001");
        assertTrue(asked.success);
        assertEquals(uuid, asked.uuId);
    }

    @Test
    public void serverErrorCodeIsNoSuccess() {
        AdvertisingIdSetter.Result result = new AdvertisingManager(context).fetch(null);
        assertFalse(result.success);
        assertEquals(200, result.statusCode);
        assertEquals("E400", result.errorCode);
        assertNull(result.uuId);
    }
}
