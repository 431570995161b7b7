/*
 * Mutable holder for a start and end value, a progress float and two points' x and y.
 */
package animation;

public final class KeyframeValues {
    public Object startValue;
    public Object endValue;
    public float progress;
    public float startPointX;
    public float startPointY;
    public float endPointX;
    public float endPointY;
}
