/*
 * Click handler for the two buttons of the more-apps dialog, chosen by index: 0 only dismisses
 * MoreAppsFragment, and 1 dismisses it and then opens the store listing for the fragment's
 * currentAppId.
 */
package app.reward.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

// Index 0 closes the dialog; index 1 closes it and opens the selected app in the store, falling back to the web page.
public final class DownloadClickListener implements View.OnClickListener{

    public final int index;
    public final Object target;

        public DownloadClickListener(int index, Object target) {
            this.index = index;
            this.target = target;
        }

        @Override
        public final void onClick(View v) {
            switch (index){
                case 0:
                    ((MoreAppsFragment)target).dismiss();
                    break;
                case 1:
                    ((MoreAppsFragment)target).dismiss();
            // The fragment's activity is the launch context; when it is null nothing opens.
            Context context = ((MoreAppsFragment)target).getActivity();
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "act");
                String appId = ((MoreAppsFragment)target).currentAppId;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(appId, "appId");

                // If no app handles the market: scheme, startActivity throws and the catch retries
                // with the Play Store web URL, e.g. appId com.example.app.two gives
                // ...details?id=com.example.app.two; that second launch is not caught.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appId)));
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                }
            }
                    break;
                default:
                    throw null;

            }

        }
    }
