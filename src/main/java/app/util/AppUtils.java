/*
 * Stateless static helpers that fold repeated call sequences into one call. They build strings
 * from strings and numbers, wrap Kotlin null checks, toggle and look up views, and compose Android
 * animators and YoYo effects. In each null-check wrapper, the String passed next to the checked
 * value is the name reported when the check fails. Helpers that take a StringBuilder append to the
 * caller's builder, so any earlier content appears in the returned or logged text. An int passed
 * to the StringBuilder constructor is only a capacity hint and never changes the result, while
 * plain concatenation with "" turns a null String or object into the text "null".
 */
package app.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;


import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import app.alphabet.AlphaQuestTask;
import app.color.EndCallbackFiveListener;
import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import app.color.StartCallbackFiveListener;

public class AppUtils {
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * v is only the initial capacity, and a negative v throws NegativeArraySizeException. Example:
     * (16, "level", 3) gives "level3".
     */
    public static String concatStringAndInt(int v, String s, int n) {
        return new StringBuilder(v).append(s).append(n).toString();
    }

    /**
     * Same pattern with a second pair: (32, "row ", 2, " col ", 5) gives "row 2 col 5".
     */
    public static String concatStringIntsWithCapacity(int v, String s, int n, String s1, int n1) {
        return new StringBuilder(v).append(s).append(n).append(s1).append(n1).toString();
    }

    public static String concatStringAndLong(int v, String s, long n) {
        return new StringBuilder(v).append(s).append(n).toString();
    }

    public static String concatStringLongString(int v, String s, long n, String s1) {
        return new StringBuilder(v).append(s).append(n).append(s1).toString();
    }

    /**
     * Appends the view's toString to whatever sb already holds and returns the whole builder text;
     * sb stays modified.
     */
    public static String appendRecyclerViewInfo(RecyclerView view, StringBuilder sb) {
        sb.append(view.toString());
        return sb.toString();
    }


    public static StringBuilder newStringBuilderWithCapacity(int v, String s) {
        return new StringBuilder(v).append(s);
    }

    public static StringBuilder newStringBuilderWithValues(int v, String s, int n, String s1, int n1) {
        return new StringBuilder(v).append(s).append(n).append(s1).append(n1);
    }

    /**
     * getStringArray throws Resources.NotFoundException for an unknown id; s is used only as the
     * name in the failure message of the result check.
     */
    public static String[] getStringArray2(Application application, int v, String s) {
        String[] stringArray = application.getResources().getStringArray(v);
        Intrinsics.checkNotNullExpressionValue(stringArray, s);
        return stringArray;
    }

    /**
     * Integer arithmetic from left to right: the multiply comes before the divide, so the fraction
     * is not lost early, and the division truncates toward zero. Example: (3, 10, 4, 1) gives
     * 10*3=30, 30/4=7, then 7+1=8. A v2 of zero throws ArithmeticException, and v1*v can overflow
     * int before the division.
     */
    public static int lookupIntValue2(int v,int v1,int v2,int v3) {
        return v1 * v / v2 + v3;
    }

    public static String concatWithString(String s, Uri data) {
        return "" + s + data;
    }

    /**
     * view is checked and its visibility set, then viewId is searched in nextView's subtree.
     * findViewById returns null when nothing matches, and the two views need not be related.
     */
    public static View setVisibilityAndFindView(AppCompatImageView view, String s, int visibility, View nextView, int viewId) {
        Intrinsics.checkNotNullExpressionValue(view, s);
        view.setVisibility(visibility);
        return nextView.findViewById(viewId);
    }

    /**
     * defaultValue is unboxed for the call, so a null default throws NullPointerException; a
     * stored value for prefKey wins over the default.
     */
    public static Boolean getBooleanPreference(Boolean defaultValue, SharedPreferences sharedPreferences, String prefKey) {
        return sharedPreferences.getBoolean(prefKey, defaultValue);
    }

    public static String concatStringInt(String s, int n) {
        return "" + s + n;
    }

    /**
     * The repeat mode takes effect only if a repeat count is set elsewhere. fillAfter true keeps
     * the final translation applied after the animation ends.
     */
    public static void configureTranslateAnimation(TranslateAnimation translateAnimation, long duration, boolean fillAfter, int v) {
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(fillAfter);
        translateAnimation.setRepeatMode(v);
    }

    public static String concatWithStringInt(String s, int n, String s1) {
        return "" + s + n + s1;
    }

    public static String concatTwo(String s, String s1) {
        return "" + s + s1;
    }

