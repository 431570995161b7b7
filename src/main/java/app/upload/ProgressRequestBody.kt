/*
 * Wraps an OkHttp request body so that every write is counted. writeTo sends body's output through
 * a ForwardingSink that adds up the size of each chunk. After each chunk it calls onProgress with
 * the running count and contentLength.
 */
package app.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Hands on to [body] and reports the bytes written so far and the total on every write
 * (IxriTraViewModel3's zip upload turns them into a percentage).
 */
class ProgressRequestBody(
    private val body: RequestBody,
    private val onProgress: (current: Long, total: Long) -> Unit,
) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // Under OkHttp's contract this is -1 when body's length is unknown, and onProgress then
        // receives -1 as the total.
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            // Starts at 0 on each writeTo, so a retried upload counts again from the start.
            var written = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // For example, a 10000-byte body written in two chunks reports (8192, 10000) and
                // then (10000, 10000).
                onProgress(written, total)
            }
        }
        val buffered = counting.buffer()
        body.writeTo(buffered)
        // The flush pushes the last buffered bytes through counting; without it the final callback
        // would be missing and the tail would stay in the buffer.
        buffered.flush()
    }
}
