/*
 * Request body whose behavior is chosen by variant: 0 writes a CompositeBody, 1 forwards writing
 * and length to another body, 2 streams a file, and any other value writes a fixed ByteSequence.
 * The content type, writer and length methods each switch on the same variant. delegate and
 * payload must therefore hold the matching types, or the casts throw ClassCastException. Checked
 * exceptions raised while writing leave c unchanged through rethrowUnchecked.
 */
package app.io;

import app.compat.ItemMapper;
import app.data.mapper.DbUtil;
import http.CompositeBody;
import http.ContentType;
import qv.a0_2;
import stream.BufferedOutput;
import stream.ByteSequence;
import stream.DataSink;
import stream.Deadline;
import stream.InputSource;
import stream.MemoryBuffer;
import stream.StreamLogging;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class SourceAdapter extends a0_2 {
    /**
     * Picks the branch in every method; any value other than 0, 1 or 2 falls to the ByteSequence
     * case.
     */
    public final int variant;
    /**
     * Holds the CompositeBody for variant 0, the wrapped body for 1, and the ContentType for every
     * other variant.
     */
    public final Object delegate;
    /**
     * Holds the ContentType for variant 1, the File for 2 and the ByteSequence for other values;
     * variant 0 does not read it.
     */
    public final Object payload;

    public SourceAdapter(Object obj, int i, Object obj2) {
        this.variant = i;
        this.delegate = obj;
        this.payload = obj2;
    }

    @Override // qv.a0_2
    public final ContentType b() {
        switch (this.variant) {
            case 0:
                return ((CompositeBody) this.delegate).contentType;
            case 1:
                // Variant 1 reports its own content type rather than the wrapped body's, while
                // writing and length still go to the wrapped body.
                return (ContentType) this.payload;
            case 2:
                return (ContentType) this.delegate;
            default:
                return (ContentType) this.delegate;
        }
    }

    @Override // qv.a0_2
    public final void c(DataSink dataSink) {
        try {
            switch (this.variant) {
                case 0:
                    if (!(dataSink instanceof MemoryBuffer)) {
                        // Wraps the sink so the composite body writes through a buffer; the flush
                        // below pushes the buffered bytes on before returning.
                        BufferedOutput output = ItemMapper.bufferSink(new BodySink(this, dataSink));
                        ((CompositeBody) this.delegate).writeTo(output, false);
                        output.flush();
                        return;
                    }
                    return;
                case 1:
                    ((a0_2) this.delegate).c(dataSink);
                    return;
                case 2:
                    File file = (File) this.payload;
                    Logger logger = StreamLogging.logger;
                    // A new stream is opened on each call, so the body can be written again; a
                    // missing file throws FileNotFoundException, which leaves through
                    // rethrowUnchecked.
                    InputSource source = new InputSource(new FileInputStream(file), Deadline.NONE);
                    try {
                        dataSink.writeAll(source);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure the source is closed with the original throwable passed
                            // along, and that throwable then propagates.
                            DbUtil.closeFinally(source, th);
                        }
                    }
                    // Reached only after writeAll succeeds, closing the stream on the normal path.
                    source.close();
                    return;
                default:
                    dataSink.write((ByteSequence) this.payload);
                    return;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException pass without wrapping, since c declares
            // none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // qv.a0_2
    public final long a() {
        long bodyLength;
        long length;
        switch (this.variant) {
            case 0:
                try {
                    bodyLength = ((CompositeBody) this.delegate).contentLength();
                    return bodyLength;
                } catch (Exception e) {
                    // the callee may throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    e.printStackTrace();
                    return -1L;
                }
            case 1:
                length = ((a0_2) this.delegate).a();
                return length;
            case 2:
                // File.length() returns 0 for a missing file, so a deleted file reports an empty
                // body.
                length = ((File) this.payload).length();
                return length;
            default:
                // The length is the byte sequence's size, the same bytes that c writes.
                return ((ByteSequence) this.payload).size();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
