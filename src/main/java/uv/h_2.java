/*
 * Holds a RealCall and forwards message-completion reports to it with the exchange wrapper
 * unwrapped; the result is whatever IOException the call returns.
 */
package uv;

import java.io.IOException;
import okhttp3.internal.connection.RealCall;

/** okhttp3.internal.connection.RealCall under the app's name: g(...) messageDone. */
public final class h_2 {
    public final RealCall real;

    public h_2(RealCall real) {
        this.real = real;
    }

    public IOException g(e_2 exchange, boolean requestDone, boolean responseDone, IOException e) {
        return real.messageDone$okhttp(exchange.real, requestDone, responseDone, e);
    }
}
