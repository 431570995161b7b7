package jp.lanrador.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.lanrador.data.store.BeaconLogWriter;
import jp.lanrador.data.store.SendLogDao;
import jp.lanrador.master.LanraDorLog;
import stubs.server.ApiServer;

/**
 * Scan logs written by the SDK are moved to its send tables and posted to send_access by
 * DbLogUploader; they leave the device only when the server took them, which the stand-in (a licence
 * server that refuses every usage key) never does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessLogUploadTest {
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

    private static LanraDorLog log(String tagId, String clName) {
        // Builds a log with RSSI -70, the given class name and a fixed timestamp, so only the tag
        // id and class name differ between rows.
        return LanraDorLog.create(tagId, -70, 90, clName, "", "", "20260310120000", "", "1", false);
    }

    private void upload() throws InterruptedException {
        final CountDownLatch posted = new CountDownLatch(1);
        // Any message from the uploader releases the latch, so upload waits for the attempt's
        // outcome, not its success.
        new DbLogUploader(context, message -> posted.countDown()).upload(100);
        // Fails the test if the uploader has not reported within 20 seconds.
        assertTrue(posted.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void logsRefusedByTheServerStayOnTheDevice() throws Exception {
        // Two logs with different class names, to show both go out in the same post.
        BeaconLogWriter.getInstance(context).insertRecords(Arrays.asList(log("aa0000000001", "TGC"), log("aa0000000002", "other")));
        upload();

        assertEquals(1, server.received("send_access").size());
        String sent = server.received("send_access").get(0).get("log");
        // Both tag ids in one log field of the single post: the uploader batches the rows instead
        // of posting each one.
        assertTrue(sent, sent.contains("aa0000000001") && sent.contains("aa0000000002"));
        // the licence server refuses the usage key: the logs are kept for a later post
        assertTrue(SendLogDao.getInstance(context).countPending() > 0);
    }
}