    /**
     * Only inputPattern, use and replacement shape the result; every other argument feeds a null
     * check. The check on defaultValue runs after the replacement, so a null there throws even
     * though the result was already computed. The pattern is compiled on every call, an invalid
     * one throws PatternSyntaxException, and "$" and "\" in replacement are group references and
     * escapes. Example: pattern "a+", use "caab", replacement "x" gives "cxb".
     */
    public static String replaceRegexMatches(String inputPattern, String patternName, String patternError, String patternError1, String invalidPatternMessage, String nullPatternMessage, String nullInputStringMessage, String use, String replacement, String replaceTarget, String defaultValue, String emptyStringMessage) {
        Pattern p = Pattern.compile(inputPattern);
        Intrinsics.checkNotNullExpressionValue(p, patternName);
        Intrinsics.checkNotNullParameter(p, patternError);
        Intrinsics.checkNotNullParameter(patternError1, invalidPatternMessage);
        Intrinsics.checkNotNullParameter(nullPatternMessage, nullInputStringMessage);
        Matcher matcher = p.matcher(use);
        String after = matcher.replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(after, replaceTarget);
        Intrinsics.checkNotNullParameter(defaultValue, emptyStringMessage);
        return after;
    }

    /**
     * play(a).with(b) schedules both animators to begin at the same moment, and the set starts
     * right away.
     */
    public static void playTogether(AnimatorSet animatorSet, ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2) {
        animatorSet.play(objectAnimator).with(objectAnimator2);
        animatorSet.start();
    }

    /**
     * Views are checked in order: view, then the first container, then the second. The first null
     * found throws with its paired name, and later arguments are not checked.
     */
    public static void checkNotNullViews(View view, String viewName1, AGDragContainer aGDragContainer, String aGDragContainerName, AGDragContainer aGDragContainer2, String aGDragContainerName2) {
        Intrinsics.checkNotNullParameter(view, viewName1);
        Intrinsics.checkNotNullParameter(aGDragContainer, aGDragContainerName);
        Intrinsics.checkNotNullParameter(aGDragContainer2, aGDragContainerName2);
    }

