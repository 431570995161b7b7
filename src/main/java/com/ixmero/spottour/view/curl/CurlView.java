/*
 * Shows a PageProvider's sheets as a two-page spread and turns them by dragging. The pages are
 * drawn with OpenGL on the GL thread, and the turning edge on the view's canvas. Touch handling on
 * the UI thread fixes the direction on the down event, starts a drag only past the touch slop and
 * only when a turn is allowed, and on release either animates the edge or reports a tap. onDraw
 * hands bitmaps to the three quads through showSide and publishes a clip range in volatile fields;
 * requestRender then lets onDrawFrame draw them, since the surface renders only on request. A turn
 * ends in finishCurl, which moves currentIndex only when the edge reached the far side, and the
 * side caches are dropped whenever the provider, the view size or the GL surface changes.
 */
package com.ixmero.spottour.view.curl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.gl.TexturedQuadRenderer;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The photo book shown as an open book. Each sheet of the {@link PageProvider} has a front and a back:
 * at index i the left half shows the back of sheet i - 1 and the right half the front of sheet i,
 * so index 0 is the closed cover and index getPageCount() the closed back. Dragging the right
 * page to the left turns forward, dragging the left page to the right turns back; a tap reports
 * which half was tapped. The pages are drawn by OpenGL, each half as one TexturedQuadRenderer quad;
 * the edge of a turning page is drawn on the view's own canvas.
 */
