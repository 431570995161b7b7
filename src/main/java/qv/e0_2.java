/*
 * Models a response body as length, type and source, and converts it both ways with OkHttp's
 * ResponseBody: wrap adapts a real body, and toOkHttp builds one from the three methods.
 */
package qv;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** okhttp3.ResponseBody under the app's name: a() contentLength, c() contentType, d() source. */
public abstract class e0_2 {
    public abstract long a();

    public abstract MediaType c();

    public abstract BufferedSource d();

    /** The real body for OkHttp. */
    public ResponseBody toOkHttp() {
        // Each call builds a new ResponseBody over the same source, so the bytes can be read only
        // once across all of them.
        return ResponseBody.create(d(), c(), a());
    }

    static e0_2 wrap(final ResponseBody body) {
        // A null body gives null, so callers must allow for a missing body.
        if (body == null) {
            return null;
        }
        return new e0_2() {
            @Override
            public long a() {
                return body.contentLength();
            }

            @Override
            public MediaType c() {
                return body.contentType();
            }

            @Override
            public BufferedSource d() {
                return body.source();
            }

            @Override
            public ResponseBody toOkHttp() {
                return body;
            }
        };
    }
}
