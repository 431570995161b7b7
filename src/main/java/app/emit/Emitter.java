/*
 * Has one abstract method, so Java and Kotlin lambdas can implement it directly.
 */
package app.emit;

import android.graphics.Bitmap;

import app.logging.LogSink;

/** Takes a decoded bitmap, with a sink for what it did with it. */
public interface Emitter {
    void handleBitmap(Bitmap bitmap, LogSink logSink);
}
