/*
 * Click handler for the update dialog's two buttons, chosen by index: 0 dismisses UpdateFragment,
 * and 1 dismisses it and opens the app's store page from the AppInfo stored in AppPreferences. It
 * tries the market package as a URI first and, if that launch throws, retries with the market URL.
 */
package app.reward.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import app.prefs.AppPreferences;
import net.sellevex.kids.education.entity.AppInfo;

// Index 0 closes the dialog; index 1 closes it and opens the store page, falling back to the web URL.
public final class UpdateClickListener implements View.OnClickListener{

    public final int index;
    public final Object target;

        public UpdateClickListener(int index, Object target) {
            this.index = index;
            this.target = target;
        }

        @Override
        public final void onClick(View v) {
            switch (index){
                case 0:
                    ((UpdateFragment)target).dismiss();
                    break;
                case 1:
                    ((UpdateFragment)target).dismiss();
                    Objects.requireNonNull((UpdateFragment)target);
                    try {
                        AppPreferences prefs = AppPreferences.instance;
                        AppInfo appInfo = prefs.getAppInfo();
                        if(appInfo!=null) {
                            // The market package, when set, is parsed as a full URI; otherwise the
                            // web URL is used directly.
                            String marketPackage = appInfo.getMarketPackage() != null ? appInfo.getMarketPackage() : appInfo.getMarketUrl();
                            // A null market package opens the web URL instead; with neither set,
                            // nothing opens.
                            if (marketPackage != null) {
                                ((UpdateFragment)target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketPackage)));
                            }
                        }
                    } catch (Exception e) {
                            // Any exception from the first attempt, including no activity for the
                            // URI, lands here; the app info is read again and only a non-null
                            // market URL is opened, without its own catch.
                            AppPreferences prefs = AppPreferences.instance;
                                AppInfo appInfo = prefs.getAppInfo();
                            if(appInfo!=null) {
                                String marketUrl = appInfo.getMarketUrl();
                                if (marketUrl != null) {
                                    ((UpdateFragment)target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
                                }
                            }
                        }

                    break;
                default:
                    // Indexes other than 0 and 1 throw a NullPointerException.
                    throw null;
            }

        }
    }
