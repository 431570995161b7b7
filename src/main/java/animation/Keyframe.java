/*
 * Describes one animation segment: a start and end value, a start frame, an optional end frame and
 * up to three interpolators. getStartProgress and getEndProgress turn frames into fractions of the
 * span from composition.l to composition.m and cache each result in a field. getEndProgress calls
 * getStartProgress, so asking for the end fills both caches. Without a composition the segment
 * covers 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.k_2;



public class Keyframe {
    public final k_2 composition;
    public final Object startValue;
    /**
     * endValue and endFrame can change, but once getEndProgress has cached a result, later changes
     * to endFrame are not reflected in it.
     */
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator secondInterpolator;
    public final Interpolator thirdInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float cachedStartProgress = -3987645.8f;
    public float cachedEndProgress = -3987645.8f;
    public int cachedStartColor = 784923401;
    public int cachedEndColor = 784923401;
    /**
     * Float.MIN_VALUE marks these two caches as not yet computed, and the progress getters test
     * for it before dividing.
     */
    public float cachedStartLinearProgress = Float.MIN_VALUE;
    public float cachedEndLinearProgress = Float.MIN_VALUE;
    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * Adds endFrame's distance from startFrame, as a fraction of the same span, to the start
     * fraction. With composition.l 0, composition.m 100, startFrame 25 and endFrame 75, start is
     * 0.25, the added part is (75 - 25) / 100 = 0.5, and the result is 0.75. A null endFrame
     * caches 1.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (cachedEndLinearProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                cachedEndLinearProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = composition.m - composition.l;
                float endFrameProgress = (float) endFrame;
                float endFrameLinearProgress = (endFrameProgress - startFrame) / durationFrames;
                cachedEndLinearProgress = startProgress + endFrameLinearProgress;
            }
        }
        return cachedEndLinearProgress;
    }

    /**
     * Gives startFrame's position in the span, so 25 over 0..100 gives 0.25. Nothing clamps it, so
     * a frame before composition.l gives a negative value.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (cachedStartLinearProgress == Float.MIN_VALUE) {
            float durationFrames = composition.m - composition.l;
            cachedStartLinearProgress = (startFrame - composition.l) / durationFrames;
        }
        return cachedStartLinearProgress;
    }

    /**
     * True only when all three interpolators are null, as with both constructors that take no
     * composition.
     */
    public final boolean isHold() {
        return interpolator == null && secondInterpolator == null && thirdInterpolator == null;
    }

    public Keyframe(k_2 composition, Object startValue, Object endValue, Interpolator interpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        secondInterpolator = null;
        thirdInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Leaves interpolator and endFrame null, so with a composition present getEndProgress returns
     * 1.
     */
    public Keyframe(k_2 composition, Object startValue, Object endValue, Interpolator secondInterpolator,
                    Interpolator thirdInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.secondInterpolator = secondInterpolator;
        this.thirdInterpolator = thirdInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public Keyframe(k_2 composition, Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator secondInterpolator, Interpolator thirdInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.secondInterpolator = secondInterpolator;
        this.thirdInterpolator = thirdInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Start and end share one value and there is no composition, so the getters return 0 and 1 and
     * isHold is true.
     */
    public Keyframe(Object startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        secondInterpolator = null;
        thirdInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public Keyframe(Object startValue, Object endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        secondInterpolator = null;
        thirdInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue +
            ", endValue=" + endValue +
            ", startFrame=" + startFrame +
            ", endFrame=" + endFrame +
            ", interpolator=" + interpolator +
            '}';
    }
}
