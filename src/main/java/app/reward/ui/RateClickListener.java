/*
 * Holds the click actions for RateDialog's buttons, chosen by kind. Kind 0 dismisses the dialog.
 * Kind 1 dismisses it and opens a store link with an ACTION_VIEW intent, preferring the market
 * package link over the market URL. If starting the activity throws, it tries the market URL
 * again.
 */
package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.sellevex.kids.education.entity.AppInfo;

import app.prefs.AppPreferences;

public final class RateClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((RateDialog)owner).dismiss();
                return;
            }
            case 1: {
                RateDialog dialog = (RateDialog)owner;
                dialog.dismiss();

                // Falls back to the web store page when the market link can't be opened.
                try {
                    // Missing app info means nothing opens. A null market link opens the web
                    // URL instead.
                    AppInfo info = AppPreferences.instance.getAppInfo();
                    if (info != null) {
                        // If both the package link and the URL are null, the check below skips the
                        // start, so the dialog closes and nothing opens.
                        String market = info.getMarketPackage() != null ? info.getMarketPackage() : info.getMarketUrl();
                        if (market != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
                            dialog.startActivity(intent);
                        }
                    }
                } catch (Exception exception) {
                    // App info is read again from the preferences in the fallback. A failure here
                    // with the URL is not caught, so it leaves onClick.
                    AppInfo info = AppPreferences.instance.getAppInfo();
                    if (info != null) {
                        String market = info.getMarketUrl();
                        // A null market URL means the fallback opens nothing.
                        if (market != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
                            dialog.startActivity(intent);
                        }
                    }
                }
                return;
            }
        }
        // An unknown kind reaches this line and raises a NullPointerException.
        throw null;
    }

    public RateClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
