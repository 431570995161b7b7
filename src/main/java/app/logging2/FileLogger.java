/*
 * Sends debug messages to logcat and queues them on a background handler thread that is built
 * lazily on first use. The class lock guards that setup, so concurrent callers share one thread
 * and one handler. In this build, the flavor check in log returns before any of this runs.
 */
package app.logging2;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.tasks.MessageRunnable;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public abstract class FileLogger {
    public static File logDir;
    public static Handler handler;
    /**
     * Sixteen entries, each set to -1 in the static block.
     */
    public static final long[] slots;
    public static HandlerThread thread;
    public static SimpleDateFormat timestampFormat;
    public static SimpleDateFormat fileDateFormat;

    public static String fileName = "spottour_stamp_log.txt";

    static {
        new DecimalFormat("[heap:00,000kB]");
        new DecimalFormat("0000000");
        slots = new long[16];
        for (int i = 0; i < 16; i++) {
            slots[i] = -1L;
        }
    }

    public static final void log(String message, Object ... formatArgs) {
        try {
            // Only the dev flavor logs; this build is the pro flavor.
            if (!"pro".equals("dev")) {
                return;
            }
            // With no arguments, formatting is skipped, so a message that contains % is logged
            // unchanged instead of throwing.
            if (formatArgs.length != 0) {
                message = String.format(message, formatArgs);
            }

            // Priority 3 is Log.DEBUG.
            Log.println(3, "SpotStampRally", message);
            // Holding the class lock makes initLogger's null checks and the post one step, so two
            // threads cannot each create a thread or handler.
            synchronized (FileLogger.class) {
                initLogger();
                handler.post(new MessageRunnable(message, 21));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each field is created only when null, so later calls keep the first instances. The thread
     * must be started before its looper is read for the handler.
     */
    public static void initLogger() {
        if (timestampFormat == null) {
            timestampFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        }

        if (fileDateFormat == null) {
            fileDateFormat = new SimpleDateFormat("yyyyMMddHH");
        }

        if (logDir == null) {
            // Points at a folder under the public Downloads directory; nothing here creates the
            // folder.
            logDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/spottour_log/");
        }

        if (thread == null) {
            thread = new HandlerThread("MLog.toFile");
            thread.start();
        }

        if (handler == null) {
            handler = new Handler(thread.getLooper());
        }
    }
}
