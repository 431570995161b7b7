/*
 * Builds one OkHttpClient from a w_2's settings, which are read only at construction, so later
 * changes to the w_2 do not reach the client.
 */
package qv;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under the app's name, built from a w_2. */
public final class x_2 {
    public final OkHttpClient real;

    public x_2(w_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(builder.v, TimeUnit.MILLISECONDS)
                .readTimeout(builder.w, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.x, TimeUnit.MILLISECONDS);
        // Interceptors are added in list order, so the first one in c runs first on each call.
        for (r_2 interceptor : builder.c) {
            b.addInterceptor(r_2.real(interceptor));
        }
        real = b.build();
    }
}
