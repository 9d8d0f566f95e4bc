package net.sellevex.kids.education.ui.color;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.base.BaseAdActivity;
import app.animation.ColorCupCakeInner;
import app.animation.ColorSoundPlayer;
import app.audio.CompletionListener;
import app.color.ColorResources;
import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.entity.CupCake;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.ColorCupCakeDropLambda;

/**
 * Cupcake builder (C36), opened by the colour menu. The first commit has no source for this
 * screen; it is written from its helpers: a cupcake of one colour (CupCake) is built by dragging
 * the matching piece out of four options at each step, plate, mould, cake and cream, then a
 * decoration (ColorCupCakeDropLambda); the built cupcake is fed to the animal that comes in
 * (CupCakeExitListener, CupCakeEntranceListener, CupCakeDragCorrectHandler), a star each; five stars
 * open the reward screen (CupCakeRewardAction). The lock check is the one of its sibling
 * ColorMagicHatActivity.
 */
public final class ColorCupCakeActivity extends BaseAdActivity {
    public final List<CupCake> cupCakes = Arrays.asList(
            new CupCake("Màu Đỏ", ColorResources.getColorRawResId("Màu Đỏ"), R.drawable.cupcake_plate_red, R.drawable.cupcake_mould_red, R.drawable.cupcake_cake_red, R.drawable.cupcake_cream_red),
            new CupCake("Màu Vàng", ColorResources.getColorRawResId("Màu Vàng"), R.drawable.cupcake_plate_yellow, R.drawable.cupcake_mould_yellow, R.drawable.cupcake_cake_yellow, R.drawable.cupcake_cream_yellow),
            new CupCake("Xanh Nước Biển", ColorResources.getColorRawResId("Xanh Nước Biển"), R.drawable.cupcake_plate_blue, R.drawable.cupcake_mould_blue, R.drawable.cupcake_cake_blue, R.drawable.cupcake_cream_blue),
            new CupCake("Màu Hồng", ColorResources.getColorRawResId("Màu Hồng"), R.drawable.cupcake_plate_pink, R.drawable.cupcake_mould_pink, R.drawable.cupcake_cake_pink, R.drawable.cupcake_cream_pink));
    public CupCake cupCake = cupCakes.get(0);
    /** 0 waits for the plate, 1 the mould, 2 the cake, 3 the cream, 4 the decoration; 5 is built. */
    public int step;
    public int starCount;
    public final String decoTag = "deco";
    public final String animalEatName = "monkey";
    /** The animal's SlideOutRight after a feed leaves it faded out off the screen: newRound stops and undoes it. */
    private YoYo.YoYoString animalLeave;

    @Override
    public int getLayoutId() {
        return R.layout.activity_color_cup_cake;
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
        Function3<View, AGDragContainer, AGDragContainer, Unit> wrong = new Function3<View, AGDragContainer, AGDragContainer, Unit>() {
            @Override
            public Unit invoke(View view, AGDragContainer source, AGDragContainer target) {
                playSound(R.raw.wrong);
                YoYo.with(Techniques.Shake).playOn(target);
                return Unit.INSTANCE;
            }
        };
        AGDragContainer dragPlate = (AGDragContainer) findCachedView(R.id.dragPlate);
        dragPlate.setEnableDragView(false);
        dragPlate.setOnDragCorrect(new ColorCupCakeDropLambda(0, this));
        dragPlate.setOnDragWrong(wrong);
        AGDragContainer dragCupCake = (AGDragContainer) findCachedView(R.id.dragCupCake);
        dragCupCake.setOnDragCorrect(new ColorCupCakeDropLambda(1, this));
        dragCupCake.setOnDragWrong(wrong);
        for (int id : new int[]{R.id.dragDeco1, R.id.dragDeco2, R.id.dragDeco3}) {
            findCachedView(id).setTag(decoTag);
        }
    }

    @Override
    public void initData() {
        super.initData();
        newRound();
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        if (appLockGames != null && Objects.equals(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            if (games != null && games.contains(GameType.COLOR_CUP_CAKE.name())) {
                showLockGameAd();
                return;
            }
        }
        loadBanner((LinearLayout) findCachedView(R.id.layoutBanner));
    }

    /** A new cupcake of a random colour: its colour is spoken, and the plates are offered. */
    public final void newRound() {
        step = 0;
        cupCake = cupCakes.get((int) (Math.random() * cupCakes.size()));
        View drag = findCachedView(R.id.layoutCupCakeDrag);
        for (int id : new int[]{R.id.imagePlate, R.id.imageMould, R.id.imageCupCake, R.id.imageCream, R.id.imageDeco}) {
            drag.findViewById(id).setVisibility(View.INVISIBLE);
        }
        AGDragContainer dragCupCake = drag.findViewById(R.id.dragCupCake);
        dragCupCake.setVisibility(View.INVISIBLE);
        dragCupCake.setEnableDragView(false);
        dragCupCake.setTag(null);
        drag.findViewById(R.id.dragPlate).setTag(cupCake.getPlate());
        findCachedView(R.id.layoutDeco).clearAnimation();
        findCachedView(R.id.layoutDeco).setVisibility(View.INVISIBLE);
        findCachedView(R.id.dragAnimalEat).clearAnimation();
        if (animalLeave != null) animalLeave.stop(true);
        findCachedView(R.id.dragAnimalEat).setVisibility(View.INVISIBLE);
        findCachedView(R.id.imageHandEat).setVisibility(View.GONE);
        for (int id : new int[]{R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3, R.id.dragOpt4}) {
            findCachedView(id).setVisibility(View.VISIBLE);
        }
        refreshOptions();
        new ColorSoundPlayer(new ColorCupCakeInner(this)).invoke(Unit.INSTANCE);
    }

    /** The four options show the piece of this step of every cupcake, each tagged with its image. */
    public final void refreshOptions() {
        ArrayList<Integer> pieces = new ArrayList<>();
        for (CupCake cake : cupCakes) {
            pieces.add(step == 0 ? cake.getPlate() : step == 1 ? cake.getMould() : step == 2 ? cake.getCupcake() : cake.getCream());
        }
        Collections.shuffle(pieces);
        int[] options = {R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3, R.id.dragOpt4};
        for (int i = 0; i < options.length; i++) {
            AGDragContainer option = (AGDragContainer) findCachedView(options[i]);
            option.setTag(pieces.get(i));
            ((AppCompatImageView) option.getChildAt(0)).setImageResource(pieces.get(i));
            YoYo.with(Techniques.ZoomIn).duration(300L).playOn(option);
        }
    }

    /** After a feed, the animal goes and the next cupcake begins. */
    public final void slideAnimalEat() {
        animalLeave = YoYo.with(Techniques.SlideOutRight).duration(1000L).playOn(findCachedView(R.id.dragAnimalEat));
        runDelayed(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                newRound();
                return Unit.INSTANCE;
            }
        }, 1000L);
    }

    public final void runLambda(Function0<Unit> func, long delay) {
        runDelayed(func, delay);
    }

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
        if (resultCode == RESULT_OK && requestCode == 1) {
            starCount = 0;
            ((AppCompatTextView) findCachedView(R.id.textStarCount)).setText(String.valueOf(starCount));
            newRound();
        }
    }
}
