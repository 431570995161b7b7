/*
 * Holds one fixed value with an empty keyframe list and lets its callback decide what that value
 * becomes at the current progress. End progress is always 1, and listeners are notified only when
 * a callback is set.
 */
package app.animation2;

import java.util.Collections;

import animation.Keyframe;
import callback.RenderCallback;

public final class StaticKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object value;

    public StaticKeyframeAnimation(RenderCallback valueCallback, Object value) {
        super(Collections.emptyList());
        setCallback(valueCallback);
        this.value = value;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        RenderCallback valueCallback = this.callback;
        float progress = this.progress;
        // A callback is required here because it is dereferenced without a null check. Start and
        // end are the same value and all three progress arguments are equal, so the callback alone
        // shapes the result.
        return valueCallback.interpolate(0.0f, 0.0f, this.value, this.value, progress, progress, progress);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        if (this.callback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float f) {
        // Only stores the progress and does not call the superclass method.
        this.progress = f;
    }
}
