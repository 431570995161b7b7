package stream

import okio.BufferedSink
import okio.Sink
import okio.buffer

/** The app's name for okio's buffered sink (okio's own RealBufferedSink is internal). */
typealias RealBufferedSink = BufferedSink

/** A buffered sink over [sink], handing on to okio's `sink.buffer()`. */
fun RealBufferedSink(sink: Sink): BufferedSink = sink.buffer()
