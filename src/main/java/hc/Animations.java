package hc;

import android.animation.Animator;
import android.view.View;

import app.util.AndroidUtils;

/** View effects of the number-compare screen. */
public final class Animations {
    /** The screen reads it before the first effect; no effect here keeps an animator. */
    public static Animator animator;

    public static final class Effects {
        /** One short pulse that draws the eye to the view. */
        public static void pulse(View view) {
            AndroidUtils.pulse(view);
        }
    }
}
