/*
 * Shows a two-column grid of ten colour names above an ad banner, sized from the screen height.
 * initData plays an intro sound when sound is on, sizes recyclerColor, posts setupColorGrid to run
 * later on the UI thread and loads the banner. onRewardedResult repeats the sizing with the
 * banner's height subtracted and then rebuilds the grid. setupColorGrid builds a fresh
 * ColorLearnAdapter on each call and sets a ColorLearnAction as its click handler. Views come from
 * findCachedView.
 */
package net.sellevex.kids.education.ui.color;

import android.app.Activity;
import android.app.Application;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AndroidUtils;
import app.learn.adapter.ColorLearnAdapter;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.audio.CompletionListener;
import app.animation.ColorLearnAction;
import app.core.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class ColorLearnActivity extends BaseAdActivity {
   public final int layoutId;
   /**
    * Ten colour labels passed to the adapter in this order.
    */
   public ArrayList<String> colorNames;
   /**
    * Null until setupColorGrid first runs; it is replaced with a new adapter on every call.
    */
   public ColorLearnAdapter colorAdapter;
   public HashMap viewCache;

   public ColorLearnActivity() {
      this.layoutId = net.sellevex.kids.vietnames.R.layout.activity_color_learn;
      this.colorNames = new ArrayList<>(Arrays.asList("Xanh Lá Cây", "Màu Đỏ", "Màu Vàng", "Màu Tím", "Xanh Nước Biển", "Màu Đen", "Màu Nâu", "Màu Trắng", "Màu Hồng", "Màu Cam"));
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void initObservers() {
      AppCompatImageView imageBack = (AppCompatImageView)this.findCachedView(net.sellevex.kids.vietnames.R.id.imageBack);
      AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
      ((AppCompatImageView)this.findCachedView(net.sellevex.kids.vietnames.R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The back image delegates to onBackPressed rather than finish, so any back handling
            // in the base activity still applies.
            ColorLearnActivity.this.onBackPressed();
         }
      });
   }

   @Override
   public void initData() {
      // Base initialisation runs before the sound, sizing and banner steps.
      super.initData();

      // Best-effort sound: a null application or a failed player is caught and only logged, so the
      // sizing below always runs.
      try {
         if (AppPreferences.isSoundOn()) {
            Application app = AppContext.application;
            if (app == null) {
               throw null;
            }

            MediaPlayer mp = MediaPlayer.create(app, net.sellevex.kids.vietnames.R.raw.learn_colors);
            mp.setOnCompletionListener(new CompletionListener(null));
            mp.start();
         }
      } catch (Exception e) {
         Log.e("playMediaFile Error", e.toString());
      }

      DisplayMetrics metrics = new DisplayMetrics();
      WindowManager windowManager = this.getWindowManager();
      windowManager.getDefaultDisplay().getMetrics(metrics);
      int screenHeight = metrics.heightPixels;
      RecyclerView recyclerColor = (RecyclerView)this.findCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor);
      // Integer maths: with heightPixels 1080, 1080 / 5 * 2 gives 432, which is passed along with
      // the full 1080.
      AndroidUtils.setSize(recyclerColor, screenHeight / 5 * 2, screenHeight);
      ((RecyclerView)this.findCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor)).post(new Runnable() {
         @Override
         public final void run() {
            ColorLearnActivity.setupColorGrid(ColorLearnActivity.this);
         }
      });
      LinearLayout layoutBanner = (LinearLayout)this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutBanner);
      // The banner load starts after the grid setup has been queued.
      this.loadBanner(layoutBanner);
   }

   /**
    * Sizes the grid again regardless of earnReward. Posting on layoutBanner lets getHeight return
    * a laid-out value: 1080 minus a 120 px banner gives 960, and 960 / 5 * 2 = 384.
    */
   @Override
   public void onRewardedResult(boolean earnReward) {
      ((LinearLayout)this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutBanner)).post(new Runnable() {
         @Override
         public final void run() {
            Activity activity = ColorLearnActivity.this;
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int screenHeight = metrics.heightPixels - ((LinearLayout)ColorLearnActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutBanner)).getHeight();
            RecyclerView recyclerColor = (RecyclerView)ColorLearnActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor);
            AndroidUtils.setSize(recyclerColor, screenHeight / 5 * 2, screenHeight);
            ((RecyclerView)ColorLearnActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor)).post(new Runnable() {
               @Override
               public final void run() {
                  // Rebuilding installs a new layout manager and adapter over the previous ones.
                  ColorLearnActivity.setupColorGrid(ColorLearnActivity.this);
               }
            });
         }
      });
   }

   /**
    * Static so the posted Runnables can pass the activity in. It sets a two-column
    * GridLayoutManager, creates a new adapter on the same view, gives it colorNames and assigns a
    * new ColorLearnAction built on the activity as onColorClick.
    */
   public static final void setupColorGrid(ColorLearnActivity activity) {
      RecyclerView recyclerColor = (RecyclerView)activity.findCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor);
      GridLayoutManager manager = new GridLayoutManager(activity, 2);

      recyclerColor.setLayoutManager(manager);
      RecyclerView recyclerView = (RecyclerView)activity.findCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor);
      activity.colorAdapter = new ColorLearnAdapter(recyclerView);
      ColorLearnAdapter adapter = activity.colorAdapter;
      if (adapter != null) {
         adapter.setColorNames(activity.colorNames);
      }

      adapter = activity.colorAdapter;
      if (adapter != null) {
         adapter.onColorClick = new ColorLearnAction(activity);
      }
   }

   /**
    * Memoises findViewById per id in viewCache; a null lookup is stored, yet it is queried again
    * on the next call because a null entry counts as a miss.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
