/*
 * Wraps a request body sink so that written bytes are counted, checked against the declared
 * length, and reported to the exchange exactly once when the body ends, by close or by an I/O
 * failure. complete hands the count and any error to Exchange.bodyComplete and returns the
 * exception to throw.
 */
package uv;

import java.io.IOException;
import java.net.ProtocolException;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Exchange.RequestBodySink under the app's name: counts the body bytes against the declared length
 * and tells the exchange when the body is complete.
 */
public final class b extends ForwardingSink {
    private final e_2 exchange;
    private final long contentLength;
    private long bytesReceived;
    private boolean completed;
    private boolean closed;

    public b(e_2 exchange, Sink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // A length of -1 means unknown and skips the check. With 100 declared and 90 already
        // written, a 20-byte write fails before anything reaches the delegate.
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        try {
            super.write(source, byteCount);
            // Bytes are counted only after the delegate accepted them, so a failed write is not
            // counted.
            bytesReceived += byteCount;
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            super.flush();
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private IOException complete(IOException e) {
        if (completed) {
            return e;
        }
        completed = true;
        return exchange.real.bodyComplete(bytesReceived, false, true, e);
    }
}
