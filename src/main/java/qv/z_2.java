/*
 * Reads an OkHttp Request into wrapper fields for its method, headers, body and selected tags. r
 * starts a builder from the real request, not from these fields, so changes to the fields are not
 * carried over.
 */
package qv;

import java.util.HashMap;
import java.util.Map;

/** okhttp3.Request under the app's name: c method, d headers, e body, f tags (keyed by class), r() newBuilder. */
public final class z_2 {
    public final okhttp3.Request real;
    public final String c;
    public final n_2 d;
    public final a0_2 e;
    public final Map<Class<?>, Object> f;

    public z_2(okhttp3.Request real) {
        this.real = real;
        this.c = real.method();
        this.d = new n_2(real.headers());
        this.e = real.body() == null ? null : a0_2.wrap(real.body());
        this.f = new HashMap<>();
        // Only a Retrofit Invocation tag is copied, stored together with an hx.r_2 built from it;
        // the request's other tags are not in f.
        retrofit2.Invocation invocation = real.tag(retrofit2.Invocation.class);
        if (invocation != null) {
            f.put(retrofit2.Invocation.class, invocation);
            f.put(hx.r_2.class, new hx.r_2(invocation));
        }
    }

    public y_2 r() {
        return new y_2(real.newBuilder());
    }
}
