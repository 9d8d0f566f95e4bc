package net.sellevex.kids.education.ui.vehicles;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import app.vehicle.animation.VehicleCardsListener;
import app.vehicle.animation.VehicleGarageRewardLambda;
import app.vehicle.animation.VehicleNoteListener;
import app.vehicle.animation.VehicleShutterListener;
import app.vehicle.animation.WrongAnswerSoundShake;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * The garage (written for the vehicle menu's GARAGE tile; the first commit has only its helpers in
 * app/vehicle/animation). Each round the garage shutter comes down while the notes play one
 * vehicle's sound and the three cards become active. Tapping a card sends the cards away
 * (VehicleCardsListener), which brings up three vehicles: the one heard and two others. Dragging
 * the one heard onto the garage opens the shutter on it and counts a correct answer; a wrong one
 * plays the wrong sound and shakes. Five correct answers open a reward (VehicleGarageRewardLambda).
 */
public final class VehicleGarageActivity extends BaseAdActivity {
    public HashMap<Integer, View> viewCache;
    public String[] vehicles;
    public String targetVehicle;
    /**
     * Correct answers since the last reward; a RESULT_OK return from the reward clears it.
     */
    public int correctCount;

    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_garage;
    }

    @Override
    public void initData() {
        super.initData();
        Application application = AppContext.application;
        vehicles = application.getResources().getStringArray(R.array.vehicles_array);
        AGDragContainer garage = (AGDragContainer) findView(R.id.dragGarage);
        garage.setEnableDragView(false);
        garage.setOnDragWrong(WrongAnswerSoundShake.INSTANCE);
        garage.setOnDragCorrect(new Function3<View, AGDragContainer, AGDragContainer, Unit>() {
            @Override
            public Unit invoke(View draggingView, AGDragContainer from, AGDragContainer to) {
                onVehicleParked(draggingView);
                return Unit.INSTANCE;
            }
        });
        resetRound();
        startNextRound();
        // The lock and the banner, as on the transport screen.
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        List<String> games = appLockGames != null && Boolean.TRUE.equals(appLockGames.isLockGame()) ? appLockGames.getGames() : null;
        if (games != null && games.contains(GameType.VEHICLE_GARAGE.name())) {
            showLockGameAd();
            return;
        }
        showBannerAd((LinearLayout) findView(R.id.layoutBanner));
    }

    @Override
    public void initObservers() {
        AndroidUtils.addPressEffect(findView(R.id.imageBack));
        findView(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Function1<View, Unit> openCards = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                sendCardsAway();
                return Unit.INSTANCE;
            }
        };
        AndroidUtils.setOnClick(findView(R.id.imageCard1), openCards);
        AndroidUtils.setOnClick(findView(R.id.imageCard2), openCards);
        AndroidUtils.setOnClick(findView(R.id.imageCard3), openCards);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            correctCount = 0;
            showCorrectCount(R.drawable.nm_star_blank);
            resetRound();
            startNextRound();
        }
    }

    /**
     * Back to the cards: the vehicles and the parked one are hidden, the cards wait disabled.
     */
    public void resetRound() {
        findView(R.id.layoutVehicle).setVisibility(View.GONE);
        findView(R.id.layoutCard).setVisibility(View.VISIBLE);
        findView(R.id.imageParked).setVisibility(View.INVISIBLE);
        setCardsEnabled(false);
    }

    /**
     * Picks the vehicle of this round, brings the shutter down and plays the notes with its sound.
     */
    public void startNextRound() {
        List<String> shuffled = Arrays.asList(vehicles.clone());
        Collections.shuffle(shuffled);
        vehicles = shuffled.toArray(new String[0]);
        targetVehicle = vehicles[0];
        findView(R.id.dragGarage).setTag(targetVehicle);
        ((AppCompatImageView) findView(R.id.imageParked)).setImageResource(drawableOf(targetVehicle));

        AppCompatImageView hint = (AppCompatImageView) findView(R.id.imageHint);
        hint.setVisibility(View.VISIBLE);
        Drawable drawable = hint.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }

        View shutter = findView(R.id.imageVehicleShutter);
        Animation shutterDown = new TranslateAnimation(0f, 0f, -shutter.getHeight() - 200f, 0f);
        shutterDown.setDuration(800L);
        shutterDown.setAnimationListener(new VehicleShutterListener(this));
        shutter.startAnimation(shutterDown);

        playSound(getResources().getIdentifier(targetVehicle, "raw", getPackageName()));
        Animation notes = new AlphaAnimation(0f, 1f);
        notes.setDuration(1500L);
        notes.setAnimationListener(new VehicleNoteListener(this));
        findView(R.id.imageNote1).startAnimation(notes);
        findView(R.id.imageNote2).startAnimation(notes);
    }

    /**
     * A card tapped: the cards fly up and away; VehicleCardsListener then shows the vehicles.
     */
    public void sendCardsAway() {
        setCardsEnabled(false);
        View layoutCard = findView(R.id.layoutCard);
        Animation away = new TranslateAnimation(0f, 0f, 0f, -layoutCard.getBottom() - 200f);
        away.setDuration(800L);
        away.setAnimationListener(new VehicleCardsListener(this));
        layoutCard.startAnimation(away);
    }

    /**
     * One of the three drag slots: its container carries the vehicle's name, as the garage does
     * for the vehicle heard. Its picture shows again, as a vehicle parked in an earlier round left
     * it hidden.
     */
    public void setupDragVehicle(View slot, final String vehicle) {
        slot.setTag(vehicle);
        slot.setVisibility(View.VISIBLE);
        AppCompatImageView picture = (AppCompatImageView) slot.findViewById(R.id.imageDrag);
        picture.setImageResource(drawableOf(vehicle));
        picture.setVisibility(View.VISIBLE);
        AGDragContainer container = (AGDragContainer) slot.findViewById(R.id.dragContainer);
        container.setTag(vehicle);
        container.setOnTouchView(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object tag) {
                playSound(getResources().getIdentifier(vehicle, "raw", getPackageName()));
                return Unit.INSTANCE;
            }
        });
    }

    // The right vehicle is in: the shutter opens on it, one more correct answer, then the next
    // round or the reward.
    public void onVehicleParked(View draggingView) {
        draggingView.setVisibility(View.INVISIBLE);
        findView(R.id.imageVehicleShutter).setVisibility(View.GONE);
        findView(R.id.imageParked).setVisibility(View.VISIBLE);
        correctCount++;
        showCorrectCount(R.drawable.nm_star);
        playSound(R.raw.clap);
        LottieAnimationView lottie = (LottieAnimationView) findView(R.id.lottieColorful);
        lottie.setVisibility(View.VISIBLE);
        lottie.playAnimation();
        runDelayed(new VehicleGarageRewardLambda(this), 2000L);
    }

    private void showCorrectCount(int starRes) {
        ((AppCompatTextView) findView(R.id.textStarCount)).setText(String.valueOf(correctCount));
        ((AppCompatImageView) findView(R.id.imageStar)).setImageResource(starRes);
    }

    private void setCardsEnabled(boolean enabled) {
        findView(R.id.imageCard1).setEnabled(enabled);
        findView(R.id.imageCard2).setEnabled(enabled);
        findView(R.id.imageCard3).setEnabled(enabled);
    }

    private int drawableOf(String vehicle) {
        return getResources().getIdentifier("veh_" + vehicle, "drawable", getPackageName());
    }

    private void playSound(int rawId) {
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer player = MediaPlayer.create(AppContext.application, rawId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }
}
