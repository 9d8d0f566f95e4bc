package app.reward.ui;

import android.app.Application;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppContext;
import net.sellevex.kids.vietnames.R;

// Index 0 selects the math app, index 1 the English app: updates title, background and the chosen app id.
public final class AppSwitchListener extends e1.l.b.f implements e1.l.a.b_2<View, e1.h> {

    public final int index;
    public final Object target;

    /**
     * target must be a MoreAppsFragment. Only indices 0 and 1 are valid; any other throws a
     * NullPointerException when invoked.
     */
    public AppSwitchListener(int index, Object target) {
        super(1);
        this.index = index;
        this.target = target;

    }

    @Override
    public final Object e(Object view) {
       switch (index){
           case 0:
               e1.l.b.e.e((View)view, "it");
               AppCompatTextView textTitle = (AppCompatTextView)((MoreAppsFragment)target).findCachedView(R.id.textTitle);
               e1.l.b.e.d(textTitle, "textTitle");
               String title;
               // The title comes from the application's resources, so it follows the language last
               // applied by SettingFragment. A null application throws before anything changes.
               Application application = AppContext.application;
               if(application==null){
                   e1.l.b.e.i("application");
                   throw null;
               }
                   title = application.getString( R.string.app_math);
                   e1.l.b.e.d(title, "it.getString(stringRes)");
           textTitle.setText(title);
               ((AppCompatImageView)((MoreAppsFragment)target).findCachedView(R.id.imageAppBG)).setImageResource( R.drawable.bg_app_math);
            ((MoreAppsFragment)target).currentAppId =  ((MoreAppsFragment)target).mathAppId;
                return e1.h.a;
           case 1:

               e1.l.b.e.e((View)view, "it");
               textTitle = (AppCompatTextView)((MoreAppsFragment)target).findCachedView(R.id.textTitle);
               e1.l.b.e.d(textTitle, "textTitle");
              application = AppContext.application;
               if(application==null){
                   e1.l.b.e.i("application");
                   throw null;
               }

                   title = application.getString( R.string.app_en);
                   e1.l.b.e.d(title, "it.getString(stringRes)");
           textTitle.setText(title);
               ((AppCompatImageView)((MoreAppsFragment)target).findCachedView(R.id.imageAppBG)).setImageResource( R.drawable.bg_app_en);
                ((MoreAppsFragment)target).currentAppId = ((MoreAppsFragment)target).englishAppId;
                return e1.h.a;
           default:
               throw null;
       }
    }
}