public class CurlView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /** The sheets of the book. */
    public interface PageProvider {
        int getPageCount();

        /**
         * One side of a sheet at the given size (front: shown on the right before the sheet is
         * turned; back: shown on the left after it), or null for a blank side.
         */
        Bitmap getPageSide(int index, boolean front, int width, int height);
    }

    /** Tap on a page; isLeftPage tells which half. */
    public interface OnCurlViewItemClick {
        void onItemClick(boolean isLeftPage);
    }

    public interface SizeChangedObserver {
        void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
    }

    /** Where the turning page was taken (from) and where its edge is now (to). */
    public static final class CurlState {
        public final PointF from = new PointF();
        public final PointF to = new PointF();
    }

    /**
     * from is set on the down event; to follows the finger and then the animation, and its x is
     * where the edge line and the clip range are drawn.
     */
    public final CurlState curlState = new CurlState();
    /** True while the left page is being turned back. */
    public boolean backward;
    /** Start and end of the running turn animation. */
    public PointF animationFrom = new PointF();
    /**
     * Its x is always 0 or the view width and its y is the release y; stepAnimation stops once
     * curlState.to.x is within 2 px of it.
     */
    public PointF animationTo = new PointF();
    /** Timer of the running turn animation; cancelled on pause. */
    public Timer timer;
    /** Set while paused: no turn animation starts. */
    public boolean timerDisabled;

    private PageProvider pageProvider;
    private OnCurlViewItemClick onCurlViewItemClick;
    private SizeChangedObserver sizeChangedObserver;
    /**
     * Once a provider is set, setCurrentIndex keeps this between 0 and the page count inclusive.
     */
    private int currentIndex;
    /**
     * firstPage and lastPage change only through their setters or after a completed turn in
     * finishCurl.
     */
    private boolean firstPage;
    private boolean lastPage;
    private boolean onMouseMove = true;
    private boolean allowLastPageCurl = true;
    /**
     * True from startAnimation until finishCurl; while it is set, new down events are consumed
     * without starting a gesture.
     */
    private boolean curling;
    /**
     * Becomes true once a drag passes the slop and a turn is allowed; it stays true through the
     * animation until finishCurl or a cancel clears it.
     */
    private boolean moved;

    /**
     * Caches of provider bitmaps keyed by sheet index; only non-null sides are stored, so a blank
     * side is asked for again on every draw.
     */
    private final SparseArray<Bitmap> fronts = new SparseArray<>();
    private final SparseArray<Bitmap> backs = new SparseArray<>();
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Left and right half, and the spread under a turning page (drawn inside clipLeft..clipRight). */
    private final TexturedQuadRenderer leftPage = new TexturedQuadRenderer();
    private final TexturedQuadRenderer rightPage = new TexturedQuadRenderer();
    private final TexturedQuadRenderer underPage = new TexturedQuadRenderer();
    /**
     * The last bitmap handed to each quad, compared by identity, so an unchanged side is not
     * marked as changed again on each onDraw; clearing it makes the next draw reload every quad.
     */
    private final Map<TexturedQuadRenderer, Bitmap> shown = new HashMap<>();
    /**
     * Written by onDraw on the UI thread and read by onDrawFrame on the GL thread; when both are 0
     * the page under the turning one is not drawn.
     */
    private volatile int clipLeft;
    private volatile int clipRight;
    /**
     * Horizontal movement within this many pixels counts as a tap, not a drag.
     */
    private final int touchSlop;
    /**
     * Posted to the view's own queue, so every step runs on the UI thread; onPause removes it.
     */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            stepAnimation();
        }
    };

    public CurlView(Context context) {
        this(context, null);
    }

    public CurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Texture u runs 0 to 1 from the left edge to the right on each quad.
        leftPage.setReversed(false);
        rightPage.setReversed(false);
        underPage.setReversed(false);
        // setRenderer starts the GL thread, so it has to come before setRenderMode.
        setRenderer(this);
        // Frames are drawn only on requestRender, which onDraw issues after every invalidate.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        // The turning edge is drawn on the view's own canvas, over the surface.
        setWillNotDraw(false);
        edgePaint.setColor(Color.argb(96, 0, 0, 0));
        edgePaint.setStrokeWidth(4f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The caches belong to the old provider, so they are dropped, and the index is clamped again
     * to the new count: an index of 10 with a provider of 4 sheets becomes 4.
     */
    public void setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
        clearPages();
        setCurrentIndex(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Opens the book at index, kept between 0 and the page count. */
    public void setCurrentIndex(int index) {
        int count = pageCount();
        // Without a provider the count is 0, so only the lower bound applies and the index is kept
        // until setPageProvider clamps it. With 5 sheets, 7 becomes 5 and -1 becomes 0.
        currentIndex = Math.max(0, pageProvider == null ? index : Math.min(index, count));
        invalidate();
    }

    public boolean getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean getOnMouseMove() {
        return onMouseMove;
    }

    /** Whether dragging turns pages; when false only taps are reported. */
    public void setOnMouseMove(boolean onMouseMove) {
        this.onMouseMove = onMouseMove;
    }

    /** Whether the last sheet can be turned over to close the book. */
    public void setAllowLastPageCurl(boolean allowLastPageCurl) {
        this.allowLastPageCurl = allowLastPageCurl;
    }

    public void setOnCurlViewItemClick(OnCurlViewItemClick onCurlViewItemClick) {
        this.onCurlViewItemClick = onCurlViewItemClick;
    }

    public void setSizeChangedObserver(SizeChangedObserver sizeChangedObserver) {
        this.sizeChangedObserver = sizeChangedObserver;
    }

    public void onPause() {
        super.onPause();
        // Set before the running turn is settled, so no later startAnimation posts steps while
        // paused.
        timerDisabled = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        removeCallbacks(animationStep);
        // finishCurl moves the index only when the animation target is the far edge, so a page
        // that was falling back stays put.
        if (curling) {
            // A turn cut short by the pause snaps to where it was heading.
            curlState.to.set(animationTo);
            finishCurl();
        }
    }

    public void onResume() {
        super.onResume();
        timerDisabled = false;
        // The invalidate leads to onDraw, which requests a fresh GL frame.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached bitmaps were requested at the old half width and height; the next onDraw asks
        // the provider again at the new size.
        clearPages();
        if (sizeChangedObserver != null) {
            sizeChangedObserver.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a provider, or for a down event during a turn animation, no gesture starts; the
        // event is consumed only while a turn is running.
        if (pageProvider == null || (curling && event.getActionMasked() == MotionEvent.ACTION_DOWN)) {
            return curling;
        }
        // x is clamped to the view, so the edge and the clip range stay on screen; y is not
        // clamped.
        float x = Math.max(0f, Math.min(event.getX(), getWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Uses the raw x: on a 1000 px view, a down at 400 lifts the left page and turns
                // back, and a down at 600 turns forward.
                backward = event.getX() < getWidth() / 2f;
                moved = false;
                curlState.from.set(x, event.getY());
                curlState.to.set(x, event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Checked on every move until it succeeds. If the turn is not allowed or dragging
                // is off, moved stays false, and a release past the slop then neither turns nor
                // taps.
                if (!moved && Math.abs(x - curlState.from.x) > touchSlop) {
                    moved = canTurn(backward) && onMouseMove;
                }
                if (moved) {
                    curlState.to.set(x, event.getY());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release without a drag counts as a tap only if it ends within the slop of its
                // start; the tap reports backward, which is true for the left half.
                if (moved) {
                    startAnimation();
                } else if (Math.abs(x - curlState.from.x) <= touchSlop && onCurlViewItemClick != null) {
                    onCurlViewItemClick.onItemClick(backward);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Drops the drag; the redraw shows the spread without the lifted page.
                moved = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Back needs a sheet before the spread (index above 0). Forward needs one after it, and the
     * last sheet only when allowLastPageCurl is set: with 3 sheets, index 2 turns only if allowed,
     * and index 3 never turns.
     */
    private boolean canTurn(boolean back) {
        int count = pageCount();
        if (back) {
            return currentIndex > 0;
        }
        return currentIndex < count && (allowLastPageCurl || currentIndex < count - 1);
    }

    /** The page turns when it was dragged past the middle; otherwise it falls back. */
    private void startAnimation() {
        // A forward page turns when released left of the middle, a backward one when released
        // right of it.
        boolean turn = backward ? curlState.to.x > getWidth() / 2f : curlState.to.x < getWidth() / 2f;
        // A turning page goes to the opposite edge, and one falling back returns to its own. For a
        // forward release at 300 px on a 1000 px view, turn is true and backward is false, so the
        // target is 0; the same release turning back would fall back to 0.
        float edge = (backward == turn) ? getWidth() : 0f;
        animationFrom.set(curlState.to);
        animationTo.set(edge, curlState.to.y);
        curling = true;
        // While paused, the turn ends at once at its target instead of animating.
        if (timerDisabled) {
            curlState.to.set(animationTo);
            finishCurl();
        } else {
            post(animationStep);
        }
    }

    private void stepAnimation() {
        float dx = animationTo.x - curlState.to.x;
        // Each step moves the edge a quarter of the remaining distance every 10 ms. From 300 px to
        // 0 the distances go 225, 168.75, 126.6 and so on; after 18 steps 1.69 px is left, below
        // 2, so the next call snaps to 0 and finishes.
        if (Math.abs(dx) < 2f) {
            curlState.to.set(animationTo);
            finishCurl();
            return;
        }
        curlState.to.x += dx / 4f;
        invalidate();
        postDelayed(animationStep, 10L);
    }

    private void finishCurl() {
        // Both animation targets are exact edges, so this tells a completed turn from a fall-back:
        // forward reaches 0, backward reaches the width.
        boolean turned = backward ? curlState.to.x >= getWidth() : curlState.to.x <= 0f;
        // Cleared before the redraw, so onDraw no longer draws the lifted page or the under page.
        curling = false;
        moved = false;
        if (turned) {
            // Goes through setCurrentIndex so the new index is clamped before firstPage and
            // lastPage are derived from it.
            setCurrentIndex(currentIndex + (backward ? -1 : 1));
            firstPage = currentIndex == 0;
            lastPage = currentIndex == pageCount();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageProvider == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Integer half: on a 1001 px view the left quad spans 0 to 500 and the right one 500 to
        // 1001.
        int half = getWidth() / 2;
        // The left half shows the back of the previous sheet; at the cover that index is -1, so
        // the half is blank.
        showSide(leftPage, currentIndex - 1, false, 0, half);
        showSide(rightPage, currentIndex, true, half, getWidth());
        // Reset on every draw, so onDrawFrame draws the under page only while a drag or animation
        // is in progress.
        clipLeft = clipRight = 0;
        if (moved || curling) {
            float x = curlState.to.x;
            if (backward) {
                // Under the lifted left page lies the spread before it.
                showSide(underPage, currentIndex - 2, false, 0, half);
                // A backward turn reveals the under page from the left edge up to the turning
                // edge.
                clipRight = (int) x;
            } else {
                // Under the lifted right page lies the spread after it.
                showSide(underPage, currentIndex + 1, true, half, getWidth());
                // A forward turn reveals the under page from the turning edge to the right edge.
                clipLeft = (int) x;
                clipRight = getWidth();
            }
            // Drawn on the canvas over the GL surface, which works because the constructor turned
            // off setWillNotDraw.
            canvas.drawLine(x, 0f, x, getHeight(), edgePaint);
        }
        // With the when-dirty render mode, the quads reach the screen only after this call.
        requestRender();
    }

    /** Puts one side of a sheet (or nothing) on a quad; its texture is uploaded on the next frame. */
    private void showSide(TexturedQuadRenderer quad, int index, boolean front, int left, int right) {
        // Indexes outside 0 to count - 1 give a blank side, and the bitmap is requested at the
        // quad's width.
        Bitmap bitmap = index < 0 || index >= pageCount() ? null : pageSide(index, front, right - left);
        synchronized (quad) {
            // An unchanged side, including a side that is still blank, leaves the quad untouched.
            if (shown.containsKey(quad) && shown.get(quad) == bitmap) {
                return;
            }
            shown.put(quad, bitmap);
            quad.setCorners(new RectF(left, 0, right, getHeight()));
            quad.getBitmapPair().primaryBitmap = bitmap;
            quad.getBitmapPair().secondaryBitmap = bitmap;
            // Only a real bitmap is flagged for upload on the next frame.
            quad.getBitmapPair().changed = bitmap != null;
            if (bitmap == null) {
                quad.primaryCount = 0;
            }
        }
    }

    private Bitmap pageSide(int index, boolean front, int width) {
        SparseArray<Bitmap> cache = front ? fronts : backs;
        Bitmap bitmap = cache.get(index);
        if (bitmap == null) {
            // The height is always the full view height, and the width is what showSide passed
            // (half the view).
            bitmap = pageProvider.getPageSide(index, front, width, getHeight());
            if (bitmap != null) {
                cache.put(index, bitmap);
            }
        }
        return bitmap;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new GL context has none of the old textures.
        leftPage.textures = rightPage.textures = underPage.textures = null;
        // The caches and the shown map are touched only on the UI thread, so the reset is posted
        // there. Once shown is empty, the next onDraw hands every bitmap to the quads again for
        // upload on the new context.
        post(new Runnable() {
            @Override
            public void run() {
                clearPages();
                invalidate();
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // View coordinates: origin top left, y down.
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Quad corners set in view pixels by showSide map one to one onto the surface.
        GLU.gluOrtho2D(gl, 0f, width, height, 0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The surface is cleared to transparent before each frame.
        gl.glClearColor(0f, 0f, 0f, 0f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        leftPage.draw(gl);
        rightPage.draw(gl);
        // The two volatile fields are read once, so the test and the scissor box use the same
        // values even if onDraw writes new ones meanwhile.
        int left = clipLeft;
        int right = clipRight;
        if (right > left) {
            gl.glEnable(GL10.GL_SCISSOR_TEST);
            // glScissor counts y from the bottom, but the box spans the full height, so only x
            // matters, and it equals the view x.
            gl.glScissor(left, 0, right - left, getHeight());
            // The revealed area is cleared to white first, so any part the under quad does not
            // cover shows white.
            gl.glClearColor(1f, 1f, 1f, 1f);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            underPage.draw(gl);
            gl.glDisable(GL10.GL_SCISSOR_TEST);
        }
    }

    private int pageCount() {
        return pageProvider == null ? 0 : pageProvider.getPageCount();
    }

    /**
     * Only drops the references; clearing shown makes the next onDraw push a bitmap to every quad
     * again.
     */
    private void clearPages() {
        fronts.clear();
        backs.clear();
        shown.clear();
    }
}
