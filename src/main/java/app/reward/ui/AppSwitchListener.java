/*
 * Click action for the two app icons in the more-apps dialog: it switches the dialog's title text,
 * background image and currentAppId to one of two apps, picked by index. It reads views through
 * MoreAppsFragment.findCachedView and strings through AppContext.application. The currentAppId it
 * writes is the one that DownloadClickListener index 1 later opens in the store.
 */
package app.reward.ui;

import android.app.Application;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppContext;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Index 0 selects the math app, index 1 the English app: updates title, background and the chosen app id.
public final class AppSwitchListener extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * 0 picks the math app and 1 the English app; any other value makes invoke throw a
     * NullPointerException.
     */
    public final int index;
    /**
     * Held as Object and cast to MoreAppsFragment on every call, so any other type fails with
     * ClassCastException.
     */
    public final Object target;

    public AppSwitchListener(int index, Object target) {
        // Arity 1 for the Kotlin Lambda base, matching the single View argument of invoke.
        super(1);
        this.index = index;
        this.target = target;

    }

    @Override
    public final Unit invoke(View view) {
       switch (index){
           case 0:
               // Throws if the clicked view is null.
               Intrinsics.checkNotNullParameter((View)view, "it");
               AppCompatTextView textTitle = (AppCompatTextView)((MoreAppsFragment)target).findCachedView(R.id.textTitle);
               // findCachedView returns null once the fragment has no root view; this check then
               // throws instead of setting text on null.
               Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
               String title;
               Application application = AppContext.application;
               if(application==null){
                   // Throws when AppContext.application was never set, before any string lookup.
                   Intrinsics.throwUninitializedPropertyAccessException("application");
                   throw null;
               }
                   title = application.getString( R.string.app_math);
                   Intrinsics.checkNotNullExpressionValue(title, "it.getString(stringRes)");
           textTitle.setText(title);
               ((AppCompatImageView)((MoreAppsFragment)target).findCachedView(R.id.imageAppBG)).setImageResource( R.drawable.bg_app_math);
            ((MoreAppsFragment)target).currentAppId =  ((MoreAppsFragment)target).mathAppId;
                return Unit.INSTANCE;
           case 1:

               Intrinsics.checkNotNullParameter((View)view, "it");
               textTitle = (AppCompatTextView)((MoreAppsFragment)target).findCachedView(R.id.textTitle);
               Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
              application = AppContext.application;
               if(application==null){
                   Intrinsics.throwUninitializedPropertyAccessException("application");
                   throw null;
               }

                   title = application.getString( R.string.app_en);
                   Intrinsics.checkNotNullExpressionValue(title, "it.getString(stringRes)");
           textTitle.setText(title);
               ((AppCompatImageView)((MoreAppsFragment)target).findCachedView(R.id.imageAppBG)).setImageResource( R.drawable.bg_app_en);
                ((MoreAppsFragment)target).currentAppId = ((MoreAppsFragment)target).englishAppId;
                return Unit.INSTANCE;
           default:
               throw null;
       }
    }
}
