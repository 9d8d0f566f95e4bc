/*
 * Holds the click actions for QuitDialog's secondary buttons, chosen by kind. Kind 0 only
 * dismisses the dialog. Kind 1 dismisses it and then opens the stored more-apps link with an
 * ACTION_VIEW intent, and if starting that fails it tries the stored market URL instead.
 */
package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.sellevex.kids.education.entity.AppInfo;

import app.prefs.AppPreferences;

public final class QuitClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((QuitDialog)owner).dismiss();
                return;
            }
            case 1: {
                QuitDialog dialog = (QuitDialog)owner;
                dialog.dismiss();

                AppPreferences prefs = AppPreferences.instance;

                AppInfo info = prefs.getAppInfo();
                // If there is no app info or no more-apps link, the dialog just closes and nothing
                // opens.
                if (info != null && info.getMoreApp() != null) {
                    try {
                        // Reads the preferences again inside the try, so an exception from the
                        // parse or the start lands in the catch below.
                        info = prefs.getAppInfo();
                        String s = null;
                        if (info != null) {
                            s = info.getMoreApp();
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        dialog.startActivity(intent);
                    } catch (Exception exception) {
                        // When opening the link fails, e.g. because no app handles it, the market
                        // URL is tried next. A null market URL ends the click silently, and an
                        // exception from this second start is not caught.
                        info = AppPreferences.instance.getAppInfo();
                        String s = null;
                        if (info != null) {
                            s = info.getMarketUrl();
                        }
                        if (s == null) {
                            return;
                        }

                        Intent intent = new Intent(Intent.ACTION_VIEW
                                , Uri.parse(s));
                        dialog.startActivity(intent);
                    }
                }
                return;
            }
        }
        // Any kind other than 0 or 1 throws a NullPointerException here.
        throw null;
    }

    public QuitClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
