/*
 * Checked-change handler for the settings checkboxes, shared as two static instances. Kind 0
 * (musicListener) saves the "MUSIC" flag and starts or pauses the shared SoundPlayer.mediaPlayer.
 * Kind 1 (soundListener) saves the "SOUND" flag.
 */
package app.reward.ui;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.CompoundButton;

import app.audio.SoundPlayer;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 stores the music setting and starts or pauses playback; kind 1 stores the sound setting.
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final SettingToggleListener musicListener = new SettingToggleListener(0);
    public static final SettingToggleListener soundListener = new SettingToggleListener(1);

    public final  int kind;

    public  SettingToggleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                // apply commits to memory at once and to disk in the background, so the read below
                // sees the new flag if isMusicOn reads this key.
                AppPreferences.getSharedPreferences(AppPreferences.instance)
                        .edit()
                        .putBoolean("MUSIC", isChecked)
                        .apply();
                boolean val = AppPreferences.instance.isMusicOn();
                // A missing player is skipped, and errors from start or pause, such as calling
                // them in a wrong player state, are swallowed so a toggle never crashes the
                // dialog.
                try {
                    if (val) {
                        MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }

                    } else {
                        MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }

                    }
                } catch (Exception ignored) {

                }

                break;
            case 1:
                SharedPreferences shareReferences = AppPreferences.sharedPreferences;
                // Uses the static sharedPreferences field directly; if it was never set, this
                // throws before anything is saved.
                if (shareReferences!=null) {
                    shareReferences.edit()
                            .putBoolean("SOUND", isChecked)
                            .apply();
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                break;
            default:
                throw null;
        }
    }
}
