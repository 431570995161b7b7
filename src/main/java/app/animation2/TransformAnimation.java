/*
 * Turns a transform description into one keyframe animation per property (anchor point, position,
 * scale, rotation, skew, skew angle, opacity, and start and end opacity). It hands these to a
 * layer and an update listener and composes their current values into one android Matrix.
 * setValueCallback can attach a callback to an existing property, or create a
 * StaticKeyframeAnimation when the property is absent so the callback still drives it. getMatrix
 * and getMatrixForRepeater both reset and return the same matrix field, so each call overwrites
 * the Matrix returned earlier; copy it to keep it.
 */
package app.animation2;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.b0_2;

import java.util.Collections;

import animation.Keyframe;
import animation.ScaleXY;
import app.animation.AnimatableValue;
import app.animation.AnimatableValueProvider;
import app.animation.KeyframeFactory;
import app.render.content.HeadersBuilder;
import callback.RenderCallback;
import layer.AnimationHost;

public final class TransformAnimation {
    /**
     * When true, getMatrix takes rotation from the direction position is moving in and never reads
     * the rotation animation.
     */
    public final boolean autoOrient;
    public BaseKeyframeAnimation endOpacity;
    /**
     * Nine-entry scratch array in Matrix.setValues row-major order, refilled for each of the three
     * skew matrices.
     */
    public final float[] matrixValues;
    /**
     * The single result matrix shared by both matrix getters; each resets it before building.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Work matrices for the skew stage: skewRotationMatrix turns into the skew axis, skewMatrix
     * shears, and skewAxisMatrix turns back.
     */
    public final Matrix skewAxisMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation scale;
    public KeyframeListAnimation skew;
    public KeyframeListAnimation skewAngle;
    public BaseKeyframeAnimation startOpacity;


    /**
     * Each property stays null when its source field is null; opacity is left unassigned in that
     * case, which also leaves it null.
     */
    public TransformAnimation(j6.d_2 animatableTransform) {
        HeadersBuilder anchorPointValue = animatableTransform.a;
        this.anchorPoint = anchorPointValue == null ? null : anchorPointValue.createAnimation();
        AnimatableValue animatablePointValue = animatableTransform.b;
        this.position = animatablePointValue == null ? null : animatablePointValue.createAnimatableValue();
        KeyframeFactory animatableScaleTransform = animatableTransform.c;
        this.scale = animatableScaleTransform == null ? null : animatableScaleTransform.createAnimatableValue();
        AnimatableValueProvider rotationValue = animatableTransform.d;
        this.rotation = rotationValue == null ? null : rotationValue.createAnimatableValue();
        AnimatableValueProvider strokeValue = animatableTransform.f;
        // The cast means the provider for skew, and likewise for skewAngle below, must produce a
        // KeyframeListAnimation, or construction throws ClassCastException.
        KeyframeListAnimation keyframeListAnimation = strokeValue == null ? null : (KeyframeListAnimation) strokeValue.createAnimatableValue();
        this.skew = keyframeListAnimation;
        this.autoOrient = animatableTransform.j;
        // The skew matrices and the scratch array are allocated in both cases, since a skew
        // animation may also be added later through setValueCallback.
        if (keyframeListAnimation != null) {
            this.skewRotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewAxisMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewRotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewAxisMatrix = new Matrix();
            this.matrixValues = new float[9];
        }
        AnimatableValueProvider skewAngleValue = animatableTransform.g;
        this.skewAngle = skewAngleValue == null ? null : (KeyframeListAnimation) skewAngleValue.createAnimatableValue();
        KeyframeFactory keyframeFactory = animatableTransform.e;
        if (keyframeFactory != null) {
            this.opacity = keyframeFactory.createAnimatableValue();
        }
        AnimatableValueProvider startOpacityValue = animatableTransform.h;
        this.startOpacity = startOpacityValue != null ? startOpacityValue.createAnimatableValue() : null;
        AnimatableValueProvider endOpacityValue = animatableTransform.i;
        this.endOpacity = endOpacityValue != null ? endOpacityValue.createAnimatableValue() : null;
    }

