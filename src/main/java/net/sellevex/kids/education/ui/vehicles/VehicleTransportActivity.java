/*
 * Runs a vehicle sorting game in two phases and decides when a round ends. startRound builds and
 * shuffles eleven vehicles, hides and disables their pictures, shows the first one and slides the
 * vehicle panel in. showNextVehicle writes the current vehicle's drawable id into the tag of the
 * dragged container and of the one target (sky, land, traffic or water) for its group.
 * advanceVehicle drops the head of the list and either loads the next vehicle or, once the list is
 * empty, enables the pictures and shows the hint; it then slides the panel out. Each picture tap
 * calls onVehicleSolved; when finishedCount reaches vehicleCount a star is added, five stars open
 * a reward screen, and its OK result resets the stars and starts over.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.vehicle.animation.AirVehicleRevealHandler;
import app.vehicle.animation.GuideAnimationListener;
import app.vehicle.animation.HandGuideAnimator;
import app.core.edu.game.ui.vehicles.HintAnimationTask;
import app.vehicle.animation.LandVehicleRevealHandler;
import app.core.edu.game.ui.vehicles.LeftSlideListener;
import app.core.edu.game.ui.vehicles.RightSlideListener;
import app.vehicle.animation.TractorRevealHandler;
import app.vehicle.animation.WaterVehicleRevealHandler;
import app.vehicle.animation.WrongAnswerSoundShake;

import com.plattysoft.leonids.ParticleSystem;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.entity.Vehicle;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VehicleTransportActivity extends BaseAdActivity {
    /**
     * Set from vehicles.size() in startRound (11 with the current list); onVehicleSolved compares
     * finishedCount against it.
     */
    public int vehicleCount;
    /**
     * Raw map from view id to the view found for it. findCachedView creates it lazily, and nothing
     * clears it.
     */
    public HashMap viewCache;
    /**
     * Counts picture taps since startRound reset it to 0; only onVehicleSolved increments it.
     */
    public int finishedCount;
    public final int layoutRes = R.layout.activity_vehicle_transport;
    /**
     * Stars earned across rounds. Only onActivityResult resets it, after a reward screen returns
     * RESULT_OK.
     */
    public int starCount;
    /**
     * Vehicles still to be placed in this round. The head is the one on screen, and advanceVehicle
     * removes it.
     */
    public ArrayList<Vehicle> vehicles = new ArrayList<>();
    /**
     * Placeholder until showNextVehicle replaces it with the head of vehicles; startRound triggers
     * that during initData.
     */
    public Vehicle currentVehicle = new Vehicle(null, 0, 0, 0, 15, null);

    /**
     * Looks each id up once and serves later calls from viewCache. For example, the first call for
     * imageHint runs findViewById and stores the result, and every later call returns the stored
     * view.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but get then returns null again, so such ids are searched
        // on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void initData() {
        // Boxed 0 is written into every target's tag. No resource id is 0, so no target holds a
        // vehicle id until showNextVehicle tags one.
        Integer num = 0;
        // The base setup runs before any view here is configured.
        super.initData();
        // Each of the four targets gets the same setup: tag 0, dragging of the target itself
        // switched off, the shared shake handler for wrong drops and its own reveal handler for
        // correct ones.
        FrameLayout frameLayout = (AGDragContainer) findCachedView(R.id.dragSky);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "dragSky");
        frameLayout.setTag(num);
        ((AGDragContainer) findCachedView(R.id.dragSky)).setEnableDragView(false);
        ((AGDragContainer) findCachedView(R.id.dragSky)).setOnDragWrong(WrongAnswerSoundShake.instance);
        ((AGDragContainer) findCachedView(R.id.dragSky)).setOnDragCorrect(new AirVehicleRevealHandler(this));
        // Land target: only the tractor tags it, and TractorRevealHandler handles its correct
        // drops.
        FrameLayout frameLayout2 = (AGDragContainer) findCachedView(R.id.dragLand);
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "dragLand");
        frameLayout2.setTag(num);
        ((AGDragContainer) findCachedView(R.id.dragLand)).setEnableDragView(false);
        ((AGDragContainer) findCachedView(R.id.dragLand)).setOnDragWrong(WrongAnswerSoundShake.instance);
        ((AGDragContainer) findCachedView(R.id.dragLand)).setOnDragCorrect(new TractorRevealHandler(this));
        // Traffic target, tagged by the ambulance, car, fire truck and police car.
        FrameLayout frameLayout3 = (AGDragContainer) findCachedView(R.id.dragTraffic);
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "dragTraffic");
        frameLayout3.setTag(num);
        ((AGDragContainer) findCachedView(R.id.dragTraffic)).setEnableDragView(false);
        ((AGDragContainer) findCachedView(R.id.dragTraffic)).setOnDragWrong(WrongAnswerSoundShake.instance);
        ((AGDragContainer) findCachedView(R.id.dragTraffic)).setOnDragCorrect(new LandVehicleRevealHandler(this));
        // Water target, tagged by the jet ski, sail boat and ship.
        FrameLayout frameLayout4 = (AGDragContainer) findCachedView(R.id.dragWater);
        Intrinsics.checkNotNullExpressionValue(frameLayout4, "dragWater");
        frameLayout4.setTag(num);
        ((AGDragContainer) findCachedView(R.id.dragWater)).setEnableDragView(false);
        ((AGDragContainer) findCachedView(R.id.dragWater)).setOnDragWrong(WrongAnswerSoundShake.instance);
        ((AGDragContainer) findCachedView(R.id.dragWater)).setOnDragCorrect(new WaterVehicleRevealHandler(this));
        // The round starts only after all four targets have their handlers, since it tags one of
        // them immediately.
        startRound();
        // The hand guide starts 1500 ms later, after the panel's 1000 ms slide-in has run.
        runDelayed(new HandGuideAnimator(this), 1500L);
        GameType gameType = GameType.VEHICLE_TRANSPORT;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        // The game counts as locked only when the lock flag is exactly TRUE and the game list
        // contains the enum name of VEHICLE_TRANSPORT. A null object, flag or list all mean
        // unlocked.
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        boolean z = false;
        if (appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            if ((games != null ? games.contains(gameType.name()) : false) == true) {
                z = true;
            }
        }
        // A locked game shows the lock ad and returns, so no banner is shown in that case.
        if (z) {
            showLockGameAd();
            return;
        }
        // Unlocked: a banner is placed in layoutBanner.
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        showBannerAd(linearLayout);
    }

    @Override
    public void initObservers() {
        // The back arrow gets a press effect and forwards clicks to onBackPressed.
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VehicleTransportActivity.this.onBackPressed();
            }
        });
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.imageHelicopter);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHelicopter");
        // Each picture gets a VehicleClickHandler whose position must match that class's switch.
        // For example, 3 plays the helicopter sound and moves imageHelicopter.
        AndroidUtils.setOnClick(appCompatImageView2, new VehicleClickHandler(3, this));
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(R.id.imageAirplane);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageAirplane");
        AndroidUtils.setOnClick(appCompatImageView3, new VehicleClickHandler(4, this));
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findCachedView(R.id.imageAmbulance);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageAmbulance");
        AndroidUtils.setOnClick(appCompatImageView4, new VehicleClickHandler(5, this));
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findCachedView(R.id.imageFireTruck);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageFireTruck");
        AndroidUtils.setOnClick(appCompatImageView5, new VehicleClickHandler(6, this));
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) findCachedView(R.id.imageTractor);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageTractor");
        AndroidUtils.setOnClick(appCompatImageView6, new VehicleClickHandler(7, this));
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) findCachedView(R.id.imageCar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "imageCar");
        AndroidUtils.setOnClick(appCompatImageView7, new VehicleClickHandler(8, this));
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) findCachedView(R.id.imagePoliceCar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "imagePoliceCar");
        AndroidUtils.setOnClick(appCompatImageView8, new VehicleClickHandler(9, this));
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) findCachedView(R.id.imageSailBoat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "imageSailBoat");
        AndroidUtils.setOnClick(appCompatImageView9, new VehicleClickHandler(10, this));
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) findCachedView(R.id.imageJetSki);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "imageJetSki");
        // The jet ski, ship and spaceship take positions 0 to 2, even though they are wired last.
        AndroidUtils.setOnClick(appCompatImageView10, new VehicleClickHandler(0, this));
        AppCompatImageView appCompatImageView11 = (AppCompatImageView) findCachedView(R.id.imageShip);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView11, "imageShip");
        AndroidUtils.setOnClick(appCompatImageView11, new VehicleClickHandler(1, this));
        AppCompatImageView appCompatImageView12 = (AppCompatImageView) findCachedView(R.id.imageSpaceship);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView12, "imageSpaceship");
        AndroidUtils.setOnClick(appCompatImageView12, new VehicleClickHandler(2, this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK, and 1 is the request code RoundEndTask uses for both reward screens.
        // Any other result leaves the stars and the board as they are.
        if (i2 == -1 && i == 1) {
            // The star count, icon and label all go back to zero before the new round.
            this.starCount = 0;
            ((AppCompatImageView) findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textStarCount");
            appCompatTextView.setText(String.valueOf(this.starCount));
            // startRound reshuffles the vehicles and resets finishedCount.
            startRound();
        }
    }

    /**
     * Counts one finished picture. The tap that raises finishedCount to vehicleCount (the 11th
     * after startRound) triggers the celebration.
     */
    public final void onVehicleSolved() {
        int i = this.finishedCount + 1;
        this.finishedCount = i;
        // The test is >=, so any count at or above the total enters this branch.
        if (i >= this.vehicleCount) {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    } else {
                        // The clap plays only when sound is on; failures are logged as elsewhere.
                        MediaPlayer create = MediaPlayer.create(application, (int) R.raw.clap);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    }
                }
            } catch (Exception exception) {
                // Logging has its own try, so nothing thrown while logging escapes
                // onVehicleSolved.
                try {
                    Log.e("playMediaFile Error", exception.toString());
                } catch (Exception ignored) {
                }
            }
            LottieAnimationView lottieAnimationView = (LottieAnimationView) findCachedView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
            // 0 is View.VISIBLE; RoundEndTask sets the animation back to GONE.
            lottieAnimationView.setVisibility(0);
            ((LottieAnimationView) findCachedView(R.id.lottieColorful)).playAnimation();
            // One star per completed round; RoundEndTask checks the total against 5.
            this.starCount++;
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textStarCount");
            appCompatTextView.setText(String.valueOf(this.starCount));
            ((AppCompatImageView) findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
            // The Tada effect plays on the star icon with repeat(1).
            YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) findCachedView(R.id.imageStar));
            // Leonids particle system with at most 30 particles drawn from effect_star3, each
            // living 900 ms.
            ParticleSystem starEffect = new ParticleSystem(this, 30, (int) R.drawable.effect_star3, 900L);
            starEffect.setSpeedRange(0.1f, 0.2f);
            // Emits 30 particles once from the star icon, at speeds between 0.1 and 0.2 set above.
            starEffect.oneShot((AppCompatImageView) findCachedView(R.id.imageStar), 30);

            // After the celebration, either open a reward screen or start a new round.
            final class RoundEndTask extends Lambda<Unit> implements Function0<Unit> {
                RoundEndTask() {
                    // Arity zero, because runDelayed invokes it with no arguments.
                    super(0);
                }

                @Override
                public Unit invoke() {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) VehicleTransportActivity.this.findCachedView(R.id.lottieColorful);
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
                    lottieAnimationView.setVisibility(8);
                    // Five or more stars lead to a reward, and fewer start the next round
                    // directly. For example, after the fifth completed round starCount is 5, so a
                    // reward screen opens instead of startRound.
                    if (VehicleTransportActivity.this.starCount >= 5) {
                        VehicleTransportActivity vehicleTransportActivity = VehicleTransportActivity.this;
                        // random over 1..2 returns either value: 1 opens the sticker reward and 2
                        // the diamond reward. Both use request code 1, so onActivityResult handles
                        // them alike.
                        if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
                            vehicleTransportActivity.startActivityForResult(new Intent(vehicleTransportActivity, DiamondRewardActivity.class), 1);
                        } else {
                            vehicleTransportActivity.startActivityForResult(new Intent(vehicleTransportActivity, StickerRewardActivity.class), 1);
                        }
                    } else {
                        VehicleTransportActivity.this.startRound();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The decision waits 2500 ms after the final tap, so the effects play before the
            // screen changes.
            runDelayed(new RoundEndTask(), 2500L);
        }
    }

    /**
     * Toggles all eleven destination pictures together. startRound disables them, and
     * advanceVehicle enables them when no vehicles remain.
     */
    public final void setVehicleImagesEnabled(boolean z) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.imageHelicopter);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHelicopter");
        appCompatImageView.setEnabled(z);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.imageSpaceship);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageSpaceship");
        appCompatImageView2.setEnabled(z);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(R.id.imageAirplane);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageAirplane");
        appCompatImageView3.setEnabled(z);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findCachedView(R.id.imageTractor);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageTractor");
        appCompatImageView4.setEnabled(z);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findCachedView(R.id.imageAmbulance);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageAmbulance");
        appCompatImageView5.setEnabled(z);
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) findCachedView(R.id.imageCar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageCar");
        appCompatImageView6.setEnabled(z);
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) findCachedView(R.id.imagePoliceCar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "imagePoliceCar");
        appCompatImageView7.setEnabled(z);
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) findCachedView(R.id.imageFireTruck);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "imageFireTruck");
        appCompatImageView8.setEnabled(z);
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) findCachedView(R.id.imageSailBoat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "imageSailBoat");
        appCompatImageView9.setEnabled(z);
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) findCachedView(R.id.imageJetSki);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "imageJetSki");
        appCompatImageView10.setEnabled(z);
        AppCompatImageView appCompatImageView11 = (AppCompatImageView) findCachedView(R.id.imageShip);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView11, "imageShip");
        appCompatImageView11.setEnabled(z);
    }

    public final void showNextVehicle() {
        // CollectionsKt.first throws NoSuchElementException on an empty list. Both callers reach
        // here only with at least one vehicle left.
        Vehicle vehicle = (Vehicle) CollectionsKt.first(this.vehicles);
        this.currentVehicle = vehicle;
        FrameLayout frameLayout = (AGDragContainer) findCachedView(R.id.dragVehicle);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "dragVehicle");
        // The dragged container's tag is the vehicle's drawable id, the same value the switch
        // below writes into one target's tag.
        frameLayout.setTag(Integer.valueOf(vehicle.getRes()));
        ((AppCompatImageView) findCachedView(R.id.imageVehicle)).setImageResource(this.currentVehicle.getRes());

        // Touching the vehicle plays its sound and hides the hand guide.
        final class VehicleTouchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            VehicleTouchHandler() {
                // Arity one, matching the single argument setOnTouchView passes; the argument is
                // checked for null below.
                super(1);
            }

            @Override
            public Unit invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The sound is read from currentVehicle at touch time, so it follows the vehicle
                // on screen.
                int sound = VehicleTransportActivity.this.currentVehicle.getSound();
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create = MediaPlayer.create(application, sound);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                ((AppCompatImageView) VehicleTransportActivity.this.findCachedView(R.id.imageHandGuide)).clearAnimation();
                AppCompatImageView appCompatImageView = (AppCompatImageView) VehicleTransportActivity.this.findCachedView(R.id.imageHandGuide);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandGuide");
                // Touching any vehicle stops the hand guide's view animation and removes it from
                // layout.
                appCompatImageView.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
        ((AGDragContainer) findCachedView(R.id.dragVehicle)).setOnTouchView(new VehicleTouchHandler());
        // Groups drawable ids by target: sky for the airplane, helicopter and spaceship; traffic
        // for road vehicles; water for boats; land for the tractor. Only the matching target's tag
        // changes, and the others keep the id they last held.
        switch (this.currentVehicle.getRes()) {
            case R.drawable.veh_airplane2:
            case R.drawable.veh_helicopter:
            case R.drawable.veh_spaceship:
                FrameLayout frameLayout2 = (AGDragContainer) findCachedView(R.id.dragSky);
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "dragSky");
                frameLayout2.setTag(Integer.valueOf(this.currentVehicle.getRes()));
                return;
            case R.drawable.veh_ambulance:
            case R.drawable.veh_car:
            case R.drawable.veh_fire_truck:
            case R.drawable.veh_police_car:
                FrameLayout frameLayout3 = (AGDragContainer) findCachedView(R.id.dragTraffic);
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "dragTraffic");
                frameLayout3.setTag(Integer.valueOf(this.currentVehicle.getRes()));
                return;
            case R.drawable.veh_jet_ski:
            case R.drawable.veh_sail_boat:
            case R.drawable.veh_ship:
                FrameLayout frameLayout4 = (AGDragContainer) findCachedView(R.id.dragWater);
                Intrinsics.checkNotNullExpressionValue(frameLayout4, "dragWater");
                frameLayout4.setTag(Integer.valueOf(this.currentVehicle.getRes()));
                return;
            case R.drawable.veh_tractor:
                FrameLayout frameLayout5 = (AGDragContainer) findCachedView(R.id.dragLand);
                Intrinsics.checkNotNullExpressionValue(frameLayout5, "dragLand");
                frameLayout5.setTag(Integer.valueOf(this.currentVehicle.getRes()));
                return;
            // A drawable id outside these groups tags no target.
            default:
                return;
        }
    }

    /**
     * Slides the vehicle panel up from one screen height below into place over 1000 ms, and keeps
     * the end position.
     */
    public final void slideInVehicleLayout() {
        Intrinsics.checkNotNullParameter(this, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // getMetrics fills heightPixels, which becomes the start offset of the slide.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) displayMetrics.heightPixels, 0.0f);
        translateAnimation.setDuration(1000);
        // fillAfter keeps the panel at its final transform; the slide-out in advanceVehicle relies
        // on the same setting.
        translateAnimation.setFillAfter(true);
        ((ConstraintLayout) findCachedView(R.id.layoutVehicle)).startAnimation(translateAnimation);
        // The listener is attached after startAnimation but still receives onAnimationStart, which
        // fires when the first animated frame is drawn.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                AppCompatImageView appCompatImageView = (AppCompatImageView) VehicleTransportActivity.this.findCachedView(R.id.imageVehicle);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageVehicle");
                // The vehicle picture becomes visible only once the panel starts moving in.
                appCompatImageView.setVisibility(0);
            }
        });
    }

    /**
     * Called from initData, RoundEndTask and onActivityResult; each call discards the previous
     * list and starts from eleven vehicles.
     */
    public final void startRound() {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                } else {
                    MediaPlayer create = MediaPlayer.create(application, (int) R.raw.vehicle_transport);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            }
        } catch (Exception exception) {
            Log.e("playMediaFile Error", exception.toString());
        }
        // This reset lets onVehicleSolved count up to vehicleCount again.
        this.finishedCount = 0;
        ArrayList<Vehicle> vehicleList = new ArrayList<>();
        // The _anim clip passed for each vehicle is the same one VehicleClickHandler plays when
        // that vehicle's picture is tapped.
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_helicopter, (int) R.raw.helicopter, (int) R.raw.helicopter_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_spaceship, (int) R.raw.spaceship, (int) R.raw.spaceship_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_airplane2, (int) R.raw.airplane, (int) R.raw.airplane_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_tractor, (int) R.raw.tractor, (int) R.raw.tractor_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_ambulance, (int) R.raw.ambulance, (int) R.raw.ambulance_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_car, (int) R.raw.car, (int) R.raw.car_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_police_car, (int) R.raw.police_car, (int) R.raw.police_car_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_fire_truck, (int) R.raw.fire_truck, (int) R.raw.fire_truck_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_sail_boat, (int) R.raw.sail_boat, (int) R.raw.sail_boat_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_jet_ski, (int) R.raw.jet_ski, (int) R.raw.jet_ski_anim, 1, null));
        vehicleList.add(new Vehicle(null, (int) R.drawable.veh_ship, (int) R.raw.ship, (int) R.raw.ship_anim, 1, null));
        // vehicles refers to the same list that is shuffled next, so the shuffle reorders vehicles
        // too.
        this.vehicles = vehicleList;
        Collections.shuffle(vehicleList);
        // Read after the list is filled (11 now), so the total stays correct if entries are added
        // or removed.
        this.vehicleCount = this.vehicles.size();
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.imageHelicopter);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHelicopter");
        // All eleven pictures are set to GONE, so each round begins with none of them shown.
        appCompatImageView.setVisibility(8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.imageSpaceship);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageSpaceship");
        appCompatImageView2.setVisibility(8);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(R.id.imageAirplane);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageAirplane");
        appCompatImageView3.setVisibility(8);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findCachedView(R.id.imageTractor);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageTractor");
        appCompatImageView4.setVisibility(8);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findCachedView(R.id.imageAmbulance);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageAmbulance");
        appCompatImageView5.setVisibility(8);
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) findCachedView(R.id.imageCar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageCar");
        appCompatImageView6.setVisibility(8);
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) findCachedView(R.id.imagePoliceCar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "imagePoliceCar");
        appCompatImageView7.setVisibility(8);
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) findCachedView(R.id.imageFireTruck);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "imageFireTruck");
        appCompatImageView8.setVisibility(8);
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) findCachedView(R.id.imageSailBoat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "imageSailBoat");
        appCompatImageView9.setVisibility(8);
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) findCachedView(R.id.imageJetSki);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "imageJetSki");
        appCompatImageView10.setVisibility(8);
        AppCompatImageView appCompatImageView11 = (AppCompatImageView) findCachedView(R.id.imageShip);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView11, "imageShip");
        appCompatImageView11.setVisibility(8);
        // Disabled until advanceVehicle re-enables them when the list is empty.
        setVehicleImagesEnabled(false);
        // Must follow the list rebuild, because it reads the head of vehicles.
        showNextVehicle();
        slideInVehicleLayout();
    }

    /**
     * Drops the current vehicle, then either loads the next one or, after the last, opens the
     * tapping phase. In both cases the panel slides out.
     */
    public static final void advanceVehicle(VehicleTransportActivity activity) {
        // remove(0) needs a non-empty list; it removes the vehicle that showNextVehicle last
        // displayed.
        activity.vehicles.remove(0);
        if (!activity.vehicles.isEmpty()) {
            // The next vehicle is loaded before the slide-out below starts.
            activity.showNextVehicle();
        } else {
            // Example: with 11 vehicles, the 11th removal empties the list, and this branch
            // enables the pictures for tapping.
            activity.setVehicleImagesEnabled(true);
            AppCompatImageView appCompatImageView = (AppCompatImageView) activity.findCachedView(R.id.imageHint);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHint");
            appCompatImageView.setVisibility(0);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) activity.findCachedView(R.id.imageHint);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHint");
            Drawable drawable = appCompatImageView2.getDrawable();
            // Only an AnimationDrawable is started; any other drawable is left as it is.
            if (!(drawable instanceof AnimationDrawable)) {
                drawable = null;
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            // HintAnimationTask runs 1000 ms later with the activity.
            activity.runDelayed(new HintAnimationTask(activity), 1000L);
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Moves the panel from its place down by one screen height over 1500 ms. fillAfter keeps
        // it off screen until slideInVehicleLayout brings it back.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) displayMetrics.heightPixels);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillAfter(true);
        ((ConstraintLayout) activity.findCachedView(R.id.layoutVehicle)).startAnimation(translateAnimation);
        // GuideAnimationListener receives this slide's events; as in slideInVehicleLayout, it is
        // attached after startAnimation.
        translateAnimation.setAnimationListener(new GuideAnimationListener(activity));
    }

    // Moves a tapped vehicle image off screen to the left and counts it as done.
    public static final void slideAwayLeft(VehicleTransportActivity activity, View view) {
        // A fixed 3000 px to the left, not derived from display metrics like the panel slides.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -3000.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(2000L);
        translateAnimation.setFillAfter(true);
        // LeftSlideListener is given the moved view, not the activity.
        translateAnimation.setAnimationListener(new LeftSlideListener(view));
        view.startAnimation(translateAnimation);
        // The tap counts as soon as the animation is scheduled, so RoundEndTask's 2500 ms delay
        // overlaps the 2000 ms slide.
        activity.onVehicleSolved();
    }

    // Moves a tapped vehicle image off screen to the right and counts it as done.
    public static final void slideAwayRight(VehicleTransportActivity activity, View view) {
        // Mirror of slideAwayLeft, moving +3000 px to the right.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 3000.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(2000L);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new RightSlideListener(view));
        view.startAnimation(translateAnimation);
        // Counted immediately, just as in the left slide.
        activity.onVehicleSolved();
    }
}
