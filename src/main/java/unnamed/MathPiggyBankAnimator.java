/*
 * Runs one of four steps of the piggy-bank sum presentation on a MathPiggyBankActivity held in
 * target, chosen by the kind given at construction. Kinds 0 and 2 read the first or second
 * operand, look up a raw sound named n_ followed by that number, play it when sound is on and
 * animate the matching number layout with a randomly picked YoYo technique. Kind 1 plays the plus
 * or minus sound for the activity's operation and animates the calculator text. Kind 3 slides the
 * answer layout down into place and hands its callbacks to MathPiggyBankAnimationListener. Each
 * sound gets a fresh MediaPlayer with a CompletionListener.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.math.animation.MathPiggyBankAnimationListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathPiggyBankActivity;
import net.sellevex.kids.vietnames.R;

public final class MathPiggyBankAnimator extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the branch of invoke; only 0 to 3 are handled, and any other value reaches the throw
     * at the end.
     */
    public final int kind;
    /**
     * Every branch casts this to MathPiggyBankActivity, so another type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public MathPiggyBankAnimator(int kind, Object target) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        // Resource id to play; it stays 0 if the name lookup throws, or in kind 1 if operation is
        // neither 1 nor 2.
        int i2 = 0;
        if (i == 0) {
            // Index 0 is the first operand; for example a value of 7 looks up the raw resource
            // n_7.
            Object obj = ((MathPiggyBankActivity) this.target).operands.get(0);
            Intrinsics.checkNotNullExpressionValue(obj, "listNumber[0]");
            int intValue = ((Number) obj).intValue();
            // Look up the raw sound resource that reads the number aloud
            try {
                String name = "n_" + intValue;
                Application application = AppContext.application;
                // Reading AppContext.application before it is set throws
                // UninitializedPropertyAccessException, which the empty catch swallows, leaving i2
                // at 0.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }
                // getIdentifier returns 0 when no raw resource has that name, so a number without
                // a recording leaves i2 at 0.
                i2 = resources.getIdentifier(name, "raw", application2.getPackageName());
            } catch (Exception unused) {
            }
            try {
                // With sound off nothing is played, but the view animation below still runs.
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    // A new player per call; any exception from creating or starting it, including
                    // with an id of 0, is caught and only logged.
                    MediaPlayer create = MediaPlayer.create(application, i2);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // The number layout is animated whether or not the sound played.
            YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((ConstraintLayout) ((MathPiggyBankActivity) this.target).findCachedView(R.id.layoutNumber1));
            return Unit.INSTANCE;
        } else if (i == 1) {
            MathPiggyBankActivity mathPiggyBankActivity = (MathPiggyBankActivity) this.target;
            // operation 1 maps to the plus sound and 2 to minus; any other value keeps i2 at 0.
            int i3 = mathPiggyBankActivity.operation;
            if (i3 == 1) {
                i2 = R.raw.plus;
            } else if (i3 == 2) {
                i2 = R.raw.minus;
            }
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer create2 = MediaPlayer.create(application, i2);
                    create2.setOnCompletionListener(new CompletionListener(null));
                    create2.start();
                }
            } catch (Exception e2) {
                Log.e("playMediaFile Error", e2.toString());
            }
            // The calculator text is animated for any operation value.
            YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((TextView) ((MathPiggyBankActivity) this.target).findCachedView(R.id.textCalculator));
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Same steps as kind 0, but for the second operand and layoutNumber2.
            Object obj2 = ((MathPiggyBankActivity) this.target).operands.get(1);
            Intrinsics.checkNotNullExpressionValue(obj2, "listNumber[1]");
            int intValue2 = ((Number) obj2).intValue();
            try {
                String name = "n_" + intValue2;
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }
                i2 = resources.getIdentifier(name, "raw", application2.getPackageName());
            } catch (Exception unused2) {
            }
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer create3 = MediaPlayer.create(application, i2);
                    create3.setOnCompletionListener(new CompletionListener(null));
                    create3.start();
                }
            } catch (Exception e3) {
                Log.e("playMediaFile Error", e3.toString());
            }
            YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((ConstraintLayout) ((MathPiggyBankActivity) this.target).findCachedView(R.id.layoutNumber2));
            return Unit.INSTANCE;
        } else if (i == 3) {
            MathPiggyBankActivity mathPiggyBankActivity2 = (MathPiggyBankActivity) this.target;
            int i5 = MathPiggyBankActivity.DEFAULT_VALUE;
            Objects.requireNonNull(mathPiggyBankActivity2);
            // Moves only vertically, from 100 pixels above the layout's laid-out position to 10
            // pixels below it, with no horizontal shift, over 1.5 seconds.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -100.0f, 10.0f);
            translateAnimation.setDuration(1500L);
            ((ConstraintLayout) mathPiggyBankActivity2.findCachedView(R.id.layoutNumberAns)).startAnimation(translateAnimation);
            // MathPiggyBankAnimationListener gets the activity and this animation's callbacks, so
            // whatever follows the slide-in is driven from there.
            translateAnimation.setAnimationListener(new MathPiggyBankAnimationListener(mathPiggyBankActivity2));
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
