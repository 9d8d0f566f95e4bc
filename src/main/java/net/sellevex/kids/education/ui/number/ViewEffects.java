package net.sellevex.kids.education.ui.number;

import android.view.View;

import app.util.AndroidUtils;

/** Touch feedback for the fishing screen's buttons; the effect itself is AndroidUtils'. */
public final class ViewEffects {
    public static final class Companion {
        public static void addTouchEffect(View view) {
            AndroidUtils.addTouchEffect(view);
        }
    }
}
