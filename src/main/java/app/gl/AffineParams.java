/*
 * Plain mutable holder of six affine terms, preallocated in TexturedQuadRenderer's affinePool.
 */
package app.gl;

public final class AffineParams {
    public double scaleX;

    public double scaleY;

    public double skewX;

    public double skewY;

    public double translateX;

    public double translateY;
}
