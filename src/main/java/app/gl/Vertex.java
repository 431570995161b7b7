/*
 * Mutable vertex record with position, texture coordinates, a 2D normal, an int colour and a float
 * alpha, used by TexturedQuadRenderer's buffers and pools.
 */
package app.gl;

public final class Vertex {
    public float alpha = 1.0F;
    public int color;
    public double normalX;
    public double normalY;
    public double v = 0.0;
    public double u = 0.0;
    public double z = 0.0;
    public double y = 0.0;
    public double x = 0.0;
    /**
     * Rotates the point and the normal together by angle radians: x' = x·cos + y·sin, y' = y·cos −
     * x·sin. Angle π/2 turns (1, 0) into (0, −1); z, u and v are unchanged.
     */
    public final void rotate(double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double xCos = this.x * cos;
        double ySin = this.y * sin;
        double xSin = this.x * sin;
        double yCos = this.y * cos;
        this.x = xCos + ySin;
        this.y = yCos + (xSin * -1.0);
        double normalXCos = this.normalX * cos;
        double normalYSin = this.normalY * sin;
        double normalXSin = this.normalX * sin;
        double normalYCos = this.normalY * cos;
        this.normalX = normalXCos + normalYSin;
        this.normalY = normalYCos + (-1.0 * normalXSin);
    }
    public final void copyFrom(Vertex vertex) {
        this.x = vertex.x;
        this.y = vertex.y;
        this.z = vertex.z;
        this.u = vertex.u;
        this.v = vertex.v;
        this.normalX = vertex.normalX;
        this.normalY = vertex.normalY;
        this.color = vertex.color;
        this.alpha = vertex.alpha;
    }
}
