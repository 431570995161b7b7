/*
 * Static logging facade over android.util.Log: every level method runs its message through format
 * and writes it under one tag. The names a, b, c, log, logInfo, logError and logException only
 * forward to debug, info, warning or error. A Throwable passed as the second argument selects the
 * overload that logs its stack trace instead of becoming a format argument.
 */
package jp.lanrador.log;

import android.util.Log;

import java.util.Locale;

/**
 * The SDK's logger: every line goes to logcat under the SDK tag. Arguments, when given, are
 * formatted into the message with String.format.
 */
public class Logger2 {
    private static final String TAG = "LANRADOR-SDK";

    private static String format(String message, Object... args) {
        // A null message is logged as an empty string.
        if (message == null) {
            message = "";
        }
        // With no arguments the message is not formatted, so a literal percent sign, as in "100%",
        // is kept.
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            // Locale.US fixes number formatting: "%.1f" with 1.5 gives "1.5" whatever the device
            // language.
            return String.format(Locale.US, message, args);
        } catch (Exception e) {
            // A pattern that does not fit its arguments, such as "%d" with a text argument, falls
            // back to the raw message.
            return message;
        }
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Throwable t, Object... args) {
        Log.d(TAG, format(message, args), t);
    }

    public static void a(String message, Object... args) {
        debug(message, args);
    }

    public static void a(String message, Throwable t, Object... args) {
        debug(message, t, args);
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void info(String message, Throwable t, Object... args) {
        Log.i(TAG, format(message, args), t);
    }

    public static void b(String message, Object... args) {
        info(message, args);
    }

    public static void b(String message, Throwable t, Object... args) {
        info(message, t, args);
    }

    public static void log(String message, Object... args) {
        info(message, args);
    }

    public static void log(String message, Throwable t, Object... args) {
        info(message, t, args);
    }

    public static void logInfo(String message, Throwable t, Object... args) {
        info(message, t, args);
    }

    public static void warning(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void c(String message, Object... args) {
        warning(message, args);
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(String message, Throwable t, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    public static void logError(String message, Object... args) {
        error(message, args);
    }

    public static void logError(String message, Throwable t, Object... args) {
        error(message, t, args);
    }

    public static void logException(String message, Throwable t, Object... args) {
        error(message, t, args);
    }
}
