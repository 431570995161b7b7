/*
 * Wraps an OkHttp Request.Builder. a adds a header without replacing existing values of that name
 * and returns this for chaining; b builds a new z_2.
 */
package qv;

/** okhttp3.Request.Builder under the app's name: a(name, value) addHeader, b() build. */
public final class y_2 {
    public final okhttp3.Request.Builder real;

    public y_2(okhttp3.Request.Builder real) {
        this.real = real;
    }

    public y_2 a(String name, String value) {
        real.addHeader(name, value);
        return this;
    }

    public z_2 b() {
        return new z_2(real.build());
    }
}
