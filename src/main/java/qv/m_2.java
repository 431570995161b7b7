/*
 * Wraps an OkHttp Headers.Builder; each call to e builds a new immutable Headers from it.
 */
package qv;

/** okhttp3.Headers.Builder under the app's name: e() build. */
public final class m_2 {
    public final okhttp3.Headers.Builder real;

    public m_2(okhttp3.Headers.Builder real) {
        this.real = real;
    }

    public n_2 e() {
        return new n_2(real.build());
    }
}
