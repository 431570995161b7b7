/*
 * Wraps a frame source in a State created once at construction; both fields are final, so the
 * source never changes.
 */
package app.gif;

/** A GIF being shown; its state holds the source its frames come from. */
public final class GifImage {
    public final State state;

    public GifImage(GifFrameSource frameSource) {
        this.state = new State(frameSource);
    }

    public static final class State {
        public final GifFrameSource frameSource;

        State(GifFrameSource frameSource) {
            this.frameSource = frameSource;
        }
    }
}
