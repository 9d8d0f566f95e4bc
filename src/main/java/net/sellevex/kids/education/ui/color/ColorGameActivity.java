/*
 * Shows a horizontal menu of six colour games and opens the one the child taps. initViews fills
 * gameTypes, and initData hands that list to a GameTypeAdapter on recyclerColor. It also installs
 * a click callback that plays a touch sound when sound is enabled, then starts an activity chosen
 * by the game's ordinal. onResume plays an intro sound each time the screen comes forward, and the
 * back image closes the screen. Views are looked up through getCachedView, which keeps
 * findViewById results in viewCache.
 */
package net.sellevex.kids.education.ui.color;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.learn.adapter.GameTypeAdapter;
import app.prefs.AppPreferences;
import app.audio.CompletionListener;
import app.learn.model.GameType;
import app.reward.ui.ComingSoonDialog;
import app.ui.BaseActivity;
import app.ui.BaseDialogFragment;
import app.core.AppContext;

import java.util.ArrayList;
import java.util.HashMap;

public final class ColorGameActivity extends BaseActivity {
   /**
    * Layout resource returned by getLayoutId, fixed at construction.
    */
   public final int layoutId;
   /**
    * Games offered in the menu, in display order; filled by initViews before being handed to the
    * adapter in initData.
    */
   public final ArrayList<GameType> gameTypes;
   /**
    * Lazily created map from view id to View, used only by getCachedView; raw type keyed by the
    * boxed int id.
    */
   public HashMap viewCache;

   public ColorGameActivity() {
      this.layoutId = net.sellevex.kids.vietnames.R.layout.activity_color_game;
      this.gameTypes = new ArrayList<>();
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void initViews() {
      // The insertion order here is the order of the horizontal list.
      GameType gameType = GameType.COLOR_LEARN;
      gameTypes.add(gameType);
      gameType = GameType.COLOR_CARD;
      gameTypes.add(gameType);
      gameType = GameType.COLOR_MATH_UP;
      gameTypes.add(gameType);
      gameType = GameType.COLOR_MAGIC_HAT;
      gameTypes.add(gameType);
      gameType = GameType.COLOR_TREAT;
      gameTypes.add(gameType);
      gameType = GameType.COLOR_CUP_CAKE;
      gameTypes.add(gameType);
   }

   @Override
   public void initObservers() {
      AppCompatImageView imageBack = (AppCompatImageView)this.getCachedView(net.sellevex.kids.vietnames.R.id.imageBack);
      // Press feedback is attached to the back image before its click listener, which simply
      // finishes this activity.
      AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
      ((AppCompatImageView)this.getCachedView(net.sellevex.kids.vietnames.R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            ColorGameActivity.this.finish();
         }
      });
   }

   @Override
   public void initData() {
      RecyclerView recyclerColor = (RecyclerView)this.getCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor);
      // Orientation 0 is horizontal and reverseLayout is false, so items run in list order.
      recyclerColor.setLayoutManager(new LinearLayoutManager(this, 0, false));
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(net.sellevex.kids.vietnames.R.id.recyclerColor);
      GameTypeAdapter adapter = new GameTypeAdapter(recyclerView);
      adapter.setItems(this.gameTypes);
      // Kotlin-style two-argument callback: the generic invoke casts the game, unboxes the
      // position and forwards to the typed overload, then returns Unit as Kotlin callers expect.
      adapter.onItemClick = new Function2() {
         @Override
         public Object invoke(Object gameType, Object position) {
            this.invoke((GameType)gameType, ((Number)position).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(GameType game, int position) {
            try {
               // The touch sound is best-effort: a missing application makes throw null raise a
               // NullPointerException, and that or any MediaPlayer failure is caught and logged,
               // so the navigation below still runs.
               if (AppPreferences.isSoundOn()) {
                  Application app = AppContext.application;
                  if (app == null) {
                     throw null;
                  }

                  MediaPlayer mp = MediaPlayer.create(app, net.sellevex.kids.vietnames.R.raw.colortouch_4);
                  // A new MediaPlayer is created on every tap; each gets its own
                  // CompletionListener.
                  mp.setOnCompletionListener(new CompletionListener(null));
                  mp.start();
               }
            } catch (Exception e) {
               Log.e("playMediaFile Error", e.toString());
            }

            Intent intent;
            // cases are GameType ordinals
            switch (game.ordinal()) {
               case 48:
                  intent = new Intent(ColorGameActivity.this, ColorLearnActivity.class);
                  ColorGameActivity.this.startActivity(intent);
                  break;
               case 49:
                  intent = new Intent(ColorGameActivity.this, ColorCardActivity.class);
                  ColorGameActivity.this.startActivity(intent);
                  break;
               case 50:
                  intent = new Intent(ColorGameActivity.this, ColorSeaActivity.class);
                  ColorGameActivity.this.startActivity(intent);
                  break;
               case 51:
                  intent = new Intent(ColorGameActivity.this, ColorMagicHatActivity.class);
                  ColorGameActivity.this.startActivity(intent);
                  break;
               case 53:
                  intent = new Intent(ColorGameActivity.this, ColorTreatActivity.class);
                  ColorGameActivity.this.startActivity(intent);
                  break;
               case 54:
                  intent = new Intent(ColorGameActivity.this, ColorCupCakeActivity.class);
                  ColorGameActivity.this.startActivity(intent);
                  break;
               default:
                  BaseDialogFragment dialog = new ComingSoonDialog();
                  FragmentManager fragmentManager = ColorGameActivity.this.getSupportFragmentManager();
                  dialog.show(fragmentManager, null);
            }

         }
      };
   }

   @Override
   public void onResume() {
      // The superclass runs first, then the intro sound plays on every resume, so returning from a
      // game replays it; failures are only logged.
      super.onResume();

      try {
         if (AppPreferences.isSoundOn()) {
            Application app = AppContext.application;
            if (app == null) {
               throw null;
            }

            MediaPlayer mp = MediaPlayer.create(app, net.sellevex.kids.vietnames.R.raw.color);
            mp.setOnCompletionListener(new CompletionListener(null));
            mp.start();
         }
      } catch (Exception e) {
         Log.e("playMediaFile Error", e.toString());
      }

   }

   /**
    * Returns a view by id and calls findViewById only on a cache miss. A null result is stored,
    * but it reads back as null, so a missing id is looked up again on each call. For example, the
    * first imageBack request in initObservers finds and stores the view, and the second one
    * returns the stored instance.
    */
   public View getCachedView(int id) {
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
