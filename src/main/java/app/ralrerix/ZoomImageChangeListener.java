package app.ralrerix;

/**
 * The listener type ScaleZoomImageView takes for image changes. The view keeps no listener and
 * calls none, so the type declares no callback.
 */
public interface ZoomImageChangeListener {
}
