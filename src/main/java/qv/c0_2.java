/*
 * Reads an OkHttp Response once, at construction, into wrapper fields for its request, status
 * code, headers and body. g is null when the response has no body.
 */
package qv;

/** okhttp3.Response under the app's name: a request, d code, f headers, g body, d() newBuilder. */
public final class c0_2 {
    public final okhttp3.Response real;
    public final z_2 a;
    public final int d;
    public final n_2 f;
    public final e0_2 g;

    public c0_2(okhttp3.Response real) {
        this.real = real;
        this.a = new z_2(real.request());
        this.d = real.code();
        this.f = new n_2(real.headers());
        this.g = e0_2.wrap(real.body());
    }

    /**
     * The new builder keeps this object's body wrapper g rather than the one it built from the
     * copied builder.
     */
    public b0_2 d() {
        b0_2 builder = new b0_2(real.newBuilder());
        builder.g = g;
        return builder;
    }

    /** The response's header value for name, or null. */
    public static String a(String name, c0_2 response) {
        return response.real.header(name);
    }
}
