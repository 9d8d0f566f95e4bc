/*
 * Runs a colour-matching round. setupMonsters gives the three monster slots the first three names
 * of a shuffled colour list, and setupItem then picks one of those names for the treat, so the
 * treat always has a monster of its colour. Both write shared fields (monsterColors, treatColor)
 * that the drag handlers and the treat's touch listener read later, so setupItem must follow
 * setupMonsters. initData builds both, then shows either the lock ad or the banner. A RESULT_OK
 * from request 1 zeroes the stars and builds both again.
 */
package net.sellevex.kids.education.ui.color;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.base.BaseAdActivity;
import app.animation.HandGuideAnimAction;
import app.animation.JellyMonsterAction;
import app.audio.CompletionListener;
import app.color.ColorResources;
import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.ColorTreatHolder;

/**
 * Colour treat (C35), opened by the colour menu. The first commit has no source for this screen;
 * it is written from its helpers: three monsters of three colours (layoutMonster1..3, each a
 * layoutMonster with its imageMonsterFace), a treat of one of their colours to drag onto the
 * monster of that colour (ColorTreatHolder, StarRewardLambda), a hand guide until the first touch
 * (HandGuideAnimAction), five treats a star, the monsters leaving and new ones coming
 * (TreatRewardStep), five stars the reward screen. The lock check is the one of its sibling
 * ColorMagicHatActivity.
 */
public final class ColorTreatActivity extends BaseAdActivity {
    /**
     * Set to false on the treat's first touch; no code here sets it back, so a new set of monsters
     * after the reward screen keeps it false.
     */
    public boolean handGuideEnabled = true;
    public int starCount;
    /**
     * Set back to 0 each time setupMonsters builds a new set.
     */
    public int roundCounter;
    /**
     * Colour name of the treat now offered; it is also the treat's drag tag and the name whose
     * sound a touch plays.
     */
    public String treatColor;
    /**
     * Holds the colour of monster slot i at index i; it is cleared and refilled in place rather
     * than replaced.
     */
    public final ArrayList<String> monsterColors = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_color_treat;
    }

    @Override
    public void initObservers() {
        AndroidUtils.addPressEffect(findCachedView(R.id.imageBack), 0.0F, 0L, 3);
        findCachedView(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: setupItem draws the treat colour from monsterColors, which setupMonsters
        // fills.
        setupMonsters();
        setupItem();
        // A locked game listed under COLOR_TREAT shows the lock ad and returns early, so no banner
        // is loaded in that case.
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        if (appLockGames != null && Objects.equals(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            if (games != null && games.contains(GameType.COLOR_TREAT.name())) {
                showLockGameAd();
                return;
            }
        }
        loadBanner((LinearLayout) findCachedView(R.id.layoutBanner));
    }

    /** Three monsters of three different colours come in; each takes only the treat of its colour. */
    public final void setupMonsters() {
        roundCounter = 0;
        // subList(0, 3) below throws unless this list holds at least three names.
        ArrayList<String> colors = ColorResources.getColorNames();
        Collections.shuffle(colors);
        monsterColors.clear();
        monsterColors.addAll(colors.subList(0, 3));
        int[] monsters = {R.id.layoutMonster1, R.id.layoutMonster2, R.id.layoutMonster3};
        for (int i = 0; i < monsters.length; i++) {
            View monster = findCachedView(monsters[i]);
            String color = monsterColors.get(i);
            // Undoes any downward shift left by animateMonsterOut, so a reused slot starts in its
            // resting place.
            monster.setTranslationY(0.0F);
            ((FrameLayout) monster.findViewById(R.id.layoutMonster)).setBackgroundColor(ColorResources.getColor(color));
            ((AppCompatImageView) monster.findViewById(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
            AGDragContainer drop = monster.findViewById(R.id.dragMonster);
            drop.setTag(color);
            // The monster only receives drops; its container is not itself dragged.
            drop.setEnableDragView(false);
            // Every build installs fresh correct and wrong handlers on each monster, replacing
            // those of the previous set.
            drop.setOnDragCorrect(new ColorTreatHolder(this, monster));
            drop.setOnDragWrong(new Function3<View, AGDragContainer, AGDragContainer, Unit>() {
                @Override
                public Unit invoke(View view, AGDragContainer source, AGDragContainer target) {
                    playSound(R.raw.wrong);
                    YoYo.with(Techniques.Shake).playOn(target);
                    return Unit.INSTANCE;
                }
            });
            // Entrances are staggered: slot 0 at 300 ms, slot 1 at 600 ms, slot 2 at 900 ms.
            runDelayed(new JellyMonsterAction(this, monster), 300L * (i + 1));
        }
    }

    /** A treat of one monster's colour waits to be dragged. */
    public final void setupItem() {
        // Math.random() * 3 truncates to an index from 0 to 2, so each of the three monster
        // colours is equally likely.
        treatColor = monsterColors.get((int) (Math.random() * monsterColors.size()));
        List<Integer> treats = ColorResources.getColorDrawables(treatColor);
        // Shuffling and then taking the first item gives a random drawable of that colour; an
        // empty list gives null, and the image is then set to resource 0.
        Integer treat = CollectionsKt.firstOrNull(CollectionsKt.shuffled(treats));
        ((AppCompatImageView) findCachedView(R.id.imageTreat)).setImageResource(treat != null ? treat : 0);
        final AGDragContainer dragTreat = (AGDragContainer) findCachedView(R.id.dragTreat);
        dragTreat.setTag(treatColor);
        // Made visible again in case a previous round hid it.
        dragTreat.setVisibility(View.VISIBLE);
        // The listener is replaced on each call; every touch hides the hand guide and speaks the
        // treat colour's name.
        dragTreat.setOnTouchView(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object tag) {
                handGuideEnabled = false;
                findCachedView(R.id.imageHandGuide).setVisibility(View.GONE);
                playSound(ColorResources.getColorRawResId(treatColor));
                return Unit.INSTANCE;
            }
        });
        YoYo.with(Techniques.ZoomIn).duration(300L).playOn(dragTreat);
        // The hand guide is scheduled one second after the treat starts zooming in.
        runDelayed(new HandGuideAnimAction(this), 1000L);
    }

    /** A fed set of monsters leaves downwards, one after another (TreatRewardStep). */
    public static final void animateMonsterOut(ColorTreatActivity activity, View monster) {
        // Moves the monster down from its resting place by its parent's height, read at call time,
        // over one second.
        ObjectAnimator out = ObjectAnimator.ofFloat(monster, "translationY", 0.0F, (float) ((View) monster.getParent()).getHeight());
        out.setDuration(1000L);
        out.start();
    }

    /**
     * Creates a new MediaPlayer on each call, and only when sound is on; any exception, including
     * one from a failed create, is logged and swallowed.
     */
    public final void playSound(int resId) {
        try {
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mediaPlayer = MediaPlayer.create(application, resId);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 returning RESULT_OK restarts the game; any other result leaves it as it
        // was.
        if (resultCode == RESULT_OK && requestCode == 1) {
            starCount = 0;
            ((AppCompatTextView) findCachedView(R.id.textStarCount)).setText(String.valueOf(starCount));
            setupMonsters();
            setupItem();
        }
    }
}
