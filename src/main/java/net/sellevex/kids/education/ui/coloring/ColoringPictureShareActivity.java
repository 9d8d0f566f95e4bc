/*
 * Shows a saved coloring picture from the app's external Pictures directory, lets the user place
 * stickers over it on a canvas editor, and wires the back, delete and share buttons. initViews
 * takes the picture file name from the intent extras and builds the sticker names col_stick_1 to
 * col_stick_40. initData decodes the file into the image view, configures the canvas, and hands
 * the sticker names to a horizontal StickAdapter whose taps go to StickerAddHandler. initObservers
 * attaches ToolbarClickAction with code 0 for delete and code 1 for share. onDestroy removes the
 * "image_share" file from the same directory.
 */
package net.sellevex.kids.education.ui.coloring;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContext;
import app.ui.BaseActivity;
import app.learn.adapter.StickAdapter;
import app.coloring.actions.PictureLayoutRunnable;
import app.coloring.actions.StickerAddHandler;
import kotlin.jvm.internal.Intrinsics;
import app.util.AndroidUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;
import net.sellevex.kids.vietnames.R;

public final class ColoringPictureShareActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Maps view ids to views; it is created on the first call to _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public final int layoutId = R.layout.activity_coloring_picture_share;
    /**
     * File name under the external Pictures directory; it stays "" unless the intent carries a
     * "col_picture_name" extra.
     */
    public String pictureName = "";
    /**
     * The same list object is handed to the sticker adapter in initData, so it must already be
     * filled by initViews.
     */
    public ArrayList<String> stickNames = new ArrayList<>();
    /**
     * Name of the file in the external Pictures directory that onDestroy deletes.
     */
    public final String shareFileName = "image_share";

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Calls findViewById only when the id is not cached; a null result is cached too, but get then
     * returns null, so that lookup repeats on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // If there are no extras or no "col_picture_name" key, pictureName keeps its previous
        // value.
        if (extras != null) {
            String string = extras.getString("col_picture_name");
            if (string != null) {
                Intrinsics.checkNotNullExpressionValue(string, "it");
                this.pictureName = string;
            }
        }
        // Runs i from 1 to 40 inclusive, so it appends exactly 40 names, e.g. "col_stick_1" first
        // and "col_stick_40" last. The list is not cleared first, so a second call would append 40
        // duplicates.
        int i = 1;
        while (true) {
            ArrayList<String> arrayList = this.stickNames;
            StringBuilder sb = new StringBuilder();
            sb.append("col_stick_");
            sb.append(i);
            arrayList.add(sb.toString());
            if (i != 40) {
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public void initData() {
        Bitmap bitmap;
        // Relies on initViews having set pictureName first.
        String str = this.pictureName;
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(str, "fileName");
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                // decodeStream returns null when the data cannot be decoded, so an unreadable file
                // also leaves the image view empty.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                // The finally block closes the stream even if decoding throws; a failure to close
                // is only printed.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file is missing, bitmap is null and setImageBitmap clears the picture instead
            // of failing.
            bitmap = null;
        }
        ((AppCompatImageView) _$_findCachedViewById(R.id.imagePicture)).setImageBitmap(bitmap);
        ((FrameLayout) _$_findCachedViewById(R.id.layoutPicture)).post(new PictureLayoutRunnable(this));
        ((CanvasEditorView) _$_findCachedViewById(R.id.canvasStickView)).setEnablePaint(true);
        // Paint is enabled, but the color comes from R.color.transparent and the stroke width is
        // 0.
        CanvasEditorView canvasEditorView = (CanvasEditorView) _$_findCachedViewById(R.id.canvasStickView);
        // If AppContext.application is null, the method throws
        // UninitializedPropertyAccessException after the image and canvas are set but before the
        // sticker list is built.
        Application application = AppContext.application;
        if (application != null) {
            canvasEditorView.setPaintColor(ContextCompat.getColor(application, R.color.transparent));
            ((CanvasEditorView) _$_findCachedViewById(R.id.canvasStickView)).setStrokeWidth(0.0f);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerStick);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerStick");
            // Orientation 0 is horizontal, not reversed, so the stickers form one scrolling row.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerStick);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerStick");
            StickAdapter stickAdapter = new StickAdapter(recyclerView2);
            stickAdapter.setItems(this.stickNames);
            // Each sticker tap is passed to a StickerAddHandler bound to this activity.
            stickAdapter.onBitmapClick = new StickerAddHandler(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    @Override
    public void initObservers() {
        // The back button only finishes the activity.
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addClickEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ColoringPictureShareActivity.this.finish();
            }
        });
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageDelete);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageDelete");
        AndroidUtils.addClickEffect(appCompatImageView2, 0.0f, 0L, 3);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageDelete);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageDelete");
        // Code 0 of ToolbarClickAction opens the delete confirmation.
        AndroidUtils.setOnSingleClickListener(appCompatImageView3, new ToolbarClickAction(0, this));
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) _$_findCachedViewById(R.id.imageShare);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageShare");
        AndroidUtils.addClickEffect(appCompatImageView4, 0.0f, 0L, 3);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) _$_findCachedViewById(R.id.imageShare);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageShare");
        // Code 1 of ToolbarClickAction starts the share flow.
        AndroidUtils.setOnSingleClickListener(appCompatImageView5, new ToolbarClickAction(1, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String str = this.shareFileName;
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(str, "fileName");
        try {
            // This runs on every destroy, including recreation after a configuration change;
            // delete's return value is ignored, and any exception is printed instead of thrown.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
