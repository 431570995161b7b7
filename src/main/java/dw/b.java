/*
 * Puts OkHttp's HttpLoggingInterceptor behind the app's interceptor interface. Each call sets the
 * level from b_3, runs the real interceptor on the wrapped chain, and wraps the response it
 * returns.
 */
package dw;

import java.io.IOException;
import okhttp3.logging.HttpLoggingInterceptor;
import qv.c0_2;
import qv.r_2;

/**
 * okhttp3.logging.HttpLoggingInterceptor under the app's name, as the client's last interceptor:
 * b_3 the level (0 none, 1 basic, 2 headers, 3 and up body).
 */
public final class b implements r_2 {
    public int b_3;
    private final HttpLoggingInterceptor real = new HttpLoggingInterceptor();

    @Override
    public c0_2 a(vv.e_2 chain) throws IOException {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        // b_3 is clamped into the enum's range, so -2 gives NONE and 7 gives BODY. The level is
        // set again on every request, so a change to b_3 takes effect on the next call.
        real.setLevel(levels[Math.max(0, Math.min(b_3, levels.length - 1))]);
        return new c0_2(real.intercept(chain.real));
    }
}
