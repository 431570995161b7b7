/*
 * Stroke content that turns the data's cap and join ordinals into Paint enums and hands them, with
 * miter limit, opacity, width and dash settings, to BaseLayer. It also animates the stroke colour.
 * draw sets the paint colour from the colour animation, applies any installed colour filter, and
 * leaves the rest to BaseLayer, while hidden content draws nothing. addValueCallback lets callers
 * override the colour or install a colour filter animation.
 */
package app.render.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.b0_2;
import com.airbnb.lottie.y_2;

import app.adapter.StrokeData;

import app.render.animation.ColorFilterAnimation;
import app.render.animation.ColorKeyframeAnimation;
import app.render.animation.KeyframeAnimation;

import app.render.layer.ParentLayer;

import app.render.value.ValueCallback;

import app.util.EnumOrdinals;

public final class StrokeContent extends BaseLayer {

    /**
     * Null until a colour filter callback is installed; draw applies no filter while it is null.
     */
    public ColorFilterAnimation colorFilterAnimation;
    public final ParentLayer layer;
    public final String name;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;

    public StrokeContent(y_2 drawable, ParentLayer parentLayer, StrokeData strokeData) {
        // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other gives SQUARE; join ordinal 0 gives
        // MITER, 1 ROUND, 2 BEVEL and any other null.
        super(drawable, parentLayer, EnumOrdinals.ordinal(strokeData.capType) != 0 ? EnumOrdinals.ordinal(strokeData.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, EnumOrdinals.ordinal(strokeData.joinType) != 0 ? EnumOrdinals.ordinal(strokeData.joinType) != 1 ? EnumOrdinals.ordinal(strokeData.joinType) != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.lineDashPattern, strokeData.dashOffset);
        this.layer = parentLayer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        KeyframeAnimation keyframeAnimationCreateAnimatableValue = strokeData.color.createAnimatableValue();
        this.colorAnimation = (ColorKeyframeAnimation) keyframeAnimationCreateAnimatableValue;
        keyframeAnimationCreateAnimatableValue.addListener(this);
        parentLayer.addAnimation(keyframeAnimationCreateAnimatableValue);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        // The colour comes from the colour keyframe's start value and the animation's current
        // progress, so each draw follows the animation.
        int color = this.colorAnimation.computeColor(this.colorAnimation.colorKeyframe.getStartValue(), this.colorAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            // Once installed, the filter is set on the shared paint at every draw and is never
            // cleared here.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(ColorFilter property, ValueCallback callback) {
        super.addValueCallback(property, callback);
        PointF pointProperty = b0_2.a;
        // property key 2 selects the stroke colour
        Integer strokeColor = 2;
        // The comparison is by reference; it matches an autoboxed 2 because Integer.valueOf caches
        // small values, but not an Integer created with new.
        if ((Object) property == strokeColor) {
            this.colorAnimation.setValueCallback(callback);
        } else if ((Object) property == b0_2.F) {
            // Any earlier filter animation is removed from the layer before the field is replaced
            // with a new one built from the callback.
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            if (colorFilterAnimation != null) {
                this.layer.removeAnimation(colorFilterAnimation);
            }
            this.colorFilterAnimation = new ColorFilterAnimation(callback, null);
            this.colorFilterAnimation.addListener(this);
            this.layer.addAnimation(colorAnimation);
        }
    }
}
