/*
 * Shows the user's saved pictures in a two-row grid that scrolls sideways, and opens a share
 * screen for the tapped picture. initData builds the picture adapter in file mode and attaches its
 * click callback. onResume lists the app's external Pictures folder again each time the screen
 * returns, so pictures saved meanwhile appear. Views are fetched through findCachedView, which
 * keeps them in a map keyed by view id.
 */
package net.sellevex.kids.education.ui.coloring;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.ui.BaseListAdapter;
import app.core.AppContext;
import app.learn.adapter.ColoringPictureAdapter;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import app.util.AndroidUtils;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

/**
 * The Coloring picture gallery screen
 */
public final class ColoringGalleryActivity extends BaseActivity {

  /**
   * Created in initData and null until then, which is why onResume checks it before use.
   */
  public ColoringPictureAdapter adapter;

  public final int layoutId = R.layout.activity_coloring_gallery;

  /**
   * Holds the file names from the last onResume scan; each scan replaces it rather than appending.
   */
  public ArrayList<String> pictureNames = new ArrayList<>();


  @Override public int getLayoutId() {
    return layoutId;
  }

  @Override public void initViews() {

  }

  @Override public void initData() {
    RecyclerView recyclerGallery = (RecyclerView) findCachedView(R.id.recyclerGallery);
    Intrinsics.checkNotNullExpressionValue(recyclerGallery, "recyclerGallery");
    // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
    recyclerGallery.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));

    RecyclerView recyclerGallery2 = (RecyclerView) findCachedView(R.id.recyclerGallery);
    Intrinsics.checkNotNullExpressionValue(recyclerGallery2, "recyclerGallery");
    ColoringPictureAdapter pictureAdapter = new ColoringPictureAdapter(recyclerGallery2);
    // Set because the items are names of files listed from the external Pictures folder in
    // onResume.
    pictureAdapter.fromFile = true;

    this.adapter = pictureAdapter;
    pictureAdapter.onPictureClick = new PictureClickListener();
  }

  private final class PictureClickListener extends Lambda<Unit> implements Function2<String,
      Integer, Unit> {
    /**
     * Plays the tap sound when sound is on, then opens ColoringPictureShareActivity with the
     * tapped file name under "col_picture_name"; the position argument is not used. Any failure in
     * the sound step is caught and logged, including a null AppContext.application or a null
     * player from MediaPlayer.create, so the share screen still opens.
     */
    @Override public Unit invoke(String name, Integer position) {
      Intrinsics.checkNotNullParameter(name, "name");
      try {
        if (AppPreferences.Companion.isSoundOn()) {
          Application application = AppContext.application;
          if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
          MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
          player.setOnCompletionListener(new CompletionListener(null));
          player.start();
        }
      } catch (Exception e) {
        try {
          Log.e("playMediaFile Error", e.toString());
        } catch (Exception ignored) {
          // a failing log call is ignored
        }
      }

      final Intent intent = new Intent(ColoringGalleryActivity.this, ColoringPictureShareActivity
          .class);
      intent.putExtra("col_picture_name", name);

      startActivity(intent);
      return Unit.INSTANCE;
    }

    public PictureClickListener() {
      super(2);
    }
  }

  @Override public void initObservers() {
    AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
    Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
    AndroidUtils.addClickEffect(imageBack, 0F, 0L, 3);
    ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new View
        .OnClickListener() {
      @Override public final void onClick(View it) {
        ColoringGalleryActivity.this.finish();
      }
    });
  }

  /**
   * Rescans on every resume so the grid reflects pictures saved or deleted while another screen
   * was on top. The prefix test is case-sensitive: "col_book_animal_3.png" and
   * "tracing_number_5.png" pass, while "Col1.png" and "photo.png" do not. If the external files
   * dir is null or listing it returns null, the list stays empty and the grid is cleared.
   */
  @Override public void onResume() {
    super.onResume();

    Intrinsics.checkNotNullParameter(this, "context");
    final ArrayList<String> list = new ArrayList<>();
    final File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (externalFilesDir != null) {
      String[] pictures = externalFilesDir.list();
      if (pictures != null) {
        for (String file : pictures) {
          Intrinsics.checkNotNullExpressionValue(file, "file");
          // keep only saved coloring and tracing pictures
          if (StringsKt.startsWith(file, "col", false) || StringsKt.startsWith(file, "tracing", false)) {
            list.add(file);
          }
        }
      }
    }
    this.pictureNames = list;
    BaseListAdapter baseListAdapter = this.adapter;
    if (baseListAdapter != null) {
      baseListAdapter.setItems(list);
    }
    // The same adapter object is used as a RecyclerView.Adapter; notifying it forces a full rebind
    // after setItems.
    RecyclerView.Adapter recyclerAdapter = this.adapter;
    if (recyclerAdapter != null) {
      recyclerAdapter.notifyDataSetChanged();
    }
  }

  public HashMap viewCache;


  /**
   * Looks up a view once and caches it by id. When an id has no view, null is stored, but the null
   * check means later calls run findViewById again.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
