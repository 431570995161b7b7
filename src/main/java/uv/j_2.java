/*
 * Wraps a RealConnection, reading its handshake and private http2Connection field once at
 * construction, so later changes are not seen; k stops new exchanges on it.
 */
package uv;

import okhttp3.Handshake;
import okhttp3.internal.connection.RealConnection;

/** okhttp3.internal.connection.RealConnection under the app's name: e handshake, g HTTP/2 connection (null on HTTP/1), k() noNewExchanges. */
public final class j_2 {
    public final RealConnection real;
    public final Handshake e;
    public final Object g;

    public j_2(RealConnection real) {
        this.real = real;
        this.e = real.handshake();
        this.g = e_2.field(real, "http2Connection");
    }

    public void k() {
        real.noNewExchanges$okhttp();
    }
}
