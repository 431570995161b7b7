package stream

import okio.BufferedSource
import okio.Source
import okio.buffer

/** The app's name for okio's buffered source (okio's own RealBufferedSource is internal). */
typealias RealBufferedSource = BufferedSource

/** A buffered source over [source], handing on to okio's `source.buffer()`. */
fun RealBufferedSource(source: Source): BufferedSource = source.buffer()
