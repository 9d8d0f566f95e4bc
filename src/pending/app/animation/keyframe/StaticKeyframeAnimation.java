/*
 * A keyframe animation with no keyframes whose every value comes from its value callback. getValue
 * passes the fixed default as both start and end value, and the stored progress for all three
 * progress arguments. End progress is pinned at 1, setProgress only records progress, and
 * value-change notification happens only once a callback is set.
 */
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A value;

    public StaticKeyframeAnimation(LottieValueCallback<A> valueCallback, A value) {
        super(Collections.<Keyframe<K>>emptyList());
        this.valueCallback = valueCallback;
        this.value = value;
    }

    @Override
    public A getValue() {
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

    @Override public void setProgress(float progress) {
        this.progress = progress;
    }
}
