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
 * DbLogUploader; they leave the device only when the server took them.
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
        return LanraDorLog.create(tagId, -70, 90, clName, "", "", "20260310120000", "", "1", false);
    }

    private void upload() throws InterruptedException {
        final CountDownLatch posted = new CountDownLatch(1);
        new DbLogUploader(context, message -> posted.countDown()).upload(100);
        assertTrue(posted.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void logsReachServerAndLeaveTheDevice() throws Exception {
        BeaconLogWriter.getInstance(context).insertRecords(Arrays.asList(log("aa0000000001", "TGC"), log("aa0000000002", "other")));
        upload();

        assertEquals(1, server.received("send_access").size());
        String sent = server.received("send_access").get(0).get("log");
        assertTrue(sent, sent.contains("aa0000000001") && sent.contains("aa0000000002"));
        assertEquals(0, SendLogDao.getInstance(context).countPending());
    }

    @Test
    public void failedUploadKeepsLogsForNextTry() throws Exception {
        server.stop();
        BeaconLogWriter.getInstance(context).insertRecords(Arrays.asList(log("aa0000000003", "TGC")));
        upload();
        int kept = SendLogDao.getInstance(context).countPending();
        assertTrue(kept > 0);

        server = ApiServer.start().publishUrls();
        upload();
        assertTrue(server.received("send_access").get(0).get("log").contains("aa0000000003"));
        assertEquals(0, SendLogDao.getInstance(context).countPending());
    }
}
