/*
 * Full-screen settings dialog for music, sound and display language. initData applies the saved
 * language locale and sets the four checkboxes from AppPreferences. initListeners attaches the
 * shared SettingToggleListener instances to the music and sound boxes, and SettingClickListener to
 * the close icon and language boxes. A language click saves the choice and then calls the static
 * applyLanguage, which updates the locale again and reloads four labels through the same view
 * cache.
 */
package app.reward.ui;

import android.app.Application;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import net.sellevex.kids.vietnames.R;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SettingFragment extends BaseDialogFragment {
    /**
     * Maps boxed view ids to found views; it is built lazily and cleared on resume so views are
     * looked up again.
     */
    public HashMap viewCache;

    // Finds a view under the fragment's root view, caching it by id.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Stored nulls count as misses, so an id the layout lacks is searched for on every call.
        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            // With no root view yet, or none any more, it returns null and caches nothing.
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap cache = this.viewCache;
        if(cache != null) {
            // Emptying the cache makes later lookups resolve against the current root view.
            cache.clear();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                window.setLayout(-1, -1);
            }
        }
    }

    public final int layoutId;

    @Override
    public void onResumed() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }


    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        Resources res = this.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        Intrinsics.checkNotNullParameter(res, "resources");
        // The stored code, such as "vi", becomes a language-only Locale that is also made the JVM
        // default.
        Locale locale = new Locale(AppPreferences.instance.getLanguage());
        Locale.setDefault(locale);
        Configuration conf = new Configuration();
        conf.locale = locale;
        // Updating both the fragment's resources and the application's keeps strings fetched
        // through either in the chosen language; applyLanguage repeats these same steps.
        res.updateConfiguration(conf, res.getDisplayMetrics());
        Application application = AppContext.application;
        if(application==null){
            // Throws if AppContext.application was never set.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        application.getResources().updateConfiguration(conf, res.getDisplayMetrics());
        // setChecked notifies any OnCheckedChangeListener already attached, which for these boxes
        // would store the same value back.
        CheckBox checkBox = (AppCompatCheckBox)this.findCachedView(R.id.checkMusic);
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkMusic");
        boolean checked = AppPreferences.instance.isMusicOn();
        checkBox.setChecked(checked);
        checkBox = (AppCompatCheckBox)this.findCachedView(R.id.checkSound);
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkSound");
        checked = AppPreferences.instance.isSoundOn();
        checkBox.setChecked(checked);
        checkBox = (AppCompatCheckBox)this.findCachedView(R.id.checkEn);
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkEn");
        // With a stored language other than "en" or "vi", both language boxes stay unchecked.
        checkBox.setChecked(Intrinsics.areEqual(AppPreferences.instance.getLanguage(), "en"));
        checkBox = (AppCompatCheckBox)this.findCachedView(R.id.checkVn);
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkVn");
        // Both boxes compare against the same stored value, so at most one of them ends up
        // checked.
        checkBox.setChecked(Intrinsics.areEqual(AppPreferences.instance.getLanguage(), "vi"));
    }

    @Override
    public void initListeners() {
        // The close icon gets the click effect before its listener is set; the checkboxes get only
        // listeners.
        AppCompatImageView imageClose = (AppCompatImageView)this.findCachedView(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        AndroidUtils.applyClickEffect(imageClose, 0.0F, 0L, 3);
        ((AppCompatImageView)this.findCachedView(R.id.imageClose)).setOnClickListener(new SettingClickListener(0, this));
        ((AppCompatCheckBox)this.findCachedView(R.id.checkMusic)).setOnCheckedChangeListener(SettingToggleListener.musicListener);
        ((AppCompatCheckBox)this.findCachedView(R.id.checkSound)).setOnCheckedChangeListener(SettingToggleListener.soundListener);
        ((AppCompatCheckBox)this.findCachedView(R.id.checkEn)).setOnClickListener(new SettingClickListener(1, this));
        ((AppCompatCheckBox)this.findCachedView(R.id.checkVn)).setOnClickListener(new SettingClickListener(2, this));
    }

    public SettingFragment() {
        this.layoutId = R.layout.fragment_setting;
    }

    // Applies the saved language to the resources and refreshes the labels.
    public static final void applyLanguage(SettingFragment fragment) {
        // Called from SettingClickListener after it saves the language; it rebuilds the
        // Configuration from AppPreferences rather than taking a Locale.
        Resources resources = fragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Locale locale = new Locale(AppPreferences.instance.getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        // Only the locale is set on a fresh Configuration; updateConfiguration applies it with the
        // current display metrics.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Application app = AppContext.application;
        if(app==null){
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        app.getResources().updateConfiguration(configuration, resources.getDisplayMetrics());
        // Each label is looked up through the cache and re-read from AppContext.application after
        // the update, so e.g. R.string.music resolves in the new locale.
        AppCompatTextView textView = (AppCompatTextView)fragment.findCachedView(R.id.textMessage);
        Intrinsics.checkNotNullExpressionValue(textView, "textMessage");
        String text;
        app = AppContext.application;
        // Every lookup re-checks AppContext.application and throws if it is unset; the nesting
        // only chains those checks, and each else branch sets one label.
        if(app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        } else {
            text = app.getString(R.string.setting);
            Intrinsics.checkNotNullExpressionValue(text, "it.getString(stringRes)");
            textView.setText(text);
            textView = (AppCompatTextView)fragment.findCachedView(R.id.textMusic);
            Intrinsics.checkNotNullExpressionValue(textView, "textMusic");
            app = AppContext.application;
            if(app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            } else {
                text = app.getString(R.string.music);
                Intrinsics.checkNotNullExpressionValue(text, "it.getString(stringRes)");
                textView.setText(text);
                textView = (AppCompatTextView)fragment.findCachedView(R.id.textSound);
                Intrinsics.checkNotNullExpressionValue(textView, "textSound");
                app = AppContext.application;
                if(app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                } else {
                    text = app.getString(R.string.sound);
                    Intrinsics.checkNotNullExpressionValue(text, "it.getString(stringRes)");
                    textView.setText(text);
                    textView = (AppCompatTextView)fragment.findCachedView(R.id.textLanguage);
                    Intrinsics.checkNotNullExpressionValue(textView, "textLanguage");
                    app = AppContext.application;
                    if(app == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    } else {
                        text = app.getString(R.string.language);
                        Intrinsics.checkNotNullExpressionValue(text, "it.getString(stringRes)");
                        textView.setText(text);
                    }
                }
            }
        }
    }
}
