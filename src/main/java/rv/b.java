/*
 * Forwards to OkHttp's check, which returns the duration in milliseconds as an int. It throws for
 * negative, too large or nonzero sub-millisecond values.
 */
package rv;

import java.util.concurrent.TimeUnit;

/** OkHttp's okhttp3.internal.Util under the app's name: b(name, duration, unit) checkDuration (millis as int). */
public final class b {
    private b() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
