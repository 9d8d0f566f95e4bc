/*
 * Handles one step of the cookie game after a tap: it plays a chewing sound when sound is on,
 * shows the cookie stage that matches the fragment's tapCount and hides one letter view. It reads
 * tapCount but never changes it, so the count must already include this tap. Once tapCount reaches
 * 4 it shows the body text and, through postDelayedIfAlive, hands off to ShakeBodyAction, which
 * later plays the letter and schedules CompleteCallbackAction.
 */
package app.animal.scenes;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class CookieTapAction extends Lambda<Unit> implements Function0<Unit> {
    public final CookieGameScreen screen;

    public CookieTapAction(CookieGameScreen cookieGameScreen) {
        super(0);
        this.screen = cookieGameScreen;
    }

    @Override
    public Unit invoke() {
        // Any failure while setting up the sound is caught and logged, so a sound problem never
        // stops the view updates below.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.chewing_food);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // This Kotlin helper always throws, so the throw null after it is never
                    // reached; the exception lands in the catch below, which means an unset
                    // application only skips the sound.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // checkNotNullExpressionValue throws NullPointerException if the cached lookup finds no
        // imageCookie view; otherwise the cookie is left enabled for the next tap.
        ImageView imageView = (AppCompatImageView) this.screen.fragment.getCachedView(R.id.imageCookie);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageCookie");
        imageView.setEnabled(true);
        PhonicCookieFragment.access$playDogHappy(this.screen.fragment);
        PhonicCookieFragment fragment;
        AppCompatTextView appCompatTextView;
        String str;
        // Picks the cookie stage from tapCount; for example tapCount 2 shows cookie_3 and hides
        // textAlpha2. Values 1 to 3 get their own case, and every other value, 4 and above but
        // also 0 or less, falls to the default branch.
        switch (this.screen.fragment.tapCount) {
            case 1:
                ((AppCompatImageView) this.screen.fragment.getCachedView(R.id.imageCookie)).setImageResource(R.drawable.cookie_2);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.screen.fragment.getCachedView(R.id.textAlpha1);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textAlpha1");
                appCompatTextView2.setVisibility(8);
                break;
            case 2:
                ((AppCompatImageView) this.screen.fragment.getCachedView(R.id.imageCookie)).setImageResource(R.drawable.cookie_3);
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.screen.fragment.getCachedView(R.id.textAlpha2);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "textAlpha2");
                appCompatTextView3.setVisibility(8);
                break;
            case 3:
                ((AppCompatImageView) this.screen.fragment.getCachedView(R.id.imageCookie)).setImageResource(R.drawable.cookie_4);
                appCompatTextView = (AppCompatTextView) this.screen.fragment.getCachedView(R.id.textAlpha3);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha3");
                appCompatTextView.setVisibility(8);
                break;
            // Resource id 0 clears the cookie image, and the fourth letter view is hidden with
            // GONE (8), which also frees its layout space.
            default:
                ((AppCompatImageView) this.screen.fragment.getCachedView(R.id.imageCookie)).setImageResource(0);
                appCompatTextView = (AppCompatTextView) this.screen.fragment.getCachedView(R.id.textAlpha4);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha4");
                appCompatTextView.setVisibility(8);
                break;
        }
        // Because the test is >= rather than ==, every call with tapCount of 4 or more shows
        // textBody (0 is View.VISIBLE) and schedules a new ShakeBodyAction after a delay of 1000.
        if (this.screen.fragment.tapCount >= 4) {
            fragment = this.screen.fragment;
            appCompatTextView = (AppCompatTextView) fragment.getCachedView(R.id.textBody);
            str = "textBody";
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, str);
            appCompatTextView.setVisibility(0);
            fragment.postDelayedIfAlive(new ShakeBodyAction(this), 1000);
        }
        return Unit.INSTANCE;
    }
}
