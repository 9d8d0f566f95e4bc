/*
 * Shows a grid of letters read from a string array and offers two modes: stepping through the
 * letters one by one, and playing a song. The button handlers first toggle isAlphabetsPlaying or
 * isSongPlaying, then call playAlphabets or playSong. Each of those methods reads its flag to
 * decide whether to start its mode or to stop it and reset the button icon. Each letter step is
 * scheduled on the main thread through AlphabetPlaybackRunnable. The song uses the single
 * MediaPlayer field, which is released when the song stops or when the activity is destroyed.
 * Views are looked up through a per-activity cache.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AndroidUtils;
import app.core.AppContext;
import app.learn.adapter.AlphabetAdapter;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;
import app.learn.model.GameType;
import shared.kids.learning.core.ui.alphabets.AlphabetPlaybackRunnable;
import shared.kids.learning.core.ui.alphabets.SongCompletionCallback;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import app.audio.CompletionListener;
import kotlin.collections.ArraysKt;

public final class AlphaLearnActivity extends BaseAdActivity {
    public final int layoutId = net.sellevex.kids.vietnames.R.layout.activity_alpha_learn;
    /**
     * Default kept when the launching intent carries no GameType under key_game_type.
     */
    public GameType gameType = GameType.AL_LOWERCASE;
    public AlphabetAdapter adapter;
    public List<String> alphabets;
    public boolean isSongPlaying;
    public MediaPlayer mediaPlayer;
    public boolean isAlphabetsPlaying;
    /**
     * Position of the next letter to play; set back to 0 whenever the run-through stops or reaches
     * the end.
     */
    public int currentIndex;
    /**
     * Created lazily by findCachedViewById; maps view ids to views.
     */
    public HashMap viewCache;

    public AlphaLearnActivity() {
        // The alphabet list is read while the activity is constructed, so AppContext.application
        // must be set before this screen is created, or construction throws.
        Application application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String[] stringArray = application.getResources().getStringArray(net.sellevex.kids.vietnames.R.array.alphabets_array);
        this.alphabets = ArraysKt.toList(stringArray);
    }

    public static final void playAlphabets(AlphaLearnActivity alphaLearnActivity) {
        // Stops when the flag has been turned off or the index has run past the last letter. For
        // example, with 26 letters an index of 26 ends the run, clears the flag, rewinds to the
        // first letter and shows the play icon again.
        if (!alphaLearnActivity.isAlphabetsPlaying || alphaLearnActivity.currentIndex >= alphaLearnActivity.alphabets.size()) {
            alphaLearnActivity.isAlphabetsPlaying = false;
            alphaLearnActivity.currentIndex = 0;
            ((AppCompatImageView) alphaLearnActivity.findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlayAlphabets)).setImageResource(net.sellevex.kids.vietnames.R.drawable.ic_play);
            return;
        }
        // The shake marks only the start of a run, so later steps skip it.
        if (alphaLearnActivity.currentIndex == 0) {
            YoYo.with(Techniques.Shake).playOn((AppCompatImageView) alphaLearnActivity.findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlayAlphabets));
        }
        ((AppCompatImageView) alphaLearnActivity.findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlayAlphabets)).setImageResource(net.sellevex.kids.vietnames.R.drawable.ic_stop);
        int i = alphaLearnActivity.currentIndex;
        // Pause before every non-empty letter except the first one
        long j = 0;
        // Worked cases: index 0 posts with no delay, index 5 holding a letter waits 1000 ms, and
        // an index holding an empty string posts at once.
        if (i != 0) {
            if (alphaLearnActivity.alphabets.get(i).length() != 0) {
                j = 1000;
            }
        }
        // The next step runs later on the main looper, with this activity handed to
        // AlphabetPlaybackRunnable.
        new Handler(Looper.getMainLooper()).postDelayed(new AlphabetPlaybackRunnable(alphaLearnActivity), j);
    }

    // The auto-play step (LearnAutoClicker) asks for the next letter under this name.
    public static final void playNextAlphabet(AlphaLearnActivity alphaLearnActivity) {
        playAlphabets(alphaLearnActivity);
    }

    public static final void playSong(AlphaLearnActivity alphaLearnActivity) {
        // Stop path: release any player, ignore errors from the release, and show the song icon
        // again.
        if (!alphaLearnActivity.isSongPlaying) {
            try {
                MediaPlayer mediaPlayer = alphaLearnActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            } catch (Exception ignored) {
            }
            ((AppCompatImageView) alphaLearnActivity.findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlaySong)).setImageResource(net.sellevex.kids.vietnames.R.drawable.ic_song);
            return;
        }
        YoYo.with(Techniques.Shake).playOn((AppCompatImageView) alphaLearnActivity.findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlaySong));
        SongCompletionCallback callback = new SongCompletionCallback(alphaLearnActivity);
        // Stays null unless a player is created and started, so muted sound or a failure stores no
        // player in the field.
        MediaPlayer mediaPlayer2 = null;
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application != null) {
                    // MediaPlayer.create returns null when it can't prepare the resource; the
                    // exception from the next call on it is caught below and logged.
                    MediaPlayer created = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.alpha_song_abc);
                    created.setOnCompletionListener(new CompletionListener(callback));
                    created.start();
                    mediaPlayer2 = created;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                // Sound is off: finish right away
                callback.invoke(Unit.INSTANCE);
            }
        } catch (Exception exc) {
            // Errors are only logged; the method still stores the player and shows the stop icon.
            Log.e("playMediaFile Error", exc.toString());
        }
        alphaLearnActivity.mediaPlayer = mediaPlayer2;
        ((AppCompatImageView) alphaLearnActivity.findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlaySong)).setImageResource(net.sellevex.kids.vietnames.R.drawable.ic_stop);
    }

    @Override
    public void initViews() {
        super.initViews();
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(net.sellevex.kids.vietnames.R.id.recyclerLearn);
        // Eight letters per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 8));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(net.sellevex.kids.vietnames.R.id.recyclerLearn);
        AlphabetAdapter alphabetAdapter = new AlphabetAdapter(recyclerView2);
        this.adapter = alphabetAdapter;
        alphabetAdapter.setData(this.alphabets);
        AlphabetAdapter alphabetAdapter2 = this.adapter;
        if (alphabetAdapter2 != null) {
            GameType type = this.gameType;
            // The adapter gets the value held at this moment; a later change to gameType doesn't
            // reach it.
            alphabetAdapter2.gameType = type;
        }
        AlphabetAdapter alphabetAdapter3 = this.adapter;
        if (alphabetAdapter3 != null) {
            // A letter tap plays that letter's sound through the shared AlphabetClick instance.
            alphabetAdapter3.onItemClick = AlphaLearnActivity$AlphabetClick.INSTANCE;
        }
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutBanner);
        loadBanner(linearLayout);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A value that isn't a GameType is ignored, and the default stays.
            Object obj = extras.get("key_game_type");
            if (obj != null) {
                if (obj instanceof GameType) {
                    this.gameType = (GameType) obj;
                }
            }
        }
    }

    @Override
    public void initListeners() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBack);
        AndroidUtils.applyClickEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlphaLearnActivity.this.onBackPressed();
            }
        });
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlayAlphabets);
        AndroidUtils.applyClickEffect(appCompatImageView2, 0.0f, 0L, 3);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlayAlphabets);
        // Index 0 selects the letters branch and index 1 the song branch of
        // AlphaLearnActivity$ButtonClick.
        AndroidUtils.setOnClick(appCompatImageView3, new AlphaLearnActivity$ButtonClick(0, this));
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlaySong);
        AndroidUtils.applyClickEffect(appCompatImageView4, 0.0f, 0L, 3);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePlaySong);
        AndroidUtils.setOnClick(appCompatImageView5, new AlphaLearnActivity$ButtonClick(1, this));
    }

    @Override
    public void onStatusChanged(boolean changed) {
        AlphabetAdapter alphabetAdapter = this.adapter;
        if (alphabetAdapter != null) {
            // Redraws every cell, whatever value is passed in.
            alphabetAdapter.notifyDataSetChanged();
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A failed lookup stores null, which reads back as a miss, so findViewById runs again the
        // next time that id is requested.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any player still held when the screen is destroyed; errors from the release are
        // ignored.
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.release();
            }
        } catch (Exception ignored) {
        }
    }
}