    /**
     * AnimatorSet.setDuration overrides every child's own duration, and the start delay holds back
     * the whole set before any child begins.
     */
    public static AnimatorSet createDelayedAnimatorSet(long holdDuration, long releaseDuration) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(holdDuration);
        set.setStartDelay(releaseDuration);
        return set;
    }

    /**
     * Listeners are attached before start so the start callback is registered when the set begins.
     * Unlike playAnimators, both callbacks are wrapped without a null test.
     */
    public static void playTogetherWithListeners(AnimatorSet animatorSet, ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2, Function1<Unit, Unit> startCallback, Function1<Unit, Unit> endCallback) {
        animatorSet.play(objectAnimator).with(objectAnimator2);
        animatorSet.addListener(new StartCallbackFiveListener(startCallback));
        animatorSet.addListener(new EndCallbackFiveListener(endCallback));
        animatorSet.start();
    }

    public static void appendStringLongString(StringBuilder sb, String s, long viewPagerHeight, String s2) {
        sb.append(s);
        sb.append(viewPagerHeight);
        sb.append(s2);
    }

    /**
     * Computes (f1 - f2) * animatedValue + f3, which is a linear interpolation from f2 to f1 when
     * f3 equals f2. Example: f1 10, f2 2, animatedValue 0.25, f3 2 gives 8 * 0.25 + 2 = 4. At 0 it
     * yields f3, and at 1 it yields f1 - f2 + f3.
     */
    public static float lerp(float f1, float f2, float animatedValue, float f3) {
        float value = (f1 - f2) * animatedValue;
        return value + f3;
    }

    /**
     * The sum wraps around on int overflow.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static StringBuilder newBuilderConcatThree(String s, String s2, String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }

    public static String concatFive(String s, int n, String s2, int n2, String s3) {
        return "" + s + n + s2 + n2 + s3;
    }

    /**
     * Only view changes visibility; the two containers are null-checked and otherwise left as they
     * are.
     */
    public static void setViewsVisibility(View view, String viewName1, AGDragContainer aGDragContainer, String aGDragContainerName, AGDragContainer aGDragContainer2, String aGDragContainerName2, int visibility) {
        Intrinsics.checkNotNullParameter(view, viewName1);
        Intrinsics.checkNotNullParameter(aGDragContainer, aGDragContainerName);
        Intrinsics.checkNotNullParameter(aGDragContainer2, aGDragContainerName2);
        view.setVisibility(visibility);
    }

    /**
     * s3 is the log tag. The logged text includes anything sb held before, and sb keeps the
     * appended strings.
     */
    public static void appendAndLogWarning(StringBuilder sb, String s, String s2, String s3) {
        sb.append(s);
        sb.append(s2);
        Log.w(s3, sb.toString());
    }

    /**
     * Two animators are configured here. The passed objectAnimator gets repeat count n and mode
     * n2. A new float animator on view's property s gets n3 and n4 and is returned; it moves the
     * property through floats in order, so {0f, 1f, 0f} goes out and back within one cycle.
     */
    public static ObjectAnimator createFloatAnimator(AppCompatImageView view, String s, float[] floats, ObjectAnimator objectAnimator, String s2, int n, int n2, String s3, int n3, int n4) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, s, floats);
        Intrinsics.checkNotNullExpressionValue(objectAnimator, s2);
        objectAnimator.setRepeatCount(n);
        objectAnimator.setRepeatMode(n2);
        Intrinsics.checkNotNullExpressionValue(animator, s3);
        animator.setRepeatCount(n3);
        animator.setRepeatMode(n4);
        return animator;
    }

    public static String appendIntAndString(StringBuilder sb, int v, String s) {
        sb.append(v);
        sb.append(s);
        return sb.toString();
    }

    public static String concatThree(String s, String s2, String s3) {
        return "" + s + s2 + s3;
    }

    public static void appendFourStrings(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * The list entry and the returned sum are independent: ("item", 2, list, 3, 4) adds "item2"
     * and returns 7. The raw ArrayList accepts any element type.
     */
    public static int addToListAndSum(String s, int v, ArrayList list, int v1, int v2) {
        list.add(s + v);
        return v1 + v2;
    }

    public static StringBuilder concatToBuilder(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    /**
     * The parser's position description is placed before msg, so the text reads as the location
     * followed by the message.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String msg) {
        sb.append(parser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * s4 is the log tag. The three strings are appended to sb first, so the warning also carries
     * sb's earlier content.
     */
    public static void appendThreeAndLog(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        Log.w(s4, sb.toString());
    }

    /**
     * toString is called on the tag, so a view without a tag throws NullPointerException. A null
     * clickedView compares unequal.
     */
    public static boolean isViewTagEqual(AppCompatImageView view, String s, String clickedView) {
        Intrinsics.checkNotNullExpressionValue(view, s);
        return Intrinsics.areEqual(clickedView, view.getTag().toString());
    }

    /**
     * composer runs on view right away, but the returned composer is only configured and has not
     * run. The caller must call playOn on it, which lets effects be chained from view to view.
     */
    public static YoYo.AnimationComposer playAnimation(YoYo.AnimationComposer composer, AppCompatImageView view, Techniques technique, long duration) {
        composer.playOn(view);
        return YoYo.with(technique).duration(duration);
    }

    /**
     * Same as playAnimation, except the returned composer also repeats repeatCount times once it
     * is played.
     */
    public static YoYo.AnimationComposer playAnimationRepeated(YoYo.AnimationComposer composer, AppCompatImageView view, Techniques technique, long duration, int repeatCount) {
        composer.playOn(view);
        return YoYo.with(technique).duration(duration).repeat(repeatCount);
    }


    /**
     * view is only null-checked; the task is built from the activity plus the audio and text
     * views.
     */
    public static AlphaQuestTask createAlphabetViewHolder(AppCompatImageView view, String s, AlphaCollectionActivity alphaCollectionActivity, AppCompatImageView audio, AppCompatTextView textView) {
        Intrinsics.checkNotNullExpressionValue(view, s);
        return new AlphaQuestTask(alphaCollectionActivity, audio, textView);
    }

    /**
     * The drag callbacks' parameter checks; the trailing int is the outline's unused mask.
     */
    public static void checkNotNullArgs(View view, String viewName, AGDragContainer source, String sourceName, AGDragContainer target, String targetName, int mask) {
        // Delegating keeps the check order and failure names identical to checkNotNullViews.
        checkNotNullViews(view, viewName, source, sourceName, target, targetName);
    }

    /**
     * A set whose children run for duration after startDelay.
     */
    public static AnimatorSet createAnimatorSet(long duration, long startDelay) {
        // Argument order matches createDelayedAnimatorSet: duration first, then delay.
        return createDelayedAnimatorSet(duration, startDelay);
    }

    /**
     * Both animators start together; a null callback is not listened for.
     */
    public static void playAnimators(AnimatorSet animatorSet, ObjectAnimator objectAnimator, ObjectAnimator objectAnimator2, Function1<Unit, Unit> startCallback, Function1<Unit, Unit> endCallback) {
        animatorSet.play(objectAnimator).with(objectAnimator2);
        if (startCallback != null) {
            animatorSet.addListener(new StartCallbackFiveListener(startCallback));
        }
        if (endCallback != null) {
            animatorSet.addListener(new EndCallbackFiveListener(endCallback));
        }
        // The set is started only after the listeners are attached, so a start callback does not
        // miss the set's start.
        animatorSet.start();
    }

    /**
     * Plays the composer on view and returns a new composer of technique for the next view.
     */
    public static YoYo.AnimationComposer playOnThenWith(YoYo.AnimationComposer composer, View view, Techniques technique, long duration) {
        composer.playOn(view);
        return YoYo.with(technique).duration(duration);
    }
}
