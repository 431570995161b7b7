/*
 * Draws a textured rectangle with OpenGL ES 1.x fixed-function calls, from a four-corner quad
 * whose positions, texture coordinates and colours are packed into direct float buffers. Callers
 * set geometry through setCorners and setReversed and hand bitmaps over through the BitmapPair
 * from getBitmapPair. When the pair is marked changed, draw uploads its bitmaps into two textures
 * and calls rebuildBuffers to refill the vertex data. draw, rebuildBuffers, getBitmapPair,
 * setReversed and setTexCoords synchronize on the renderer; setCorners, putVertex and clipEdges do
 * not. The pools and lineBuffer hold scratch objects that are reused across calls.
 */
package app.gl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.opengl.GLUtils;

import bitmap.BitmapPair;

import imaging.BitmapRecycler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import pool.TourDatabase;

public final class TexturedQuadRenderer {

    /**
     * Vertices in quadVertexBuffer after the first frontCount, drawn last; rebuildBuffers sets it
     * to 0.
     */
    public int backCount;
    /**
     * Passed with the primary bitmap to BitmapPair.createTextureBitmap; rebuildBuffers scales u
     * and v by its right and bottom.
     */
    public final RectF primaryRect;
    /**
     * Vertices drawn from the start of the position, colour and tex-coord buffers; rebuildBuffers
     * sets it to 4.
     */
    public int primaryCount;
    /**
     * Leading vertices of quadVertexBuffer drawn before the textured quad.
     */
    public int frontCount;
    public final RectF secondaryRect;
    /**
     * Colours for quadVertexBuffer, sized at 16 floats (4 vertices × 4 channels) per quad.
     */
    public final FloatBuffer quadColorBuffer;
    /**
     * True when the last upload saw different primary and secondary bitmaps, giving texture 1 its
     * own image.
     */
    public boolean hasSecondTexture = false;
    public final FloatBuffer colorBuffer;
    /**
     * Extra vertices after primaryCount that the tail passes in draw include; rebuildBuffers sets
     * it to 0.
     */
    public int tailCount;
    /**
     * Null until the first draw, which generates both texture names and sets their parameters.
     */
    public int[] textures = null;
    /**
     * Positions for the quad passes, 12 floats (4 vertices × 3) per quad.
     */
    public final FloatBuffer quadVertexBuffer;
    public final BitmapPair bitmapPair;
    /**
     * Fixed at 10; sizes the vertex buffers (2 × 10 + 6 = 26 vertices) and the input, output and
     * affine pools (2 × 12 = 24).
     */
    public final int capacity;
    public final FloatBuffer texCoordBuffer;
    /**
     * Quad in strip order as setCorners fills it: 0 left-top, 1 left-bottom, 2 right-top, 3
     * right-bottom.
     */
    public final Vertex[] corners;
    public final FloatBuffer positionBuffer;
    public final TourDatabase clipBuffer;
    public final TourDatabase polyBuffer;
    public final TourDatabase quadBuffer;
    public final TourDatabase lineBuffer;
    /**
     * Filled with 11 Vertex objects; clipEdges takes from it and rebuildBuffers uses element 0 as
     * scratch.
     */
    public final TourDatabase vertexPool;
    public final TourDatabase inputPool;
    public final TourDatabase outputPool;
    public final TourDatabase affinePool;
    public static final float[] shadowColor;
    public static final float[] clearColor;

    /**
     * Picks the secondary rect and colour in rebuildBuffers and swaps which texture draw binds for
     * the main and tail passes.
     */
    public boolean reversed = false;

    static {
        shadowColor = new float[] { 0, 0, 0, 0.5f };
        clearColor = new float[] { 0, 0, 0, 0f };
    }

