/*
 * Handles a tap on one of six answer buttons of MathSetQuestionActivity, with actionId 0 to 5
 * naming the button. Each branch hides the activity's hand hint and reads the number at the same
 * index of answerNumbers. It then finds a raw sound named "n_" plus that number through the
 * application's resources and plays it when sound is enabled. Last, it stores that button's own
 * drawable in answerBackgroundRes, so the activity holds the background of the most recently
 * tapped answer. The target is kept as Object and cast to the activity in every branch.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function1;

import net.sellevex.kids.education.ui.math.MathSetQuestionActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-1 Kotlin function whose argument is only null-checked, so the outcome depends only on
 * actionId and target.
 */
public final class MathQuestionSoundHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int actionId;
    /**
     * Must be a MathSetQuestionActivity, because every branch casts it; any other type throws
     * ClassCastException.
     */
    public final Object target;

    public MathQuestionSoundHandler(int i, Object target) {
        super(1);
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object p) {
        // Raw resource id to play. It stays 0 whenever the lookup fails, because the lookup's
        // exceptions are swallowed.
        int i = 0;
        // each answer button speaks its number ("n_<value>" raw sound) and remembers its background
        switch (this.actionId) {
            case 0:
                // A null argument throws here, before the hint is hidden or any sound is tried.
                Intrinsics.checkNotNullParameter(p, "it");
                // The hint is hidden on every answer tap, before the sound lookup.
                MathSetQuestionActivity.hideHandHint((MathSetQuestionActivity) this.target);
                // Index 0 belongs to the first button, and answerNumbers must hold at least one
                // entry.
                int intValue = ((Number) ((MathSetQuestionActivity) this.target).answerNumbers.get(0)).intValue();
                try {
                    // Example: an answer value of 7 builds "n_7", which is looked up as a raw
                    // resource in the app's own package.
                    String str = "n_" + intValue;
                    Application application = AppContext.application;
                    if (application != null) {
                        Resources resources = application.getResources();
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            // getIdentifier returns 0 when no raw resource has that name, for
                            // example a number with no recorded clip.
                            i = resources.getIdentifier(str, "raw", application2.getPackageName());
                        } else {
                            // With no application set, the exception falls into the empty catch
                            // and i stays 0, so the playback step below fails and logs.
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 != null) {
                            // If i is 0, MediaPlayer.create returns null, the listener call throws
                            // and the catch logs the error.
                            MediaPlayer create = MediaPlayer.create(application3, i);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                ((MathSetQuestionActivity) this.target).answerBackgroundRes = R.drawable.btn_math_1;
                // At this point answerBackgroundRes holds btn_math_1 whether or not the sound
                // played, since both try blocks absorb their errors.
                return Unit.INSTANCE;
            // Second button: the same steps with index 1 and background btn_math_2.
            case 1:
                Intrinsics.checkNotNullParameter(p, "it");
                MathSetQuestionActivity.hideHandHint((MathSetQuestionActivity) this.target);
                // Needs at least two answers; with fewer, get(1) throws IndexOutOfBoundsException,
                // and no catch here covers it.
                int intValue2 = ((Number) ((MathSetQuestionActivity) this.target).answerNumbers.get(1)).intValue();
                try {
                    String str2 = "n_" + intValue2;
                    Application application4 = AppContext.application;
                    if (application4 != null) {
                        Resources resources2 = application4.getResources();
                        Application application5 = AppContext.application;
                        if (application5 != null) {
                            // Example: a value of 12 builds "n_12", and the id found replaces the
                            // initial 0 in i.
                            i = resources2.getIdentifier(str2, "raw", application5.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused2) {
                }
                try {
                    // The sound setting is read on each tap, so turning it off affects the very
                    // next press.
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application6 = AppContext.application;
                        if (application6 != null) {
                            MediaPlayer create2 = MediaPlayer.create(application6, i);
                            create2.setOnCompletionListener(new CompletionListener(null));
                            create2.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                ((MathSetQuestionActivity) this.target).answerBackgroundRes = R.drawable.btn_math_2;
                // The recorded background for this button is btn_math_2.
                return Unit.INSTANCE;
            // Third button: index 2 and background btn_math_3.
            case 2:
                Intrinsics.checkNotNullParameter(p, "it");
                MathSetQuestionActivity.hideHandHint((MathSetQuestionActivity) this.target);
                // Requires answerNumbers to hold at least three entries.
                int intValue3 = ((Number) ((MathSetQuestionActivity) this.target).answerNumbers.get(2)).intValue();
                try {
                    String str3 = "n_" + intValue3;
                    Application application7 = AppContext.application;
                    if (application7 != null) {
                        Resources resources3 = application7.getResources();
                        Application application8 = AppContext.application;
                        if (application8 != null) {
                            i = resources3.getIdentifier(str3, "raw", application8.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused3) {
                }
                try {
                    // With sound off, no player is created, though the resource lookup above has
                    // already run.
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application9 = AppContext.application;
                        if (application9 != null) {
                            MediaPlayer create3 = MediaPlayer.create(application9, i);
                            create3.setOnCompletionListener(new CompletionListener(null));
                            create3.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e3) {
                    Log.e("playMediaFile Error", e3.toString());
                }
                ((MathSetQuestionActivity) this.target).answerBackgroundRes = R.drawable.btn_math_3;
                // The recorded background for this button is btn_math_3.
                return Unit.INSTANCE;
            // Fourth button: index 3 and background btn_math_4.
            case 3:
                Intrinsics.checkNotNullParameter(p, "it");
                MathSetQuestionActivity.hideHandHint((MathSetQuestionActivity) this.target);
                // Requires at least four entries in answerNumbers.
                int intValue4 = ((Number) ((MathSetQuestionActivity) this.target).answerNumbers.get(3)).intValue();
                try {
                    String str4 = "n_" + intValue4;
                    Application application10 = AppContext.application;
                    if (application10 != null) {
                        Resources resources4 = application10.getResources();
                        Application application11 = AppContext.application;
                        if (application11 != null) {
                            i = resources4.getIdentifier(str4, "raw", application11.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused4) {
                }
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application12 = AppContext.application;
                        if (application12 != null) {
                            // Each tap creates a new MediaPlayer, and this code does not stop a
                            // player started by an earlier tap.
                            MediaPlayer create4 = MediaPlayer.create(application12, i);
                            create4.setOnCompletionListener(new CompletionListener(null));
                            create4.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e4) {
                    Log.e("playMediaFile Error", e4.toString());
                }
                ((MathSetQuestionActivity) this.target).answerBackgroundRes = R.drawable.btn_math_4;
                // The recorded background for this button is btn_math_4.
                return Unit.INSTANCE;
            // Fifth button: index 4 and background btn_math_5.
            case 4:
                Intrinsics.checkNotNullParameter(p, "it");
                MathSetQuestionActivity.hideHandHint((MathSetQuestionActivity) this.target);
                // Requires at least five entries in answerNumbers.
                int intValue5 = ((Number) ((MathSetQuestionActivity) this.target).answerNumbers.get(4)).intValue();
                try {
                    String str5 = "n_" + intValue5;
                    Application application13 = AppContext.application;
                    if (application13 != null) {
                        Resources resources5 = application13.getResources();
                        Application application14 = AppContext.application;
                        if (application14 != null) {
                            // The lookup reads AppContext.application twice, once for Resources
                            // and once for the package name, and both reads must find it set.
                            i = resources5.getIdentifier(str5, "raw", application14.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused5) {
                }
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application15 = AppContext.application;
                        if (application15 != null) {
                            MediaPlayer create5 = MediaPlayer.create(application15, i);
                            create5.setOnCompletionListener(new CompletionListener(null));
                            create5.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e5) {
                    Log.e("playMediaFile Error", e5.toString());
                }
                ((MathSetQuestionActivity) this.target).answerBackgroundRes = R.drawable.btn_math_5;
                // The recorded background for this button is btn_math_5.
                return Unit.INSTANCE;
            // Sixth button: index 5 and background btn_math_6, the highest actionId handled.
            case 5:
                Intrinsics.checkNotNullParameter(p, "it");
                MathSetQuestionActivity.hideHandHint((MathSetQuestionActivity) this.target);
                // answerNumbers needs six entries for this button to work.
                int intValue6 = ((Number) ((MathSetQuestionActivity) this.target).answerNumbers.get(5)).intValue();
                try {
                    String str6 = "n_" + intValue6;
                    Application application16 = AppContext.application;
                    if (application16 != null) {
                        Resources resources6 = application16.getResources();
                        Application application17 = AppContext.application;
                        if (application17 != null) {
                            i = resources6.getIdentifier(str6, "raw", application17.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused6) {
                }
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application18 = AppContext.application;
                        if (application18 != null) {
                            MediaPlayer create6 = MediaPlayer.create(application18, i);
                            create6.setOnCompletionListener(new CompletionListener(null));
                            create6.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e6) {
                    Log.e("playMediaFile Error", e6.toString());
                }
                ((MathSetQuestionActivity) this.target).answerBackgroundRes = R.drawable.btn_math_6;
                // The recorded background for this button is btn_math_6.
                return Unit.INSTANCE;
            // An actionId outside 0 to 5 throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
