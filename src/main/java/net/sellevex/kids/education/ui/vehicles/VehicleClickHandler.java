/*
 * Handles taps on the eleven vehicle pictures that VehicleTransportActivity makes clickable. One
 * class serves all of them, and position picks the switch case. Each case plays that vehicle's
 * animation sound when sound is on, moves its picture off screen, then stops and hides the hint
 * image. Most cases pass the picture to slideAwayLeft or slideAwayRight, which also call
 * onVehicleSolved. The spaceship case builds its own upward animation and calls onVehicleSolved
 * itself. target must be the activity that owns the views, because every case casts it.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.vehicle.animation.ViewDisableListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

// Click handler for the revealed vehicle images; position selects the vehicle.
public final class VehicleClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Lambda(1) records an arity of one, which matches the single View argument of invoke. The
     * activity wires positions 0 to 10 in initObservers; for example, position 3 is the helicopter
     * and position 10 the sail boat.
     */
    public VehicleClickHandler(int i, Object obj) {
        super(1);
        this.position = i;
        this.target = obj;
    }

    /**
     * Selects the switch case in invoke. Only 0 to 10 have a case; any other value reaches default
     * and throws.
     */
    public final int position;
    /**
     * Stored as Object but cast to VehicleTransportActivity in every case, so any other type fails
     * with ClassCastException on the first tap.
     */
    public final Object target;

    @Override
    public final Unit invoke(View obj) {
        // Case to picture: 0 jet ski, 1 ship, 7 tractor, 8 car, 9 police car and 10 sail boat
        // leave to the left. 3 helicopter, 4 airplane, 5 ambulance and 6 fire truck leave to the
        // right. 2 spaceship leaves upward.
        switch (this.position) {
            case 0:
                // A null view throws here, before any sound or animation starts.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The whole sound block is guarded, so an audio failure never stops the picture
                // from moving; the catch only logs.
                try {
                    // With sound switched off in preferences, this block is skipped and the
                    // animation below still runs.
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        // AppContext.application must be assigned before any tap; while it is
                        // null, the branch below runs instead of playback.
                        if (application == null) {
                            // This throws UninitializedPropertyAccessException, a
                            // RuntimeException. The catch below logs it and the tap still counts;
                            // the throw null after it is not reached.
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            // MediaPlayer.create returns null when the resource cannot be
                            // prepared. The next call then throws NullPointerException, which the
                            // same catch logs.
                            MediaPlayer create = MediaPlayer.create(application, (int) R.raw.jet_ski_anim);
                            create.setOnCompletionListener(new CompletionListener(null));
                            // A new player is created on every tap. start returns at once, so
                            // playback overlaps the slide animation.
                            create.start();
                        }
                    }
                } catch (Exception exception) {
                    // Only exception.toString() is logged, under the same tag used by every sound
                    // call in these files.
                    Log.e("playMediaFile Error", exception.toString());
                }
                // The activity is cast once here for the slide and cast again for each hint lookup
                // below; all of these casts refer to the same object.
                VehicleTransportActivity vehicleTransportActivity = (VehicleTransportActivity) this.target;
                // findCachedView runs findViewById once per id and returns the cached view on
                // later calls.
                AppCompatImageView appCompatImageView = (AppCompatImageView) vehicleTransportActivity.findCachedView(R.id.imageJetSki);
                // If the layout has no imageJetSki, the cached lookup is null and this check
                // throws before any slide starts.
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageJetSki");
                // slideAwayLeft also calls onVehicleSolved, so this tap counts towards
                // finishedCount before the hint is touched. On the last picture, this is where the
                // celebration starts.
                VehicleTransportActivity.slideAwayLeft(vehicleTransportActivity, appCompatImageView);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                // The line above clears the hint's view animation. The hint is then set to GONE
                // (8), so it neither draws nor takes space until advanceVehicle makes it VISIBLE
                // again.
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHint");
                appCompatImageView2.setVisibility(8);
                // Unit.INSTANCE is the Function1 result; callers get no value from it.
                return Unit.INSTANCE;
            // Ship: same flow as case 0, with the ship sound and picture, also leaving to the
            // left.
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application2 = AppContext.application;
                        if (application2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            // The sound id is a constant per case, not read from the Vehicle list.
                            // It must stay in step with the anim sound that startRound gives the
                            // same vehicle.
                            MediaPlayer create2 = MediaPlayer.create(application2, (int) R.raw.ship_anim);
                            create2.setOnCompletionListener(new CompletionListener(null));
                            create2.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity2 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) vehicleTransportActivity2.findCachedView(R.id.imageShip);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageShip");
                // The left exit moves the picture 3000 px left over 2000 ms, and the tap is
                // counted inside that call.
                VehicleTransportActivity.slideAwayLeft(vehicleTransportActivity2, appCompatImageView3);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageHint");
                // Hiding the hint again on a later tap changes nothing, because it is already GONE
                // after the first.
                appCompatImageView4.setVisibility(8);
                return Unit.INSTANCE;
            // Spaceship: the only case that uses neither slide helper, so it builds its own
            // animation and must call onVehicleSolved itself.
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create3 = MediaPlayer.create(application3, (int) R.raw.spaceship_anim);
                            create3.setOnCompletionListener(new CompletionListener(null));
                            create3.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity3 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) vehicleTransportActivity3.findCachedView(R.id.imageSpaceship);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageSpaceship");
                // Moves 0 px horizontally and from 0 to -2000 px vertically, which is 2000 px
                // upward from the picture's laid-out position.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
                // 2000 ms matches the left and right slides, so every exit takes the same time.
                translateAnimation.setDuration(2000);
                // No setFillAfter here, unlike the slide helpers; what happens to the picture at
                // the end is left to ViewDisableListener.
                translateAnimation.setAnimationListener(new ViewDisableListener(appCompatImageView5));
                // startAnimation only schedules the animation, so the count below runs
                // immediately, not when the spaceship leaves the screen.
                appCompatImageView5.startAnimation(translateAnimation);
                // Without this call, the spaceship tap would not count and finishedCount could
                // never reach vehicleCount.
                vehicleTransportActivity3.onVehicleSolved();
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageHint");
                appCompatImageView6.setVisibility(8);
                return Unit.INSTANCE;
            // Helicopter: the first of the four cases that leave to the right.
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application4 = AppContext.application;
                        if (application4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create4 = MediaPlayer.create(application4, (int) R.raw.helicopter_anim);
                            create4.setOnCompletionListener(new CompletionListener(null));
                            create4.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity4 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView7 = (AppCompatImageView) vehicleTransportActivity4.findCachedView(R.id.imageHelicopter);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "imageHelicopter");
                // slideAwayRight moves the picture 3000 px right over 2000 ms and counts the tap.
                VehicleTransportActivity.slideAwayRight(vehicleTransportActivity4, appCompatImageView7);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView8 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "imageHint");
                appCompatImageView8.setVisibility(8);
                return Unit.INSTANCE;
            // Airplane, leaving to the right like the helicopter.
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application5 = AppContext.application;
                        if (application5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            // As in every case, the clip plays only if isSoundOn is true at the
                            // moment of the tap.
                            MediaPlayer create5 = MediaPlayer.create(application5, (int) R.raw.airplane_anim);
                            create5.setOnCompletionListener(new CompletionListener(null));
                            create5.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity5 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView9 = (AppCompatImageView) vehicleTransportActivity5.findCachedView(R.id.imageAirplane);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "imageAirplane");
                VehicleTransportActivity.slideAwayRight(vehicleTransportActivity5, appCompatImageView9);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "imageHint");
                appCompatImageView10.setVisibility(8);
                return Unit.INSTANCE;
            // Ambulance, leaving to the right.
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application6 = AppContext.application;
                        if (application6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            // Each tap plays its clip through a fresh player, so quick taps on
                            // several pictures can play their clips at the same time.
                            MediaPlayer create6 = MediaPlayer.create(application6, (int) R.raw.ambulance_anim);
                            create6.setOnCompletionListener(new CompletionListener(null));
                            create6.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity6 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView11 = (AppCompatImageView) vehicleTransportActivity6.findCachedView(R.id.imageAmbulance);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView11, "imageAmbulance");
                VehicleTransportActivity.slideAwayRight(vehicleTransportActivity6, appCompatImageView11);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView12 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView12, "imageHint");
                appCompatImageView12.setVisibility(8);
                return Unit.INSTANCE;
            // Fire truck, leaving to the right.
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application7 = AppContext.application;
                        if (application7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create7 = MediaPlayer.create(application7, (int) R.raw.fire_truck_anim);
                            create7.setOnCompletionListener(new CompletionListener(null));
                            create7.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity7 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView13 = (AppCompatImageView) vehicleTransportActivity7.findCachedView(R.id.imageFireTruck);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView13, "imageFireTruck");
                // Exit direction is fixed per case, not per group: the ambulance and fire truck
                // leave right, while the car and police car leave left, though all four share the
                // traffic target.
                VehicleTransportActivity.slideAwayRight(vehicleTransportActivity7, appCompatImageView13);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView14 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView14, "imageHint");
                appCompatImageView14.setVisibility(8);
                return Unit.INSTANCE;
            // Tractor, leaving to the left. It is the only vehicle whose drag target is dragLand.
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application8 = AppContext.application;
                        if (application8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create8 = MediaPlayer.create(application8, (int) R.raw.tractor_anim);
                            create8.setOnCompletionListener(new CompletionListener(null));
                            create8.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity8 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView15 = (AppCompatImageView) vehicleTransportActivity8.findCachedView(R.id.imageTractor);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView15, "imageTractor");
                VehicleTransportActivity.slideAwayLeft(vehicleTransportActivity8, appCompatImageView15);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView16 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView16, "imageHint");
                appCompatImageView16.setVisibility(8);
                return Unit.INSTANCE;
            // Car, leaving to the left.
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application9 = AppContext.application;
                        if (application9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create9 = MediaPlayer.create(application9, (int) R.raw.car_anim);
                            create9.setOnCompletionListener(new CompletionListener(null));
                            create9.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity9 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView17 = (AppCompatImageView) vehicleTransportActivity9.findCachedView(R.id.imageCar);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView17, "imageCar");
                VehicleTransportActivity.slideAwayLeft(vehicleTransportActivity9, appCompatImageView17);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView18 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView18, "imageHint");
                appCompatImageView18.setVisibility(8);
                return Unit.INSTANCE;
            // Police car, leaving to the left.
            case 9:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application10 = AppContext.application;
                        if (application10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create10 = MediaPlayer.create(application10, (int) R.raw.police_car_anim);
                            create10.setOnCompletionListener(new CompletionListener(null));
                            create10.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity10 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView19 = (AppCompatImageView) vehicleTransportActivity10.findCachedView(R.id.imagePoliceCar);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView19, "imagePoliceCar");
                VehicleTransportActivity.slideAwayLeft(vehicleTransportActivity10, appCompatImageView19);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView20 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView20, "imageHint");
                appCompatImageView20.setVisibility(8);
                return Unit.INSTANCE;
            // Sail boat, leaving to the left; the highest wired position.
            case 10:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application11 = AppContext.application;
                        if (application11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        } else {
                            MediaPlayer create11 = MediaPlayer.create(application11, (int) R.raw.sail_boat_anim);
                            create11.setOnCompletionListener(new CompletionListener(null));
                            create11.start();
                        }
                    }
                } catch (Exception exception) {
                    Log.e("playMediaFile Error", exception.toString());
                }
                VehicleTransportActivity vehicleTransportActivity11 = (VehicleTransportActivity) this.target;
                AppCompatImageView appCompatImageView21 = (AppCompatImageView) vehicleTransportActivity11.findCachedView(R.id.imageSailBoat);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView21, "imageSailBoat");
                // If this was the last picture to be counted, onVehicleSolved has already queued
                // RoundEndTask by the time the hint is hidden.
                VehicleTransportActivity.slideAwayLeft(vehicleTransportActivity11, appCompatImageView21);
                ((AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint)).clearAnimation();
                AppCompatImageView appCompatImageView22 = (AppCompatImageView) ((VehicleTransportActivity) this.target).findCachedView(R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView22, "imageHint");
                appCompatImageView22.setVisibility(8);
                return Unit.INSTANCE;
            // throw null raises NullPointerException, so an out-of-range position fails on the
            // first tap instead of doing nothing.
            default:
                throw null;
        }
    }
}
