/*
 * Wraps immutable OkHttp Headers. f returns the last value for a name, matched without regard to
 * case, or null; i copies the headers into a new builder.
 */
package qv;

/** okhttp3.Headers under the app's name: f(name) get, i() newBuilder. */
public final class n_2 {
    public final okhttp3.Headers real;

    public n_2(okhttp3.Headers real) {
        this.real = real;
    }

    public String f(String name) {
        return real.get(name);
    }

    public m_2 i() {
        return new m_2(real.newBuilder());
    }
}