    public TexturedQuadRenderer() {
        super();
        this.bitmapPair = new BitmapPair();
        BitmapPair pair = this.bitmapPair;
        pair.secondaryColor = -1;
        pair.primaryColor = -1;
        pair.reset();
        this.secondaryRect = new RectF();
        this.primaryRect = new RectF();
        this.capacity = 10;
        this.clipBuffer = new TourDatabase(12);
        this.polyBuffer = new TourDatabase(7);
        this.quadBuffer = new TourDatabase(4);
        this.lineBuffer = new TourDatabase(2);
        this.vertexPool = new TourDatabase(11);
        for (int i = 0; i < 11; i++) {
            this.vertexPool.add(new Vertex());
        }
        // Input and output pools are only sized here; of the three, only affinePool is filled,
        // with 24 AffineParams.
        this.inputPool = new TourDatabase((this.capacity + 2) * 2);
        this.outputPool = new TourDatabase((this.capacity + 2) * 2);
        this.affinePool = new TourDatabase((this.capacity + 2) * 2);
        for (int i = 0; i < (this.capacity + 2) * 2; i++) {
            this.affinePool.add(new AffineParams());
        }
        this.corners = new Vertex[4];
        for (int i = 0; i < 4; i++) {
            this.corners[i] = new Vertex();
        }
        Vertex[] corners = this.corners;
        Vertex corner0 = corners[0];
        Vertex corner1 = corners[1];
        Vertex corner3 = corners[3];
        // Normals end up as corner0 (−1, 1), corner1 (−1, −1), corner2 (1, 1) and corner3 (1, −1).
        corner3.normalY = -1;
        corner1.normalY = -1;
        corner1.normalX = -1;
        corner0.normalX = -1;
        Vertex corner2 = corners[2];
        corner3.normalX = 1;
        corner2.normalY = 1;
        corner2.normalX = 1;
        corner0.normalY = 1;
        // 26 vertices give 26 × 12 bytes for positions (3 floats each), × 8 for tex coords (2) and
        // × 16 for colours (4).
        int vertexCount = this.capacity * 2 + 6;
        ByteBuffer buffer = ByteBuffer.allocateDirect(vertexCount * 12);
        // Native byte order is needed so GL reads the direct float data correctly.
        buffer.order(ByteOrder.nativeOrder());
        this.positionBuffer = buffer.asFloatBuffer();
        this.positionBuffer.position(0);
        buffer = ByteBuffer.allocateDirect(vertexCount * 8);
        buffer.order(ByteOrder.nativeOrder());
        this.texCoordBuffer = buffer.asFloatBuffer();
        this.texCoordBuffer.position(0);
        buffer = ByteBuffer.allocateDirect(vertexCount * 16);
        buffer.order(ByteOrder.nativeOrder());
        this.colorBuffer = buffer.asFloatBuffer();
        this.colorBuffer.position(0);
        // 12 quads: 12 × 64 bytes for colours and 12 × 48 for positions.
        int quadCount = this.capacity + 2;
        buffer = ByteBuffer.allocateDirect(quadCount * 64);
        buffer.order(ByteOrder.nativeOrder());
        this.quadColorBuffer = buffer.asFloatBuffer();
        this.quadColorBuffer.position(0);
        buffer = ByteBuffer.allocateDirect(quadCount * 48);
        buffer.order(ByteOrder.nativeOrder());
        this.quadVertexBuffer = buffer.asFloatBuffer();
        this.quadVertexBuffer.position(0);
        this.backCount = 0;
        this.frontCount = 0;
    }

    /**
     * Appends one vertex at the buffers' current positions, so callers reset positions before
     * writing and again before drawing. RGB is multiplied by vertex.alpha but the alpha channel
     * comes from the colour alone: colour alpha 255, red 128 with vertex.alpha 0.5 writes red ≈
     * 0.251 and alpha 1.0.
     */
    public final void putVertex(final Vertex vertex) {
        this.positionBuffer.put((float) vertex.x);
        this.positionBuffer.put((float) vertex.y);
        this.positionBuffer.put((float) vertex.z);
        this.colorBuffer.put(vertex.alpha * Color.red(vertex.color) / 255f);
        this.colorBuffer.put(vertex.alpha * Color.green(vertex.color) / 255f);
        this.colorBuffer.put(vertex.alpha * Color.blue(vertex.color) / 255f);
        this.colorBuffer.put(Color.alpha(vertex.color) / 255f);
        this.texCoordBuffer.put((float) vertex.u);
        this.texCoordBuffer.put((float) vertex.v);
    }

