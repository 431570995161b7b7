/*
 * Models an outgoing request body as three methods and converts it both ways with OkHttp's
 * RequestBody. toOkHttp wraps this object in an anonymous RequestBody that calls back into a, b
 * and c, and wrap does the reverse for a body OkHttp already holds. Calling toOkHttp on a wrapped
 * body returns the original instance, so a round trip adds no layer.
 */
package qv;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** okhttp3.RequestBody under the app's name: a() contentLength, b() contentType, c(sink) writeTo. */
public abstract class a0_2 {
    /**
     * A value of -1 is OkHttp's value for an unknown length; subclasses that know their size
     * override this method.
     */
    public long a() throws IOException {
        return -1L;
    }

    public abstract MediaType b();

    public abstract void c(BufferedSink sink) throws IOException;

    /** The real body for OkHttp. */
    public RequestBody toOkHttp() {
        final a0_2 self = this;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return self.b();
            }

            @Override
            public long contentLength() throws IOException {
                return self.a();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                self.c(sink);
            }
        };
    }

    static a0_2 wrap(final RequestBody body) {
        return new a0_2() {
            @Override
            public long a() throws IOException {
                return body.contentLength();
            }

            @Override
            public MediaType b() {
                return body.contentType();
            }

            @Override
            public void c(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }

            @Override
            public RequestBody toOkHttp() {
                return body;
            }
        };
    }
}
