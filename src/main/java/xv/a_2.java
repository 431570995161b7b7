/*
 * An IOException built only from a cause, whose toString becomes its message.
 */
package xv;

import java.io.IOException;

/** okhttp3.internal.http2.ConnectionShutdownException under the app's name. */
public final class a_2 extends IOException {
    public a_2(Throwable cause) {
        super(cause);
    }
}
