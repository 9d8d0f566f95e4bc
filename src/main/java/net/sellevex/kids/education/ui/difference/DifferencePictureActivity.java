/*
 * Lists the DifferencePicture entries from the bundled asset json/difference_point.json in a
 * horizontal grid and opens DifferencePlayActivity for the one tapped. initData reads the whole
 * asset into a string, parses it into the pictures list, binds that list to a
 * DifferencePictureAdapter, and attaches a click handler that plays a touch sound when sound is
 * on. onResume plays the screen's own clip each time the activity resumes with sound on. Read and
 * playback errors are swallowed or logged, so the screen still opens with an empty list or no
 * sound.
 */
package net.sellevex.kids.education.ui.difference;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.kids.common.json.JsonConverter;
import app.core.AppContext;
import app.ui.BaseActivity;
import app.learn.adapter.DifferencePictureAdapter;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AndroidUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.DifferencePicture;
import net.sellevex.kids.vietnames.R;
import kotlin.io.CloseableKt;

public final class DifferencePictureActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    /**
     * Kept as a field so the click handler can be set after setItems.
     */
    public DifferencePictureAdapter pictureAdapter;
    public final int layoutId = R.layout.activity_difference_picture;
    /**
     * Filled once in initData; the list is not cleared, so a second call would append the pictures
     * again.
     */
    public ArrayList<DifferencePicture> pictures = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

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
    public void initData() {
        Intrinsics.checkNotNullParameter("json/difference_point.json", "fileName");
        // Stays null if anything in the try fails, and that null is what parseList then receives.
        String json = null;
        try {
            Application application = AppContext.application;
            if (application == null) {
                // Thrown inside the try, so it is caught by the empty catch below, and a missing
                // application just leaves json null.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            InputStream open = application.getAssets().open("json/difference_point.json");
            Intrinsics.checkNotNullExpressionValue(open, "AppResource.application.assets.open(fileName)");
            Reader reader = new BufferedReader(new InputStreamReader(open, "UTF-8"));
            String text;
            try {
                StringWriter writer = new StringWriter();
                // Copies the asset in 8192-char chunks until read returns -1; an empty asset gives
                // "".
                char[] buffer = new char[8192];
                while (true) {
                    int read = reader.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    writer.write(buffer, 0, read);
                }
                text = writer.toString();
            } catch (Throwable e) {
                // On failure the reader is closed with the original exception as the cause and
                // that exception is rethrown to the outer catch; on success it is closed at the
                // next step with no cause.
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            CloseableKt.closeFinally(reader, null);
            json = text;
        } catch (Exception unused) {
        }
        JsonConverter jsonConverter = JsonConverter.instance;
        List list = JsonConverter.parseList(json, DifferencePicture.class);
        // A null parse result leaves pictures empty, so the adapter shows no items.
        if (list != null) {
            this.pictures.addAll(list);
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerPicture);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerPicture");
        // Span count 2 with orientation 0 (horizontal) gives two rows that scroll sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, 0, false));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerPicture);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerPicture");
        DifferencePictureAdapter differencePictureAdapter = new DifferencePictureAdapter(recyclerView2);
        this.pictureAdapter = differencePictureAdapter;
        differencePictureAdapter.setItems(this.pictures);
        DifferencePictureAdapter differencePictureAdapter2 = this.pictureAdapter;
        // Always true here, since the adapter was assigned just above.
        if (differencePictureAdapter2 != null) {
            // Plays the touch sound and opens the chosen picture
            final class PictureClickAction extends Lambda<Unit>
                    implements Function2<DifferencePicture, Integer, Unit> {
                PictureClickAction() {
                    // Arity 2: the tapped picture and its position.
                    super(2);
                }

                @Override
                public Unit invoke(DifferencePicture picture, Integer position) {
                    Intrinsics.checkNotNullParameter(picture, "differencePicture");
                    // Any sound failure is logged and the click still opens the play screen.
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            if (application == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                            // Creates a new MediaPlayer on each tap; create returns null on
                            // failure, and the resulting exception falls into the catch.
                            MediaPlayer create = MediaPlayer.create(application, R.raw.colortouch_4);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    // The picture object is put in the intent under the key "difference_picture",
                    // which putExtra accepts only for Parcelable or Serializable values.
                    Intent intent = new Intent(DifferencePictureActivity.this, DifferencePlayActivity.class);
                    intent.putExtra("difference_picture", picture);
                    DifferencePictureActivity.this.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            differencePictureAdapter2.onItemClick = new PictureClickAction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including a return from DifferencePlayActivity, so the clip
            // plays again each time.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.diffirence_main);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    return;
                }
                // Thrown inside the try, so it is caught and logged below instead of crashing the
                // activity.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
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
                DifferencePictureActivity.this.finish();
            }
        });
    }
}
