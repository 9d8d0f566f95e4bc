package app.animation.keyframe;

import app.animation.core.value.Keyframe;
import app.animation.core.value.ValueCallback;

import java.util.Collections;

/**
 * Animation with no keyframes. Its value always comes from valueCallback, with value passed as
 * both the start and end value.
 */
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public StaticKeyframeAnimation(ValueCallback<A> valueCallback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        this.valueCallback = valueCallback;
        this.value = value;
    }

    @Override
    public A getValue() {
        // A null valueCallback throws here.
        return valueCallback.getValueInternal(0, 0, value, value, progress, progress,
                progress);
    }

    @Override public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValueAtKeyframe(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public void notifyValueChanged() {
        if (valueCallback != null) {
            super.notifyValueChanged();
        }
    }

    /**
     * Only records progress.
     */
    @Override public void setProgress(float progress) {
        this.progress = progress;
    }
}
