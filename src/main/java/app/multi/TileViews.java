/*
 * A mutable set of five public fields. They stay null until a caller assigns them, and there are
 * no checks or behavior.
 */
package app.multi;

/**
 * The views of one photo tile (frame, overlay, icon) with the tile's context holder, and the
 * handler that ExecutorDispatcher mode 0 posts to. Fields are typed Object; callers cast them.
 */
public class TileViews {
    public Object frame;
    public Object overlay;
    public Object icon;
    public Object tileContext;
    public Object handler;
}
