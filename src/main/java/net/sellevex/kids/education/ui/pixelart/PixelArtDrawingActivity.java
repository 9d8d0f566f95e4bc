package net.sellevex.kids.education.ui.pixelart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.ads.base.BaseAdActivity;
import app.learn.model.GameType;
import app.pixelart.view.ColorPalette;
import app.pixelart.view.IntTriple;
import app.pixelart.view.PixelGridView;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pixel drawing: the chosen design ("position" in the easy or hard set, "is_easy" 1 or 2) shows as
 * a hint in the grid; the child copies it cell by cell with the palette's colours (the eraser
 * clears a cell). PixelGridView opens DiffGameDialog on a perfect match; its replay moves to the
 * next design (PixelArtClickHandler).
 */
public final class PixelArtDrawingActivity extends BaseAdActivity {
    public final int layoutId = R.layout.activity_pixel_art_drawing;
    public int level = 1;
    public int picturePosition;
    public final List<JSONObject> gridJsonList = new ArrayList<>();
    /** The cells of the design to copy: row, column and palette index. */
    public ArrayList<IntTriple> pictureCells = new ArrayList<>();
    public PixelGridView pixelDrawing;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        level = getIntent().getIntExtra("is_easy", 1);
        picturePosition = getIntent().getIntExtra("position", 0);
        // The grid is built here and added to layoutBoard.
        pixelDrawing = new PixelGridView(this, null);
        ((FrameLayout) findCachedView(R.id.layoutBoard)).addView(pixelDrawing,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        pixelDrawing.setShowHint(true);
        // one swatch for each palette colour
        LinearLayout layoutPalette = (LinearLayout) findCachedView(R.id.layoutPalette);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ColorPalette.colorIds.length; i++) {
            final int index = i;
            View swatch = new View(this);
            swatch.setBackgroundColor(ContextCompat.getColor(this, ColorPalette.colorIds[i]));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ColorPalette.colorIndex = index;
                    ColorPalette.paletteReady = false;
                }
            });
            layoutPalette.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        ColorPalette.colorIndex = 0;
        ColorPalette.paletteReady = false;
    }

    @Override
    public void initData() {
        super.initData();
        loadDesigns();
        updateBoard();
        GameType gameType = GameType.GAME_PIXEL_ART;
        AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
        // the same gate as the list's lock badge: designs after the twelfth are locked
        if (lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame()) && lockGames.getGames() != null
                && lockGames.getGames().contains(gameType.name()) && picturePosition > 11) {
            showLockGameAd();
        }
    }

    @Override
    public void initListeners() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0L, 3);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findCachedView(R.id.imageEraser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorPalette.paletteReady = true;
            }
        });
    }

    /** Reads the easy (level 1) or hard design set, as the list does. */
    public final void loadDesigns() {
        gridJsonList.clear();
        try {
            InputStream inputStream = getAssets().open(level == 1 ? "Grid/PixelArtDesign10.json" : "Grid/PixelArtDesign15.json");
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            JSONArray designs = new JSONObject(new String(bytes, Charset.forName("UTF-8"))).getJSONArray("Grid");
            for (int i = 0; i < designs.length(); i++) {
                gridJsonList.add(designs.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows the design at picturePosition as the hint and clears the drawing. */
    public final void updateBoard() {
        pictureCells = new ArrayList<>();
        if (picturePosition >= 0 && picturePosition < gridJsonList.size()) {
            JSONObject design = gridJsonList.get(picturePosition);
            int count = design.length() / 3;
            for (int i = 0; i < count; i++) {
                try {
                    pictureCells.add(new IntTriple(design.getInt("row" + i), design.getInt("column" + i), design.getInt("Color" + i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        int rows = level == 1 ? 10 : 15;
        pixelDrawing.setNumRows(rows);
        pixelDrawing.setNumColumns(rows);
        pixelDrawing.setHintPicture(pictureCells);
        pixelDrawing.setPicture(new ArrayList<IntTriple>());
        pixelDrawing.invalidate();
    }
}
