/*
 * Runs a menu screen with a back button and six card images. Opening it plays an intro sound when
 * sound is on. Tapping a card plays a click sound, stores that card's number in selectedCard and
 * opens a DifficultyDialog. Each view is fetched through findCachedView, which keeps one lookup
 * per id in viewCache. Each click goes to a CardClickHandler that holds a case number and the
 * activity. The dialog's two choices receive MemoryStartHandler objects built with 0 and 1 and the
 * activity itself.
 */
package net.sellevex.kids.education.ui.memory;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.reward.ui.DifficultyDialog;
import app.core.AppContext;

import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.sellevex.kids.vietnames.R;

import unnamed.MemoryStartHandler;

public final class MemoryActivity extends BaseAdActivity {
    /**
     * Number of the card set last tapped, 1 to 6 as written by CardClickHandler; it starts at 1
     * and is written just before showDialog, so it holds the tapped set while the dialog is open.
     */
    public int selectedCard = 1;
    /**
     * Layout handed to the base class through getLayoutId.
     */
    public final int layoutRes = R.layout.activity_memory;

    @Override
    public int getLayoutId() { return this.layoutRes; }

    @Override
    public void initData() {
        // Base setup runs first, and the intro sound follows it.
        super.initData();
        // A failure to create or start the player is only logged, so the screen still opens, just
        // without sound.
        try {
            // Sound plays only when the preference is on; otherwise no player is created at all.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // The player is built from the application context held in AppContext rather than
                // from the activity.
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.memory);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }
    }

    @Override
    public void initObservers() {
        // Back button, wired to case 0 of CardClickHandler, which finishes the activity.
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.animateButton(imageBack, 0.0F, 0L, 3);
        AndroidUtils.setOnClick(imageBack, new CardClickHandler(0, this));


        AppCompatImageView imageCardAlpha = (AppCompatImageView) findCachedView(R.id.imageCardAlpha);
        AndroidUtils.animateCard(imageCardAlpha, null, false, false, 0.0F, 0L, 31);
        // Each card gets its own handler whose number, 1 to 6, becomes selectedCard, so changing a
        // number here changes which set is recorded for that image.
        AndroidUtils.setOnClick(imageCardAlpha, new CardClickHandler(1, this));

        AppCompatImageView imageCardNumber = (AppCompatImageView) findCachedView(R.id.imageCardNumber);
        AndroidUtils.animateCard(imageCardNumber, null, false, false, 0.0F, 0L, 31);
        AndroidUtils.setOnClick(imageCardNumber, new CardClickHandler(2, this));

        AppCompatImageView imageCardAnimal = (AppCompatImageView) findCachedView(R.id.imageCardAnimal);
        AndroidUtils.animateCard(imageCardAnimal, null, false, false, 0.0F, 0L, 31);
        AndroidUtils.setOnClick(imageCardAnimal, new CardClickHandler(3, this));

        AppCompatImageView imageCardVeh = (AppCompatImageView) findCachedView(R.id.imageCardVeh);
        AndroidUtils.animateCard(imageCardVeh, null, false, false, 0.0F, 0L, 31);
        AndroidUtils.setOnClick(imageCardVeh, new CardClickHandler(4, this));

        AppCompatImageView imageCardFruit = (AppCompatImageView) findCachedView(R.id.imageCardFruit);
        AndroidUtils.animateCard(imageCardFruit, null, false, false, 0.0F, 0L, 31);
        AndroidUtils.setOnClick(imageCardFruit, new CardClickHandler(5, this));

        AppCompatImageView imageCardVeg = (AppCompatImageView) findCachedView(R.id.imageCardVeg);
        AndroidUtils.animateCard(imageCardVeg, null, false, false, 0.0F, 0L, 31);
        AndroidUtils.setOnClick(imageCardVeg, new CardClickHandler(6, this));
    }

    // Opens the dialog for the selected card, with one handler per choice.
    public static final void showDialog(MemoryActivity activity) {
        // The dialog is shown before its callbacks are assigned; handlers 0 and 1 both receive
        // this same activity instance.
        final DifficultyDialog dialog = new DifficultyDialog();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, null);
        MemoryStartHandler easyHandler = new MemoryStartHandler(0, activity);
        dialog.easyCallback = easyHandler;
        MemoryStartHandler hardHandler = new MemoryStartHandler(1, activity);
        dialog.hardCallback = hardHandler;
    }

    /**
     * Map from view id to view, created lazily and filled only by findCachedView.
     */
    public HashMap viewCache;

    // Looks a view up once and keeps it for later calls.
    public View findCachedView(int i) {
        // The map stays null until the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key for both get and put.
        View get = (View) this.viewCache.get(i);
        // A missing entry and a stored null look the same here, so an id that findViewById could
        // not find is searched again on every call.
        if (get == null) {
            get = this.findViewById(i);
            this.viewCache.put(i, get);
        }
        return get;
    }

    // Click handler: 0 closes the screen, 1 to 6 pick a card set.
    public static final class CardClickHandler implements Function1<View, Unit> {
        /**
         * Case number chosen in invoke: 0 finishes the activity, and 1 to 6 record a card set and
         * open the dialog.
         */
        public final int stateBundle;
        /**
         * The activity the handler acts on; invoke casts it to MemoryActivity in every case.
         */
        public final Object bundle;
        public CardClickHandler(int stateBundle, Object bundle)  {
            this.stateBundle = stateBundle;
            this.bundle = bundle;
        }

        @Override
        public final Unit invoke(View view) {
            // Example: the handler built with 3 for imageCardAnimal plays the click sound, sets
            // selectedCard to 3 and opens the dialog.
            switch (this.stateBundle) {
                // Ends the screen without playing any sound.
                case 0:
                    ((MemoryActivity)this.bundle).finish();
                    return Unit.INSTANCE;
                case 1:
                    // A sound failure is logged and does not stop the card being recorded or the
                    // dialog opening.
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.colortouch_4);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    ((MemoryActivity)this.bundle).selectedCard = 1;
                    // selectedCard has just been set, so the dialog opens with the new value
                    // already stored.
                    MemoryActivity.showDialog((MemoryActivity)this.bundle);
                    return Unit.INSTANCE;
                case 2:
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.colortouch_4);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    ((MemoryActivity)this.bundle).selectedCard = 2;
                    MemoryActivity.showDialog((MemoryActivity)this.bundle);
                    return Unit.INSTANCE;
                case 3:
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.colortouch_4);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    ((MemoryActivity)this.bundle).selectedCard = 3;
                    MemoryActivity.showDialog((MemoryActivity)this.bundle);
                    return Unit.INSTANCE;
                case 4:
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.colortouch_4);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    ((MemoryActivity)this.bundle).selectedCard = 4;
                    MemoryActivity.showDialog((MemoryActivity)this.bundle);
                    return Unit.INSTANCE;
                case 5:
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.colortouch_4);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    ((MemoryActivity)this.bundle).selectedCard = 5;
                    MemoryActivity.showDialog((MemoryActivity)this.bundle);
                    return Unit.INSTANCE;
                case 6:
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.colortouch_4);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    ((MemoryActivity)this.bundle).selectedCard = 6;
                    MemoryActivity.showDialog((MemoryActivity)this.bundle);
                    return Unit.INSTANCE;
            }
            // Any case number outside 0 to 6 reaches here and throws a NullPointerException.
            throw null;
        }
    }
}
