/*
 * A balloon tapping game where ten consecutive numbers, starting from a random countNumber, appear
 * shuffled in a five-column grid and must be tapped in ascending order. countNumber holds the next
 * expected number. A correct tap bursts that balloon and advances the number, and a wrong tap
 * plays a sound and shakes the balloon. Once the expected number passes the largest one shown, a
 * Lottie animation and a clap play, and PracticeRewardLaunch runs two seconds later. A RESULT_OK
 * for request code 1 starts a new round through setupPractice.
 */
package net.sellevex.kids.education.ui.number;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContext;
import app.learn.adapter.NumberPracticeAdapter;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;
import app.number.animation.PracticeHandHint;
import app.number.animation.PracticeRewardLaunch;
import app.number.animation.PracticeZoomOutRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.appbase.widget.views.AGTextView;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;

public final class NumberPracticeActivity extends BaseAdActivity {
    /**
     * Replaced by each call to setupPractice; the reward callback refreshes whichever adapter is
     * current.
     */
    public NumberPracticeAdapter adapter;
    public HashMap viewCache;
    public final int layoutId = R.layout.activity_number_practice;

    @Override
    public void onRewardedResult(boolean state) {
        NumberPracticeAdapter numberPracticeAdapter = this.adapter;
        if (numberPracticeAdapter != null) {
            // Redraws the current round's grid without starting a new round.
            numberPracticeAdapter.notifyDataSetChanged();
        }
    }

