package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.prefs.AppPreferences;

import net.sellevex.kids.education.entity.AppInfo;
import net.sellevex.kids.education.ui.main.MainGameActivity;

/**
 * The long press on the home screen's new-app banner (0 the app's picture, 1 its download
 * button), the grown-up's way past the banner's tap hint: it opens the store link of the stored
 * app info (moreApp), falling back to its web page (marketUrl).
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int index;
    public final MainGameActivity activity;

    public LongClickListener(int index, MainGameActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        AppInfo info = AppPreferences.instance.getAppInfo();
        if (info == null) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getMoreApp())));
        } catch (Exception e) {
            if (info.getMarketUrl() != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getMarketUrl())));
            }
        }
        return true;
    }
}
