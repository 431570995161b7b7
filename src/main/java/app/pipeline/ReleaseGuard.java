/*
 * Guard whose check throws IllegalStateException once released is set to true.
 */
package app.pipeline;

public final class ReleaseGuard {

    /**
     * Volatile, so a release written on one thread is seen by checks on other threads.
     */
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