    public NumberPracticeActivity() {
        // Seeds a shuffled 1..10 and an expected number of 1; setupPractice replaces both before
        // the first round is shown.
        ArrayList arrayList = new ArrayList();
        for (int i = 1; i <= 10; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        this.numbers = CollectionsKt.shuffled(arrayList);
        this.countNumber = 1;
        this.firstTap = true;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        super.initData();
        // The grid must exist before the hand hint runs one second later.
        setupPractice();
        runDelayed(new PracticeHandHint(this), 1000L);
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        showBanner(linearLayout);
    }

    @Override
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) findViewCached(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Goes through back-press handling instead of finishing directly.
                NumberPracticeActivity.this.onBackPressed();
            }
        });
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result or request code leaves the finished board as
        // it is.
        if (resultCode == -1 && requestCode == 1) {
            setupPractice();
        }
    }

    public final void setupPractice() {
        // IntRange(1, 11) includes both ends, so a round starts at any number from 1 to 11.
        this.countNumber = RangesKt.random(new IntRange(1, 11), Random.Default);
        ArrayList arrayList = new ArrayList();
        // Builds the list 1..20 so that any start from 1 to 11 leaves ten numbers after it.
        int i = 1;
        while (true) {
            arrayList.add(Integer.valueOf(i));
            if (i == 20) {
                break;
            }
            i++;
        }
        int count = this.countNumber;
        // Takes indices count-1 up to, but not including, count+9, which gives count..count+9. For
        // example, count 4 gives subList(3, 13), the numbers 4 to 13. The largest start, 11, ends
        // at index 20, the list's size.
        List subList = arrayList.subList(count - 1, count + 9);
        Intrinsics.checkNotNullExpressionValue(subList, "NumberUtils.getListNumbe\u2026unt - 1, numberCount + 9)");
        this.numbers = CollectionsKt.shuffled(subList);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewCached(R.id.lottieAnimation);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieAnimation");
        // 8 is View.GONE, which hides the previous round's celebration.
        lottieAnimationView.setVisibility(8);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, (int) R.raw.tap_numbers);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception ignored) {
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerNumber");
        // Five columns place the ten balloons in two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recyclerNumber);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerNumber");
        NumberPracticeAdapter numberPracticeAdapter = new NumberPracticeAdapter(recyclerView2);
        this.adapter = numberPracticeAdapter;
        // The adapter gets a mutable copy, so changes on its side do not alter numbers, which the
        // tap handler reads for its maximum.
        numberPracticeAdapter.setItems(CollectionsKt.toMutableList(this.numbers));
        NumberPracticeAdapter numberPracticeAdapter2 = this.adapter;
        if (numberPracticeAdapter2 != null) {
            // Handles a tap on a balloon: the expected number bursts, any other shakes.
            final class NumberTapCallback extends Lambda<Unit> implements Function2<Integer, View, Unit> {
                NumberTapCallback() {
                    super(2);
                }

                @Override
                public Unit invoke(Integer number, View itemView) {
                    int tapped = ((Number) number).intValue();
                    View view = (View) itemView;
                    Intrinsics.checkNotNullParameter(view, "view");
                    NumberPracticeActivity activity = NumberPracticeActivity.this;
                    // Only the expected number counts. Once tapped it is no longer expected, so a
                    // second tap on a burst balloon is treated as wrong.
                    if (tapped == activity.countNumber) {
                        SoundPlayer2.Companion companion = SoundPlayer2.Companion;
                        SoundPlayer2.Companion.playNumber$default(companion, tapped, null, 2);
                        companion.playSound(R.raw.baloon_blast, null);
                        ((AppCompatImageView) view.findViewById(R.id.imageBall))
                                .setImageResource(R.drawable.baloon_blast);
                        TextView textView = (AGTextView) view.findViewById(R.id.textNumber);
                        Intrinsics.checkNotNullExpressionValue(textView, "view.textNumber");
                        // 8 is View.GONE, which hides the number on the burst balloon.
                        textView.setVisibility(8);
                        // Runs against the tapped item 200 ms later, after the burst image has
                        // been set.
                        new Handler(Looper.getMainLooper()).postDelayed(new PracticeZoomOutRunnable(activity, view), 200L);
                        // Advances first and then compares, so the round ends on the tap of the
                        // largest number. For example, with 4..13 shown, tapping 13 makes next 14,
                        // which is greater than 13.
                        int next = ++activity.countNumber;
                        Integer last = CollectionsKt.maxOrNull(activity.numbers);
                        // maxOrNull is null only for an empty list; then the limit is 0 and any
                        // correct tap ends the round.
                        if (next > (last != null ? last.intValue() : 0)) {
                            ImageView lottieView = (LottieAnimationView) activity.findViewCached(R.id.lottieAnimation);
                            Intrinsics.checkNotNullExpressionValue(lottieView, "lottieAnimation");
                            // 0 is View.VISIBLE, which shows the animation that setupPractice hid.
                            lottieView.setVisibility(0);
                            ((LottieAnimationView) activity.findViewCached(R.id.lottieAnimation)).playAnimation();
                            companion.playSound(R.raw.clap, null);
                            // Starts the reward step two seconds after the celebration begins.
                            activity.runDelayed(new PracticeRewardLaunch(activity), 2000L);
                        }
                    } else {
                        try {
                            if (AppPreferences.instance.isSoundOn()) {
                                Application application = AppContext.application;
                                if (application == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("application");
                                    throw null;
                                }
                                MediaPlayer create = MediaPlayer.create(application, R.raw.wrong);
                                create.setOnCompletionListener(new CompletionListener(null));
                                create.start();
                            }
                        } catch (Exception e) {
                            try {
                                Log.e("playMediaFile Error", e.toString());
                            } catch (Exception ignored) {
                            }
                        }
                        YoYo.with(Techniques.Shake).playOn(view);
                    }
                    NumberPracticeActivity activity1 = NumberPracticeActivity.this;
                    // Cleared on any tap, right or wrong, and the hint hand is hidden at the same
                    // moment.
                    activity1.firstTap = false;
                    ImageView handView = (AppCompatImageView) activity1.findViewCached(R.id.imageHand);
                    Intrinsics.checkNotNullExpressionValue(handView, "imageHand");
                    handView.setVisibility(8);
                    return Unit.INSTANCE;
                }
            }
            numberPracticeAdapter2.onItemClick = new NumberTapCallback();
        }
    }

    /**
     * Next number the child must tap. It starts at 1 in the constructor and each round sets it to
     * the smallest number shown.
     */
    public int countNumber;
    /**
     * True from construction until the first tap on a balloon.
     */
    public boolean firstTap;

    /**
     * The current round's numbers in display order.
     */
    public List<Integer> numbers;

    /**
     * Zero constant that ZERO_VALUE is defined from.
     */
    public static final int DEFAULT_VALUE = 0;
    // The name PracticeRewardLaunch reads it by.
    public static final int ZERO_VALUE = DEFAULT_VALUE;
}
