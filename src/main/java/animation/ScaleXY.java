/*
 * Mutable pair of scale factors for x and y. The no-argument constructor sets both to 1, and
 * toString joins them with "x", as in "2.0x1.5".
 */
package animation;

public final class ScaleXY {

    public float scaleX;
    public float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1f, 1f);
    }

    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}
