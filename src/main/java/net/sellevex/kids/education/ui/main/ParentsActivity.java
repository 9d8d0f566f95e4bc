/*
 * Runs a parental gate screen. initData draws three distinct digits from 1 to 9 and shows them as
 * words, and each of the nine number images calls checkDigit with its own digit. A correct tap
 * advances enteredCount and shows the selected image. A wrong tap calls resetCode, which clears
 * progress, restores all images, shakes the text and plays an error sound. After the third correct
 * tap, the digit images are disabled, the screen finishes and PurchaseActivity opens. onResume and
 * onPause start or stop the shared background music according to the MUSIC preference.
 */
package net.sellevex.kids.education.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.collections.CollectionsKt;

import base.BaseActivity;

import app.util.AndroidUtils;
import kotlin.jvm.functions.Function1;

import databinding.ActivityParentsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import net.sellevex.kids.vietnames.R;

import app.audio.SoundPlayer;
import app.audio.SoundPlayer2;

import app.prefs.AppPreferences;
import kotlin.Unit;

public final class ParentsActivity extends BaseActivity<ActivityParentsBinding> {
    /**
     * Counts the correct taps so far, from 0 to 3; it selects which code checkDigit compares
     * against, and only resetCode sets it back to 0.
     */
    public int enteredCount;
    /**
     * checkDigit compares against these defaults until initData replaces them.
     */
    public int firstCode = 1;
    /**
     * Once initData runs, the three codes are distinct because they are the first three entries of
     * a shuffled list of 1 to 9.
     */
    public int secondCode = 2;
    public int thirdCode = 3;

