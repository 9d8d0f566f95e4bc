/*
 * Shows a sideways-scrolling, two-row grid of pixel-art designs loaded from a JSON asset, and
 * opens a drawing screen for the design that is tapped. The integer level drives the whole flow.
 * readLayoutJson picks the asset file from it, loadItems refills items from that file, and
 * setupGrid builds a fresh adapter fed with items and level. initData runs loading and then grid
 * setup once. ModeClickListener repeats the same set-level, load, build sequence whenever a mode
 * button is tapped, so level must change before loading.
 */
package net.sellevex.kids.education.ui.pixelart;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.core.AppContext;
import app.learn.adapter.PixelArtAdapter;
import app.prefs.AppPreferences;
import app.reward.ui.InfoDialog;
import app.ui.BaseDialogFragment;
import app.ui.BaseListAdapter;

import app.util.AndroidUtils;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PixelArtActivity extends BaseAdActivity {
    /**
     * Layout resource handed back by getLayoutId.
     */
    public final int layoutId = R.layout.activity_pixel_art;
    /**
     * Replaced by a new adapter on every setupGrid call; it receives the item list, the level and
     * the click callback.
     */
    public PixelArtAdapter adapter;
    /**
     * One JSONObject per element of the asset's "Grid" array; loadItems clears and refills this
     * same list in place.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * 1 selects the easy asset and 2 the hard one; it starts at 1 and only ModeClickListener
     * changes it, always before reloading.
     */
    public int level = 1;
    /**
     * Created lazily by findCachedView and keyed by boxed view id.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initObservers() {
        // The back and info images get the same fade-in and the same handler class, told apart
        // only by the kind passed in.
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        Intrinsics.checkExpressionValueIsNotNull(imageBack, "imageBack");
        AndroidUtils.fadeIn(imageBack, 0.0f, 0L, 3);
        AndroidUtils.setClickAction(imageBack, new ButtonClickHandler(0, this));

        findCachedView(R.id.textEasy).setOnClickListener(new ModeClickListener(0, this));
        findCachedView(R.id.textHard).setOnClickListener(new ModeClickListener(1, this));

        AppCompatImageView imageInfo = (AppCompatImageView) findCachedView(R.id.imageInfo);
        Intrinsics.checkExpressionValueIsNotNull(imageInfo, "imageInfo");
        AndroidUtils.fadeIn(imageInfo, 0.0f, 0L, 3);
        AndroidUtils.setClickAction(imageInfo, new ButtonClickHandler(1, this));
    }

    @Override
    public void initData() {
        super.initData();

        // Sound problems are logged rather than thrown. A missing application makes the Kotlin
        // intrinsic throw, and a null from MediaPlayer.create fails on the next call; both land in
        // the catch, so loading still runs.
        try {
            if (AppPreferences.Companion.getInstance().isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.pixel_art);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // Items must be loaded before setupGrid, which hands the current list to the new adapter.
        loadItems();
        setupGrid();
    }

    public final void setupGrid() {
        RecyclerView recyclerPixelArt = (RecyclerView) findCachedView(R.id.recyclerPixelArt);
        Intrinsics.checkExpressionValueIsNotNull(recyclerPixelArt, "recyclerPixelArt");
        // Span count 2 with orientation 0, which is horizontal, gives two rows that scroll
        // sideways.
        recyclerPixelArt.setLayoutManager(new GridLayoutManager(this, 2, 0, false));

        RecyclerView recyclerPixelArt2 = (RecyclerView) findCachedView(R.id.recyclerPixelArt);
        Intrinsics.checkExpressionValueIsNotNull(recyclerPixelArt2, "recyclerPixelArt");
        PixelArtAdapter adapter = new PixelArtAdapter(recyclerPixelArt2);
        this.adapter = adapter;
        Intrinsics.checkParameterIsNotNull(this, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(
                windowManager,
                "activity.windowManager"
        );
        // The cell size below comes from the default display's height. For a 1080-pixel-high
        // display it is 1080 × 0.75 / 2 = 405 pixels, truncated to an int.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Two rows share three quarters of the screen height.
        adapter.setCellSize((int) (((double) displayMetrics.heightPixels * 0.75d) / 2.0d));


        // The item list, level and click handler are pushed to the adapter just created, in that
        // order.
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(this.items);
        }
        PixelArtAdapter pixelArtAdapter = this.adapter;
        if (pixelArtAdapter != null) {
            pixelArtAdapter.setLevel(this.level);
        }
        PixelArtAdapter pixelArtAdapter2 = this.adapter;
        if (pixelArtAdapter2 != null) {
            pixelArtAdapter2.setOnItemClick(new ItemClick());
        }
    }

    /**
     * Returns the cached view for an id, or calls findViewById and stores the result. A null
     * result is stored as well, so that id is searched again on every later call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    /**
     * Adapter callback for a tapped design; it receives the item's JSON and its position.
     */
    private final class ItemClick extends Lambda<Unit> implements Function2<JSONObject, Integer, Unit> {
        ItemClick() {
            super(2);
        }

        @Override
        public Unit invoke(JSONObject obj, Integer obj2) {
            // Bridge for the generic Function2 call that unboxes the position, so a null Integer
            // would throw here.
            invoke(obj, obj2.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(JSONObject jSONObject, int i) {
            Intrinsics.checkParameterIsNotNull(jSONObject, "name");
            // Same logged-not-thrown sound pattern as initData, using the tap sound.
            try {
                if (AppPreferences.Companion.getInstance().isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer mp = MediaPlayer.create(application, R.raw.colortouch_4);
                        mp.setOnCompletionListener(new CompletionListener(null));
                        mp.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }

            // The drawing screen gets the position within the current level's list and the level
            // itself (1 or 2) under "is_easy". Together these two values identify which design was
            // tapped.
            Intent intent = new Intent(PixelArtActivity.this, PixelArtDrawingActivity.class);
            intent.putExtra("position", i);
            intent.putExtra("is_easy", PixelArtActivity.this.level);
            PixelArtActivity.this.startActivity(intent);
        }
    }

    // Kind 0 closes the screen, kind 1 opens the info dialog.
    public static final class ButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public final int kind;
        /**
         * Must be a PixelArtActivity, because invoke casts it.
         */
        public final Object owner;

        public ButtonClickHandler(int handlerType, Object activityReference) {
            super(1);
            this.kind = handlerType;
            this.owner = activityReference;
        }

        @Override
        public final Unit invoke(View view) {
            // Any kind other than 0 or 1 ends in throw null, which raises a NullPointerException.
            int i = this.kind;
            if (i != 0) {
                if (i == 1) {
                    Intrinsics.checkParameterIsNotNull(view, "it");
                    BaseDialogFragment infoDialog = new InfoDialog();
                    FragmentManager supportFragmentManager = ((PixelArtActivity) this.owner).getSupportFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
                    // The dialog is shown with a null tag.
                    infoDialog.show(supportFragmentManager, null);
                    return Unit.INSTANCE;
                }
                throw null;
            } else {
                Intrinsics.checkParameterIsNotNull(view, "it");
                ((PixelArtActivity) this.owner).finish();
                return Unit.INSTANCE;
            }
        }
    }

    // Mode 0 selects the easy grids, mode 1 the hard grids.
    public static final class ModeClickListener implements View.OnClickListener {
        public final int mode;
        /**
         * Must be a PixelArtActivity, because onClick casts it.
         */
        public final Object owner;

        public ModeClickListener(int mode, Object owner) {
            this.mode = mode;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            // Both branches run the same order: set level, swap the highlight backgrounds, reload
            // items from the asset for the new level, then rebuild the grid. Any other mode throws
            // a NullPointerException.
            int i = this.mode;
            if (i == 0) {
                ((PixelArtActivity) this.owner).level = 1;
                ((PixelArtActivity) this.owner).findCachedView(R.id.textEasy).setBackgroundResource(R.drawable.bg_button_selected);
                ((PixelArtActivity) this.owner).findCachedView(R.id.textHard).setBackgroundResource(R.drawable.bg_button);
                ((PixelArtActivity) this.owner).loadItems();
                ((PixelArtActivity) this.owner).setupGrid();
            } else if (i == 1) {
                ((PixelArtActivity) this.owner).level = 2;
                ((PixelArtActivity) this.owner).findCachedView(R.id.textEasy).setBackgroundResource(R.drawable.bg_button);
                ((PixelArtActivity) this.owner).findCachedView(R.id.textHard).setBackgroundResource(R.drawable.bg_button_selected);
                ((PixelArtActivity) this.owner).loadItems();
                ((PixelArtActivity) this.owner).setupGrid();
            } else {
                throw null;
            }
        }
    }

    /**
     * Reads the whole grid asset for the current level into a string: level 1 reads the 10 file
     * and any other level reads the 15 file. The buffer is sized from available(), filled by a
     * single read and decoded as UTF-8. On IOException it returns the empty string, which
     * loadItems then fails to parse.
     */
    public final String readLayoutJson() {
        String str2 = "";
        try {
            InputStream inputStream;
            if (this.level == 1) {
                inputStream = getAssets().open("Grid/PixelArtDesign10.json");
                Intrinsics.checkExpressionValueIsNotNull(inputStream, "assets.open(\"Grid/PixelArtDesign10.json\")");
            } else {
                inputStream = getAssets().open("Grid/PixelArtDesign15.json");
                Intrinsics.checkExpressionValueIsNotNull(inputStream, "assets.open(\"Grid/PixelArtDesign15.json\")");
            }
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr);
            inputStream.close();
            Charset forName = Charset.forName("UTF-8");
            Intrinsics.checkExpressionValueIsNotNull(forName, "Charset.forName(charsetName)");
            return new String(bArr, forName);
        } catch (IOException e) {
            e.printStackTrace();
            return str2;
        }
    }

    public final void loadItems() {
        // Clearing first keeps a mode switch from appending the new level's designs after the old
        // ones.
        this.items.clear();
        try {
            // If parsing fails, the JSONException is printed and items keeps whatever was added
            // before the failure, which may be nothing.
            JSONArray jSONArray = new JSONObject(readLayoutJson()).getJSONArray("Grid");
            Intrinsics.checkExpressionValueIsNotNull(jSONArray, "JSONObject(getJSONFromAs…Constant.JSON_ARRAY_NAME)");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                this.items.add(jSONArray.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
