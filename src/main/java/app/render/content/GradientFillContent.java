/*
 * Gradient fill content that turns its data's start point, end point and colour stops into
 * keyframe animations. It registers all three with the parent layer and listens to each one. A
 * change from any of them reaches notifyListeners, which passes it on to every listener added
 * through addListener, in the order they were added. hidden and fillType are copied from the data
 * once and never change.
 */
package app.render.content;

import app.adapter.GradientFillData;

import app.render.animation.AnimationListener;
import app.render.animation.GradientKeyframeAnimation;
import app.render.animation.KeyframeAnimation;

import app.render.layer.ParentLayer;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements Content, AnimationListener {
    public final GradientKeyframeAnimation colorStops;
    public final GradientKeyframeAnimation endPoint;
    public final int fillType;
    public final boolean hidden;
    public final ArrayList listeners;
    public final GradientKeyframeAnimation startPoint;

    public GradientFillContent(ParentLayer parentLayer, GradientFillData gradientFillData) {
        this.listeners = new ArrayList();
        // getClass() throws NullPointerException here for null data, before any field is set.
        gradientFillData.getClass();
        this.hidden = gradientFillData.hidden;
        this.fillType = gradientFillData.fillType;
        KeyframeAnimation keyframeAnimationCreateAnimatableValue = gradientFillData.startPoint.createAnimatableValue();
        // The cast requires createAnimatableValue to yield a GradientKeyframeAnimation; anything
        // else throws ClassCastException, and the same holds for the other two casts.
        this.startPoint = (GradientKeyframeAnimation) keyframeAnimationCreateAnimatableValue;
        KeyframeAnimation keyframeAnimationCreateAnimatableValue2 = gradientFillData.endPoint.createAnimatableValue();
        this.endPoint = (GradientKeyframeAnimation) keyframeAnimationCreateAnimatableValue2;
        KeyframeAnimation keyframeAnimationCreateAnimatableValue3 = gradientFillData.colorStops.createAnimatableValue();
        this.colorStops = (GradientKeyframeAnimation) keyframeAnimationCreateAnimatableValue3;
        parentLayer.addAnimation(keyframeAnimationCreateAnimatableValue);
        parentLayer.addAnimation(keyframeAnimationCreateAnimatableValue2);
        parentLayer.addAnimation(keyframeAnimationCreateAnimatableValue3);
        keyframeAnimationCreateAnimatableValue.addListener(this);
        keyframeAnimationCreateAnimatableValue2.addListener(this);
        keyframeAnimationCreateAnimatableValue3.addListener(this);
    }

    @Override
    public final void notifyListeners() {
        // size() is read again on each pass, so a listener added during notification is also
        // called in the same loop.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).notifyListeners();
        }
    }

    /**
     * Ignores both lists and keeps no reference to other contents.
     */
    @Override
    public final void setContents(List list, List list2) {
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }
}