    public ParentsActivity() {
        // BindingInflater.INSTANCE is the function that builds ActivityParentsBinding from a
        // LayoutInflater for the base class.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Compares tapped digit i with the code at position enteredCount. For example, with codes 7,
     * 2, 5 and enteredCount 1, tapping 2 matches secondCode, so the count goes to 2; tapping 5
     * then makes it 3 and ends the gate. A mismatch returns false with no side effects, and the
     * caller then runs resetCode. When enteredCount is 3 or more, no branch matches, so every tap
     * returns false.
     */
    public static final boolean checkDigit(ParentsActivity activity, int i) {
        boolean correct = false;
        int i2 = activity.enteredCount;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2 && i == activity.thirdCode) {
                    correct = true;
                }
            } else if (i == activity.secondCode) {
                correct = true;
            }
        } else if (i == activity.firstCode) {
            correct = true;
        }
        if (!correct) {
            return false;
        }
        // The increment comes before the threshold test, so the third match itself triggers
        // completion.
        activity.enteredCount++;
        SoundPlayer2.Companion.playClick();
        // All nine images are disabled before leaving, so taps arriving while the activity
        // finishes cannot call checkDigit again.
        if (activity.enteredCount >= 3) {
            ((ActivityParentsBinding) activity.getBinding()).imageCode1.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode2.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode3.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode4.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode5.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode6.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode7.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode8.setEnabled(false);
            ((ActivityParentsBinding) activity.getBinding()).imageCode9.setEnabled(false);
            // finish only schedules this screen's destruction, so the startActivity call that
            // follows still runs from this activity.
            activity.finish();
            activity.startActivity(new Intent(activity, PurchaseActivity.class));
        }
        // Always true at this point, since a wrong digit already returned above.
        return correct;
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Stops and releases the shared player held in the SoundPlayer field; the field is
            // read again before release and is not set to null here.
            MediaPlayer player = SoundPlayer.mediaPlayer;
            if (player != null) {
                player.stop();
            }
            MediaPlayer releasedPlayer = SoundPlayer.mediaPlayer;
            if (releasedPlayer != null) {
                releasedPlayer.release();
            }
        } catch (Exception e) {
            // failures while stopping the music are ignored
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        // MUSIC defaults to true when the key has never been stored, so music plays unless it was
        // turned off.
        if (sharedPreferences.getBoolean("MUSIC", true)) {
            SoundPlayer.Controller.play();
        } else {
            // Music is off: the same stop-and-release sequence as onPause, with errors swallowed
            // the same way.
            try {
                MediaPlayer player = SoundPlayer.mediaPlayer;
                if (player != null) {
                    player.stop();
                }
                MediaPlayer releasedPlayer = SoundPlayer.mediaPlayer;
                if (releasedPlayer != null) {
                    releasedPlayer.release();
                }
            } catch (Exception e) {
                // failures while stopping the music are ignored
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initData() {
        // Shuffling 1 to 9 and taking the first three entries gives three distinct digits; for
        // example, a shuffle starting 4, 9, 1 yields codes 4, 9, 1 and shows "bốn, chín, một".
        ArrayList all = (ArrayList) CollectionsKt.shuffled(CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9}));
        this.firstCode = ((Number) all.get(0)).intValue();
        this.secondCode = ((Number) all.get(1)).intValue();
        this.thirdCode = ((Number) all.get(2)).intValue();
        // The words are joined with ", " in entry order, so the text lists the digits in the order
        // checkDigit expects them.
        AppCompatTextView appCompatTextView = ((ActivityParentsBinding) getBinding()).textCode;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(digitWord(this.firstCode));
        stringBuilder.append(", ");
        stringBuilder.append(digitWord(this.secondCode));
        stringBuilder.append(", ");
        stringBuilder.append(digitWord(this.thirdCode));
        appCompatTextView.setText(stringBuilder.toString());
    }

    /**
     * Undoes a partial entry by setting enteredCount back to 0 and restoring the plain drawable on
     * all nine images, since any of them may show its selected drawable. The three codes are kept,
     * so the user retries the same sequence.
     */
    public static final void resetCode(ParentsActivity activity) {
        activity.enteredCount = 0;
        ((ActivityParentsBinding) activity.getBinding()).imageCode1.setImageResource(R.drawable.code_1);
        ((ActivityParentsBinding) activity.getBinding()).imageCode2.setImageResource(R.drawable.code_2);
        ((ActivityParentsBinding) activity.getBinding()).imageCode3.setImageResource(R.drawable.code_3);
        ((ActivityParentsBinding) activity.getBinding()).imageCode4.setImageResource(R.drawable.code_4);
        ((ActivityParentsBinding) activity.getBinding()).imageCode5.setImageResource(R.drawable.code_5);
        ((ActivityParentsBinding) activity.getBinding()).imageCode6.setImageResource(R.drawable.code_6);
        ((ActivityParentsBinding) activity.getBinding()).imageCode7.setImageResource(R.drawable.code_7);
        ((ActivityParentsBinding) activity.getBinding()).imageCode8.setImageResource(R.drawable.code_8);
        ((ActivityParentsBinding) activity.getBinding()).imageCode9.setImageResource(R.drawable.code_9);
        // The shake and the error sound tell the user the entry was rejected.
        YoYo.with(Techniques.Shake).playOn(((ActivityParentsBinding) activity.getBinding()).textCode);
        SoundPlayer2.Companion.playError();
    }

    @Override
    public final void initListeners() {
        // Each image below gets the same setup: a press effect, then a Kotlin click function
        // installed through AndroidUtils.setOnClick.
        AppCompatImageView appCompatImageView = ((ActivityParentsBinding) getBinding()).imageBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageBack");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageBack");
        // Closes the screen without touching the code state; the click argument is ignored.
        final class BackClick extends Lambda implements Function1 {
            public BackClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ParentsActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new BackClick());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode1;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode1");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode1;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode1");
        // The digit passed to checkDigit, the image and the selected drawable must all belong to
        // the same number, or the shown words would map to the wrong images.
        final class Code1Click extends Lambda implements Function1 {
            public Code1Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // On the third correct tap, checkDigit has already started finishing the screen,
                // and the selected image is still set afterwards.
                if (ParentsActivity.checkDigit(ParentsActivity.this, 1)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode1
                            .setImageResource(R.drawable.code_1_sel);
                } else {
                    // Any wrong digit, even at the last step, clears all progress.
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code1Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode2;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode2");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode2;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode2");
        // Same handler as Code1Click, for digit 2 and imageCode2.
        final class Code2Click extends Lambda implements Function1 {
            public Code2Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 2)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode2
                            .setImageResource(R.drawable.code_2_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code2Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode3;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode3");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode3;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode3");
        // Same handler, for digit 3 and imageCode3.
        final class Code3Click extends Lambda implements Function1 {
            public Code3Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 3)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode3
                            .setImageResource(R.drawable.code_3_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code3Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode4;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode4");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode4;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode4");
        // Same handler, for digit 4 and imageCode4.
        final class Code4Click extends Lambda implements Function1 {
            public Code4Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 4)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode4
                            .setImageResource(R.drawable.code_4_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code4Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode5;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode5");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode5;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode5");
        // Same handler, for digit 5 and imageCode5.
        final class Code5Click extends Lambda implements Function1 {
            public Code5Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 5)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode5
                            .setImageResource(R.drawable.code_5_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code5Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode6;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode6");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode6;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode6");
        // Same handler, for digit 6 and imageCode6.
        final class Code6Click extends Lambda implements Function1 {
            public Code6Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 6)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode6
                            .setImageResource(R.drawable.code_6_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code6Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode7;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode7");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode7;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode7");
        // Same handler, for digit 7 and imageCode7.
        final class Code7Click extends Lambda implements Function1 {
            public Code7Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 7)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode7
                            .setImageResource(R.drawable.code_7_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code7Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode8;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode8");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode8;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode8");
        // Same handler, for digit 8 and imageCode8.
        final class Code8Click extends Lambda implements Function1 {
            public Code8Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 8)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode8
                            .setImageResource(R.drawable.code_8_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code8Click());
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode9;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode9");
        AndroidUtils.applyPressEffect(appCompatImageView);
        appCompatImageView = ((ActivityParentsBinding) getBinding()).imageCode9;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCode9");
        // Same handler, for digit 9 and imageCode9; this is the last of the nine digit listeners.
        final class Code9Click extends Lambda implements Function1 {
            public Code9Click() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (ParentsActivity.checkDigit(ParentsActivity.this, 9)) {
                    ((ActivityParentsBinding) ParentsActivity.this.getBinding()).imageCode9
                            .setImageResource(R.drawable.code_9_sel);
                } else {
                    ParentsActivity.resetCode(ParentsActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(appCompatImageView, new Code9Click());
    }

    /**
     * Returns the Vietnamese word for each digit from 1 to 9; initData only passes values in that
     * range.
     */
    public static String digitWord(int i) {
        switch (i) {
            case 1:
                return "một";
            case 2:
                return "hai";
            case 3:
                return "ba";
            case 4:
                return "bốn";
            case 5:
                return "năm";
            case 6:
                return "sáu";
            case 7:
                return "bảy";
            case 8:
                return "tám";
            case 9:
                return "chín";
            default:
                // Any value outside 1 to 9 gives an empty string, which would leave a gap between
                // the commas in textCode.
                return "";
        }
    }
}
