/*
 * Static pass-throughs to Okio.buffer that wrap a raw sink or source in its buffered form; nothing
 * is kept between calls.
 */
package app.compat;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/** okio.Okio under the app's name: h(sink) and i(source) buffer. */
public final class a_2 {
    private a_2() {
    }

    public static BufferedSink h(Sink sink) {
        return Okio.buffer(sink);
    }

    public static BufferedSource i(Source source) {
        return Okio.buffer(source);
    }
}