    // Collects, for each edge running from x > clipX to x < clipX, a vertex interpolated at x = clipX.
    public final TourDatabase clipEdges(TourDatabase vertices, int[][] edges, double clipX) {
        // lineBuffer is shared, so emptying it here also empties the list returned by the previous
        // call.
        TourDatabase result = this.lineBuffer;
        result.size = 0;
        int edge = 0;
        while (edge < edges.length) {
            Vertex start = (Vertex) vertices.get(edges[edge][0]);
            Vertex end = (Vertex) vertices.get(edges[edge][1]);
            // Edges crossing the other way, or with an endpoint exactly at clipX, add nothing.
            if (start.x > clipX && end.x < clipX) {
                Vertex clipped = (Vertex) this.vertexPool.take();

                // Starts as a copy of end, so z, colour and alpha keep end's values; only y, u, v
                // and the normal are interpolated.
                clipped.x = end.x;
                clipped.y = end.y;
                clipped.z = end.z;
                clipped.u = end.u;
                clipped.v = end.v;
                clipped.normalX = end.normalX;
                clipped.normalY = end.normalY;
                clipped.color = end.color;
                clipped.alpha = end.alpha;

                // Nonzero denominator since start.x > clipX > end.x. Example: end.x 0, start.x 4,
                // clipX 1 gives ratio 0.25 and y = end.y + 0.25 × (start.y − end.y).
                double ratio = (clipX - end.x) / (start.x - end.x);
                clipped.x = clipX;
                clipped.y += ((start.y - end.y) * ratio);
                clipped.u += ((start.u - end.u) * ratio);
                clipped.v = ((start.v - end.v) * ratio) + clipped.v;
                clipped.normalX += ((start.normalX - end.normalX) * ratio);
                clipped.normalY += ((start.normalY - end.normalY) * ratio);
                result.add(clipped);
            }
            ++edge;
        }
        return result;
    }
    public final synchronized BitmapPair getBitmapPair() {
        return this.bitmapPair;
    }
    /**
     * Issues GL calls, so it must run on the thread owning the current GL context.
     */
    public final synchronized void draw(GL10 gl) {
        if (this.textures == null) {
            this.textures = new int[2];
            gl.glGenTextures(2, this.textures, 0);
            int[] textures = this.textures;
            int length = textures.length;
            int i = 0;
            for (;i < length;i++) {
                gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, 0x2600);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, 0x2600);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, 0x812f);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, 0x812f);
            }
        }
        // Upload path: primary into texture 0, secondary into texture 1 only when the bitmaps
        // differ, then the vertex data is rebuilt so the new rects reach u and v.
        if (this.bitmapPair.changed) {
            gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textures[0]);

            Bitmap savedBitmap = BitmapPair.createTextureBitmap((Bitmap) this.bitmapPair.primaryBitmap, this.primaryRect);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, savedBitmap, 0);

            // texImage2D has copied the pixels into the texture, so the temporary bitmap can be
            // recycled.
            BitmapRecycler.recycle(savedBitmap);

            this.hasSecondTexture =
                    !((Bitmap) this.bitmapPair.primaryBitmap).equals((Bitmap) this.bitmapPair.secondaryBitmap);
            if (this.hasSecondTexture) {
                gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textures[1]);
                Bitmap secondBitmap = BitmapPair.createTextureBitmap((Bitmap) this.bitmapPair.secondaryBitmap, this.secondaryRect);
                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, secondBitmap, 0);
                BitmapRecycler.recycle(secondBitmap);
            } else {
                // With one bitmap both rects match and every pass below binds texture 0.
                this.secondaryRect.set(this.primaryRect);
            }
            this.bitmapPair.reset();
            this.rebuildBuffers();
        }

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);

        gl.glBlendFunc(770, 771);

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, quadColorBuffer);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, quadVertexBuffer);
        // Front quads go first, blended with their own colours.
        gl.glDrawArrays(5, 0, frontCount);

        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

        gl.glDisable(GL10.GL_BLEND);

        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.positionBuffer);

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, this.colorBuffer);

        gl.glDisable(GL10.GL_TEXTURE_2D);
        // Untextured pass with vertex colours lays a base under the blended textured pass of the
        // same vertices.
        gl.glDrawArrays(5, 0, primaryCount);
        gl.glEnable(GL10.GL_BLEND);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        // Texture 1 only when reversed and a second texture exists.
        int primaryTexIndex = (reversed && hasSecondTexture) ? 1 : 0;
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[primaryTexIndex]);

        gl.glBlendFunc(770, 771);
        gl.glDrawArrays(5, 0, primaryCount);

        gl.glDisable(GL10.GL_BLEND);

        gl.glDisable(GL10.GL_TEXTURE_2D);

        // Starts two vertices before the end of the primary run so the strip continues from it;
        // primaryCount 4, tailCount 0 gives start 2 and count 2.
        gl.glDrawArrays(5, Math.max(0, primaryCount - 2), primaryCount + tailCount - Math.max(
                    0, primaryCount - 2));
        gl.glEnable(GL10.GL_BLEND);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        // The opposite choice to the main pass: with two textures, the tail shows texture 1 unless
        // reversed.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, hasSecondTexture && !reversed ? textures[1] : textures[0]);

        gl.glBlendFunc(770, 771);

        gl.glDrawArrays(5, Math.max(0, primaryCount - 2), primaryCount + tailCount - Math.max(
                    0, primaryCount - 2));

        gl.glDisable(GL10.GL_BLEND);

        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(770, 771);

        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        gl.glColorPointer(4, GL10.GL_FLOAT, 0, this.quadColorBuffer);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.quadVertexBuffer);
        // Back quads are the backCount vertices following the front ones, drawn last.
        gl.glDrawArrays(5, this.frontCount, this.backCount);

        gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

        gl.glDisable(GL10.GL_BLEND);

        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
    /**
     * Writes exactly four vertices from the corners, scaled into the bitmap's rect and tinted with
     * the pair's colour, then leaves no front, back or tail vertices.
     */
    public final synchronized void rebuildBuffers() {
        this.positionBuffer.position(0);
        this.colorBuffer.position(0);
        this.texCoordBuffer.position(0);
        int i = 0;
        while (i < 4) {
            // A scratch copy keeps the corners unscaled, so repeated rebuilds don't compound the u
            // and v scaling.
            final Vertex vertex = (Vertex) this.vertexPool.get(0);
            final Vertex corner = this.corners[i];
            vertex.x = corner.x;
            vertex.y = corner.y;
            vertex.z = corner.z;
            vertex.u = corner.u;
            vertex.v = corner.v;
            vertex.normalX = corner.normalX;
            vertex.normalY = corner.normalY;
            vertex.color = corner.color;
            vertex.alpha = corner.alpha;
            if (this.reversed) {
                // Example: secondaryRect.right 0.5 turns u 1 into 0.5.
                vertex.u *= this.secondaryRect.right;
                vertex.v *= this.secondaryRect.bottom;
                vertex.color = this.bitmapPair.secondaryColor;
            }
            else {
                vertex.u *= this.primaryRect.right;
                vertex.v *= this.primaryRect.bottom;
                vertex.color = this.bitmapPair.primaryColor;
            }
            this.putVertex(vertex);
            ++i;
        }
        // Zero counts make the tail, front and back passes draw nothing beyond the quad.
        this.primaryCount = 4;
        this.tailCount = 0;
        // Positions go back to 0 so GL reads from the first vertex.
        this.positionBuffer.position(0);
        this.colorBuffer.position(0);
        this.texCoordBuffer.position(0);
        this.backCount = 0;
        this.frontCount = 0;
    }
    /**
     * Only corner u values change; the buffers pick them up at the next rebuildBuffers.
     */
    public final synchronized void setReversed(boolean b) {
        this.reversed = b;
        if (b) {
            // Reversed mirrors horizontally: left corners get u 1, right corners u 0.
            this.setTexCoords(1.0f, 0.0f);
        }
        else {
            this.setTexCoords(0.0f, 1.0f);
        }
    }
    /**
     * Pairs each corner with the rect edges in the strip order the buffers use.
     */
    public final void setCorners(final RectF rectF) {
        this.corners[0].x = rectF.left;
        this.corners[0].y = rectF.top;
        this.corners[1].x = rectF.left;
        this.corners[1].y = rectF.bottom;
        this.corners[2].x = rectF.right;
        this.corners[2].y = rectF.top;
        this.corners[3].x = rectF.right;
        this.corners[3].y = rectF.bottom;
    }
    /**
     * v is always 0 on the top corners and 1 on the bottom ones; only u varies.
     */
    public final synchronized void setTexCoords(final float leftU, final float rightU) {
        this.corners[0].u = leftU;
        this.corners[0].v = 0.0f;
        this.corners[1].u = leftU;
        this.corners[1].v = 1.0f;
        this.corners[2].u = rightU;
        this.corners[2].v = 0.0f;
        this.corners[3].u = rightU;
        this.corners[3].v = 1.0f;
    }

}
