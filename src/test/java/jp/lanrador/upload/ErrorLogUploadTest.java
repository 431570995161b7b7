package jp.lanrador.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import jp.lanrador.data.store.ErrorLogCache;
import jp.lanrador.master.Master;
import jp.lanrador.task.ErrorLogPostTask;
import stubs.server.ApiServer;

/**
 * A master row from the server that fails the SDK's check becomes an error log, which LogUploader
 * posts to send_error_infos; a post that gets no answer puts the rows back for the next try.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorLogUploadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start().publishUrls();
        // ErrorLogCache is one instance shared by all tests, so rows left by an earlier test would
        // break the size checks.
        ErrorLogCache.getInstance().drainAll();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void invalidMasterRowIsReportedToServer() throws Exception {
        // no spot_id: the check fails and the row is logged as an error
        Master.parseMaster(context, "lanrador_id,spot_id,entity_number", "aa00000000ff,,1", 20260310120000L, true);
        assertEquals(1, ErrorLogCache.getInstance().size());

        new LogUploader(context, null).upload(100);
        // LogUploader reports to no one: wait until the server has the post
        for (int i = 0; i < 200 && server.received("send_error_infos").isEmpty(); i++) {
            Thread.sleep(50);
        }

        assertEquals(1, server.received("send_error_infos").size());
        assertTrue(server.received("send_error_infos").get(0).get("log").contains("aa00000000ff"));
        // The cache is emptied once the post was received.
        assertEquals(0, ErrorLogCache.getInstance().size());
    }

    @Test
    public void unansweredPostKeepsRowsForNextTry() throws Exception {
        Master.parseMaster(context, "lanrador_id,spot_id,entity_number", "aa00000000fe,,1", 20260310120000L, true);
        server.stop();
        assertFalse(new ErrorLogPostTask(context, 100, (success, curDate, status) -> { }).post());
        // The row is still cached after the failed post, ready for the next one.
        assertEquals(1, ErrorLogCache.getInstance().size());

        // Reassigned to the field, so stopServer stops this second instance; the first was already
        // stopped above.
        server = ApiServer.start().publishUrls();
        assertTrue(new ErrorLogPostTask(context, 100, (success, curDate, status) -> { }).post());
        assertTrue(server.received("send_error_infos").get(0).get("log").contains("aa00000000fe"));
        assertEquals(0, ErrorLogCache.getInstance().size());
    }
}
