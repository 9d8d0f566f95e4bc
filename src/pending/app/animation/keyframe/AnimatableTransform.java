/*
 * Turns a Lottie model transform into live keyframe animations, one per component the model
 * defines and null for the rest, and composes them into a Matrix on demand. After construction,
 * addAnimationsToLayer hands the animations to a layer and addListener subscribes a listener to
 * each of them. setValueCallback lets a caller override a component's value. getMatrix and
 * getMatrixAt both reset, fill and return the same matrix field, so a caller that keeps a result
 * across calls must copy it.
 */
package app.animation.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public class AnimatableTransform {

    /**
     * Shared output of getMatrix and getMatrixAt; each call overwrites what the previous call
     * returned.
     */
    public final Matrix matrix = new Matrix();

    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;

    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAngle;
    /**
     * Scratch matrices and value array for the skew step. They are allocated only when the model
     * transform has skew, so transforms without skew carry no extra objects.
     */
    public final Matrix skewMatrixA;
    public final Matrix skewMatrixB;
    public final Matrix skewMatrixC;
    public final float[] skewValues;

    public BaseKeyframeAnimation<Integer, Integer> opacity;
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;

    public AnimatableTransform(com.airbnb.lottie.model.animatable.AnimatableTransform transform) {
        anchorPoint = transform.anchorPoint == null
                ? null
                : transform.anchorPoint.createAnimation();
        position = transform.position == null ? null : transform.position.createAnimation();
        scale = transform.scale == null ? null : transform.scale.createAnimation();
        rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        skew = transform.skew == null ? null : (FloatKeyframeAnimation) transform.skew.createAnimation();
        if (skew != null) {
            skewMatrixA = new Matrix();
            skewMatrixB = new Matrix();
            skewMatrixC = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrixA = null;
            skewMatrixB = null;
            skewMatrixC = null;
            skewValues = null;
        }
        skewAngle = transform.skewAngle == null ? null
                : (FloatKeyframeAnimation) transform.skewAngle.createAnimation();


        // When the model has no opacity, opacity keeps the field default of null.
        if (transform.opacity != null) {
            opacity = transform.opacity.createAnimation();
        }

        if (transform.startOpacity != null) {
            startOpacity = transform.startOpacity.createAnimation();
        } else {

            startOpacity = null;
        }

        if (transform.endOpacity != null) {
            endOpacity = transform.endOpacity.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * The same listener is registered on every non-null animation, so it hears from each one
     * separately.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
        if (startOpacity != null) {
            startOpacity.listeners.add(listener);
        }
        if (endOpacity != null) {
            endOpacity.listeners.add(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.listeners.add(listener);
        }
        if (position != null) {
            position.listeners.add(listener);
        }
        if (scale != null) {
            scale.listeners.add(listener);
        }
        if (rotation != null) {
            rotation.listeners.add(listener);
        }
        if (skew != null) {
            skew.listeners.add(listener);
        }
        if (skewAngle != null) {
            skewAngle.listeners.add(listener);
        }
    }

    /**
     * Properties are matched by identity against the LottieProperty constants. For anchor point,
     * position, scale, rotation and opacity, a missing animation is replaced by a
     * StaticKeyframeAnimation whose value comes from the callback, seeded with origin, a default
     * ScaleXY, 0 degrees or 100. Start opacity, end opacity, skew and skew angle are handled only
     * when already built. Otherwise, as for any other property, the method returns false and
     * nothing changes.
     */
    public <T> boolean setValueCallback(T property, LottieValueCallback<T> callback) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            // An existing animation keeps its keyframes and only gains the callback. The cast is
            // unchecked, so the callback's value type is not verified here.
            anchorPoint.valueCallback = (LottieValueCallback<PointF>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            position.valueCallback = (LottieValueCallback<PointF>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation(callback, new ScaleXY());
                return true;
            }
            scale.valueCallback = (LottieValueCallback<ScaleXY>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation(callback, 0f);
                return true;
            }
            rotation.valueCallback = (LottieValueCallback<Float>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            opacity.valueCallback = (LottieValueCallback<Integer>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY && startOpacity != null) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            startOpacity.valueCallback = (LottieValueCallback<Float>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            endOpacity.valueCallback = (LottieValueCallback<Float>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_SKEW && skew != null) {
            if (skew == null) {
                skew = new FloatKeyframeAnimation(
                        Collections.<Keyframe<Float>>singletonList(new Keyframe(0f)));
            }
            skew.valueCallback = (LottieValueCallback<Float>) callback;
            return true;
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE && skewAngle != null) {
            if (skewAngle == null) {
                skewAngle = new FloatKeyframeAnimation(
                        Collections.<Keyframe<Float>>singletonList(new Keyframe(0f)));
            }
            skewAngle.valueCallback = (LottieValueCallback<Float>) callback;
            return true;
        }
        return false;
    }

    /**
     * Each pre-operation applies before those already in the matrix, so a point goes through the
     * steps in reverse call order. It is moved by minus the anchor point, scaled, skewed, rotated,
     * then moved by position. Zero offsets, zero rotation and unit scale are skipped because they
     * would leave the matrix unchanged.
     */
    public Matrix getMatrix() {
        matrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }
        if (rotation != null) {
            // A static animation supplies its value through getValue; any other rotation animation
            // is cast to FloatKeyframeAnimation and read as a primitive float.
            float rotation = this.rotation instanceof StaticKeyframeAnimation ?
                    this.rotation.getValue() : ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // The shear runs along a direction of 90 minus the skew angle. With no skew angle, cos
            // is 0 and sin is 1, the same as a skew angle of 0.
            float cosAngle = skewAngle == null ? 0 : (float)
                    Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
            float sinAngle = skewAngle == null ? 1 : (float)
                    Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
            // Worked example: skew angle 0 and skew 45 give cos about 0, sin 1 and tan 1. A maps
            // (0,1) to (1,0), B maps that to (1,1), and C maps it to (-1,1). The net effect is x'
            // = x - y, a horizontal shear.
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            // Rotate into the skew angle, apply the skew, then rotate back.
            resetSkewValues();
            skewValues[Matrix.MSCALE_X] = cosAngle;
            skewValues[Matrix.MSKEW_X] = sinAngle;
            skewValues[Matrix.MSKEW_Y] = -sinAngle;
            skewValues[Matrix.MSCALE_Y] = cosAngle;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrixA.setValues(skewValues);

            resetSkewValues();
            skewValues[Matrix.MSCALE_X] = 1;
            skewValues[Matrix.MSKEW_Y] = tan;
            skewValues[Matrix.MSKEW_X] = 0;
            skewValues[Matrix.MSCALE_Y] = 1;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrixB.setValues(skewValues);

            resetSkewValues();
            skewValues[Matrix.MSCALE_X] = cosAngle;
            skewValues[Matrix.MSKEW_Y] = sinAngle;
            skewValues[Matrix.MSKEW_X] = -sinAngle;
            skewValues[Matrix.MSCALE_Y] = cosAngle;
            skewValues[Matrix.MPERSP_2] = 1;
            skewMatrixC.setValues(skewValues);

            // preConcat makes each product apply its argument first, so points pass through A,
            // then B, then C.
            skewMatrixB.preConcat(skewMatrixA);
            skewMatrixC.preConcat(skewMatrixB);
            matrix.preConcat(skewMatrixC);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.scaleX != 1 || scale.scaleY != 1) {
                matrix.preScale(scale.scaleX, scale.scaleY);
            }
        }

        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.getValue();
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return matrix;
    }

    /**
     * Interpolates from the identity toward the full transform by progress, using only position,
     * scale, rotation and anchor point, without skew. Translation and rotation grow linearly,
     * while scale grows geometrically through pow, so progress 0 gives 1 and progress 1 gives the
     * full scale. Example: position (10, 20), scale 4 and progress 0.5 give a move of (5, 10) and
     * a scale of 2. Here the anchor point is the rotation pivot, not an offset translated out as
     * in getMatrix.
     */
    public Matrix getMatrixAt(float progress) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            double scaleX = Math.pow(scale.scaleX, progress);
            double scaleY = Math.pow(scale.scaleY, progress);
            matrix.preScale((float) scaleX, (float) scaleY);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();

            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * progress,
                    anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }

        return matrix;
    }

    /**
     * All nine fields are passed, including any that are null.
     */
    public void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Clears all nine entries so the translation and perspective slots that each fill in getMatrix
     * leaves unset are zero. It requires skewValues, which exists only when the model had skew.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }
}
