package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.base.res.AppContext;
import app.audio.SoundPlayer2.AdHelper.CompletionListener;
import app.prefs.AppPreferences;

import e1.h;
import e1.l.a.b_2;
import e1.l.b.e;
import e1.l.b.f;

/**
 * One handler class serves five click targets, selected by index. For every index, target must be
 * an AnimalFarmActivity.
 */
public final class OptionClickHandler extends f implements b_2<View, h> {
    public final int index;
    public final Object target;

    public OptionClickHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object e(Object obj) {
        int i = this.index;
        if (i != 0) {
            // Tapping the farm house enables the three options, hides the hint and stops its
            // animation, bounces the house, and plays the current animal's sound.
            if (i == 1) {
                View view4 = (View) obj;
                e.e(view4, "it");
                AnimalFarmActivity animalFarmActivity = (AnimalFarmActivity) this.target;
                int i2 = AnimalFarmActivity.INDEX_DEFAULT;
                ImageView imageView = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption1);
                e.d(imageView, "imageOption1");
                imageView.setEnabled(true);
                ImageView imageView2 = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption2);
                e.d(imageView2, "imageOption2");
                imageView2.setEnabled(true);
                ImageView imageView3 = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption3);
                e.d(imageView3, "imageOption3");
                imageView3.setEnabled(true);
                ImageView imageView4 = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHint);
                e.d(imageView4, "imageHint");
                imageView4.setVisibility(8);
                ((AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHint)).clearAnimation();
                Animation loadAnimation = AnimationUtils.loadAnimation(animalFarmActivity, net.sellevex.kids.vietnames.R.anim.bounce_low);
                ((ConstraintLayout) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutFarmHouse)).startAnimation(loadAnimation);
                String str = animalFarmActivity.currentAnimal;
                e.e(str, "name");
                // Play the sound of the current animal from its raw resource.
                int soundId = 0;
                try {
                    // The sound resource uses the name as a prefix, for example "cow" gives
                    // cow_anim. This is the reverse of the drawable pattern anim_cow. If the
                    // lookup fails, soundId stays 0.
                    String concat = str.concat("_anim");
                    Application application = AppContext.application;
                    if (application != null) {
                        Resources resources = application.getResources();
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            soundId = resources.getIdentifier(concat, "raw", application2.getPackageName());
                        } else {
                            e.i("application");
                            throw null;
                        }
                    } else {
                        e.i("application");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                // Nothing plays with sound off. Any failure while creating or starting the player
                // is only logged.
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 != null) {
                            MediaPlayer create = MediaPlayer.create(application3, soundId);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            e.i("application");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                return h.a;
            } else if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        View view = (View) obj;
                        e.e(view, "it");
                        AnimalFarmActivity.onOptionPicked((AnimalFarmActivity) this.target, view);
                        return h.a;
                    }
                    // Only indices 0 to 4 are handled; any other index ends in throw null.
                    throw null;
                }
                View view2 = (View) obj;
                e.e(view2, "it");
                AnimalFarmActivity.onOptionPicked((AnimalFarmActivity) this.target, view2);
                return h.a;
            } else {
                View view3 = (View) obj;
                e.e(view3, "it");
                AnimalFarmActivity.onOptionPicked((AnimalFarmActivity) this.target, view3);
                return h.a;
            }
        } else {
            // Index 0 is the back button and hands control to the activity's back handling.
            e.e((View) obj, "it");
            ((AnimalFarmActivity) this.target).onBackPressed();
            return h.a;
        }
    }
}