    /**
     * Passes all nine fields, including null ones, so addAnimation receives null for every absent
     * property.
     */
    public final void addAnimationsToLayer(AnimationHost layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /**
     * Unlike addAnimationsToLayer, null properties are skipped here.
     */
    public final void addUpdateListener(ParameterResolver listener) {
        BaseKeyframeAnimation opacityAnimation = this.opacity;
        if (opacityAnimation != null) {
            opacityAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation startOpacityAnimation = this.startOpacity;
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation endOpacityAnimation = this.endOpacity;
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation anchorPointAnimation = this.anchorPoint;
        if (anchorPointAnimation != null) {
            anchorPointAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation positionAnimation = this.position;
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation scaleAnimation = this.scale;
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation skewAnimation = this.skew;
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation skewAngleAnimation = this.skewAngle;
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addUpdateListener(listener);
        }
    }

    /**
     * Matches the key by reference against the b0_2 constants and returns true when a property
     * took the callback, or false when no key matched. An absent property gets a
     * StaticKeyframeAnimation whose fixed value goes to the callback, so getMatrix reads the
     * callback's result. An existing property just has its callback replaced.
     */
    public final boolean setValueCallback(ColorFilter colorFilter, RenderCallback renderCallback) {
        if (colorFilter == b0_2.a) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticKeyframeAnimation(renderCallback, new PointF());
            } else {
                this.anchorPoint.setCallback(renderCallback);
            }
        } else if (colorFilter == b0_2.b) {
            if (this.position == null) {
                this.position = new StaticKeyframeAnimation(renderCallback, new PointF());
            } else {
                this.position.setCallback(renderCallback);
            }
        } else {
            // The separate x and y callbacks apply only when position is a GestureOwner. Otherwise
            // these checks do nothing and the key falls through to the comparisons below,
            // returning false unless it equals one of them.
            if (colorFilter == b0_2.c) {
                BaseKeyframeAnimation positionAnimation = this.position;
                if (positionAnimation instanceof GestureOwner) {
                    GestureOwner gestureOwner = (GestureOwner) positionAnimation;
                    RenderCallback callback = gestureOwner.xCallback;
                    gestureOwner.xCallback = renderCallback;
                    return true;
                }
            }
            if (colorFilter == b0_2.d) {
                BaseKeyframeAnimation positionAnimation = this.position;
                if (positionAnimation instanceof GestureOwner) {
                    GestureOwner gestureOwner = (GestureOwner) positionAnimation;
                    RenderCallback callback = gestureOwner.yCallback;
                    gestureOwner.yCallback = renderCallback;
                    return true;
                }
            }
            if (colorFilter == b0_2.j) {
                if (this.scale == null) {
                    this.scale = new StaticKeyframeAnimation(renderCallback, new ScaleXY());
                } else {
                    this.scale.setCallback(renderCallback);
                }
            } else if (colorFilter == b0_2.k) {
                if (this.rotation == null) {
                    this.rotation = new StaticKeyframeAnimation(renderCallback, 0f);
                } else {
                    this.rotation.setCallback(renderCallback);
                }
            } else if ((Object) colorFilter == Integer.valueOf(3)) {
                if (this.opacity == null) {
                    this.opacity = new StaticKeyframeAnimation(renderCallback, 100);
                } else {
                    this.opacity.setCallback(renderCallback);
                }
            } else if (colorFilter == b0_2.x) {
                if (this.startOpacity == null) {
                    this.startOpacity = new StaticKeyframeAnimation(renderCallback, 100.0f);
                } else {
                    this.startOpacity.setCallback(renderCallback);
                }
            } else if (colorFilter == b0_2.y) {
                if (this.endOpacity == null) {
                    this.endOpacity = new StaticKeyframeAnimation(renderCallback, 100.0f);
                } else {
                    this.endOpacity.setCallback(renderCallback);
                }
            } else if (colorFilter == b0_2.l) {
                if (this.skew == null) {
                    // A single Keyframe(0f) makes skew non-null, so getMatrix runs its skew stage
                    // and reads the callback's value. The callback is set whether or not the list
                    // was just created.
                    this.skew = new KeyframeListAnimation(Collections.singletonList(new Keyframe(0f)));
                }
                this.skew.setCallback(renderCallback);
            } else if (colorFilter == b0_2.m) {
                if (this.skewAngle == null) {
                    this.skewAngle = new KeyframeListAnimation(Collections.singletonList(new Keyframe(0f)));
                }
                this.skewAngle.setCallback(renderCallback);
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Zeroes all nine entries so values from the previous skew matrix do not carry into the next
     * one.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Builds the transform with pre-operations, so for a point they apply in reverse: subtract
     * anchor, scale, skew, rotate, then add position. Example: with anchor (10,10), position
     * (50,50) and nothing else, the point (10,10) goes to (0,0) and then to (50,50).
     */
    public final Matrix getMatrix() {
        this.matrix.reset();
        PointF positionPoint = this.position == null ? null : (PointF) this.position.getValue();
        // A zero position is skipped, leaving no translation.
        if (positionPoint != null && (positionPoint.x != 0.0f || positionPoint.y != 0.0f)) {
            this.matrix.preTranslate(positionPoint.x, positionPoint.y);
        }
        // With autoOrient set and no position animation, no rotation is applied at all.
        if (this.autoOrient) {
            if (this.position != null) {
                float startProgress = this.position.progress;
                PointF startPoint = (PointF) this.position.getValue();
                float startX = startPoint.x;
                float startY = startPoint.y;
                // sample slightly ahead to get the direction of travel
                this.position.setProgress(startProgress + 1.0E-4f);
                PointF nextPoint = (PointF) this.position.getValue();
                this.position.setProgress(startProgress);
                this.matrix.preRotate((float) Math.toDegrees(Math.atan2(nextPoint.y - startY, nextPoint.x - startX)));
            }
        } else if (this.rotation != null) {
            // rotation must be a StaticKeyframeAnimation holding a Float or a
            // KeyframeListAnimation; any other type fails the cast.
            float rotationDegrees = this.rotation instanceof StaticKeyframeAnimation ? (Float) this.rotation.getValue() : ((KeyframeListAnimation) this.rotation).getFloatValue();
            if (rotationDegrees != 0.0f) {
                this.matrix.preRotate(rotationDegrees);
            }
        }
        if (this.skew != null) {
            // With no skewAngle, cos 0 and sin 1 equal the cosine and sine of 90 degrees, the same
            // as a skewAngle of 0. Example: skewAngle 30 gives 60 degrees, cos 0.5 and sin about
            // 0.866.
            float cos = this.skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians(-this.skewAngle.getFloatValue() + 90.0f));
            float sin = this.skewAngle == null ? 1.0f : (float) Math.sin(Math.toRadians(-this.skewAngle.getFloatValue() + 90.0f));
            // Shear factor from the skew in degrees: a skew of 45 gives 1, and values near 90 grow
            // without bound.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
            clearMatrixValues();
            // Row-major rotation [[cos, sin], [-sin, cos]] into the skew axis.
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin;
            this.matrixValues[3] = sin * -1.0f;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewRotationMatrix.setValues(this.matrixValues);
            clearMatrixValues();
            // Shear [[1, 0], [tan, 1]]: y gains tan times x.
            this.matrixValues[0] = 1.0f;
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0f;
            this.matrixValues[8] = 1.0f;
            this.skewMatrix.setValues(this.matrixValues);
            clearMatrixValues();
            // The transpose of skewRotationMatrix, which is its inverse, turning back from the
            // skew axis.
            this.matrixValues[0] = cos;
            this.matrixValues[1] = sin * -1.0f;
            this.matrixValues[3] = sin;
            this.matrixValues[4] = cos;
            this.matrixValues[8] = 1.0f;
            this.skewAxisMatrix.setValues(this.matrixValues);
            // preConcat multiplies on the right, so the product is skewAxis times skew times
            // skewRotation. A point is rotated into the skew axis, sheared, then rotated back;
            // swapping this order shears along a different axis.
            this.skewMatrix.preConcat(this.skewRotationMatrix);
            this.skewAxisMatrix.preConcat(this.skewMatrix);
            this.matrix.preConcat(this.skewAxisMatrix);
        }
        ScaleXY scaleXY = this.scale == null ? null : (ScaleXY) this.scale.getValue();
        // Skipped when scale is absent or exactly (1, 1).
        if (!(scaleXY == null || (scaleXY.scaleX == 1.0f && scaleXY.scaleY == 1.0f))) {
            this.matrix.preScale(scaleXY.scaleX, scaleXY.scaleY);
        }
        PointF anchor = this.anchorPoint == null ? null : (PointF) this.anchorPoint.getValue();
        if (anchor != null) {
            float anchorX = anchor.x;
            // Subtracted last in code so it applies first to points, moving the anchor to the
            // origin before scale, skew and rotation.
            if (!(anchorX == 0.0f && anchor.y == 0.0f)) {
                this.matrix.preTranslate(-anchorX, -anchor.y);
            }
        }

        return this.matrix;
    }

    /**
     * Builds one repeater copy's transform by raising each property to amount: translation times
     * amount, scale to the power amount, and rotation times amount around the anchor. Example:
     * amount 2 with position (10,0), scale 0.5 and rotation 30 gives (20,0), 0.25 and 60 degrees.
     * Skew, autoOrient and the anchor translation are not used.
     */
    public final Matrix getMatrixForRepeater(float amount) {
        float pivotX;
        float pivotY;
        PointF positionPoint = this.position == null ? null : (PointF) this.position.getValue();
        ScaleXY scaleXY = this.scale == null ? null : (ScaleXY) this.scale.getValue();
        this.matrix.reset();
        if (positionPoint != null) {
            this.matrix.preTranslate(positionPoint.x * amount, positionPoint.y * amount);
        }
        if (scaleXY != null) {
            double exponent = amount;
            this.matrix.preScale((float) Math.pow(scaleXY.scaleX, exponent), (float) Math.pow(scaleXY.scaleY, exponent));
        }
        if (this.rotation != null) {
            // Casts straight to Float, so here rotation's getValue must return a Float.
            float floatValue = ((Float) this.rotation.getValue()).floatValue();
            PointF anchor = this.anchorPoint == null ? null : (PointF) this.anchorPoint.getValue();
            Matrix repeaterMatrix = this.matrix;
            float degrees = floatValue * amount;
            // Without an anchor the rotation pivots on the origin.
            if (anchor == null) {
                pivotX = 0.0f;
            } else {
                pivotX = anchor.x;
            }
            if (anchor == null) {
                pivotY = 0.0f;
            } else {
                pivotY = anchor.y;
            }
            repeaterMatrix.preRotate(degrees, pivotX, pivotY);
        }
        return this.matrix;
    }
}
