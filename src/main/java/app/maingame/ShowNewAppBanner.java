/*
 * A zero-argument callback that reveals the new-app layout on MainGameActivity. It slides the
 * layout in from the lower left to its laid-out position over 2000 ms, while the download image
 * plays a zoom-in, zoom-out animation at the same time.
 */
package app.maingame;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.main.MainGameActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNewAppBanner extends Lambda<Unit> implements Function0<Unit> {
	public final MainGameActivity activity;

	@Override
	public Unit invoke() {
		View layoutNewApp = activity.findViewCached(R.id.layoutNewApp);
		Intrinsics.checkNotNullExpressionValue(layoutNewApp, "layoutNewApp");
		// Made visible before the animation starts so the slide is seen from its first frame.
		layoutNewApp.setVisibility(View.VISIBLE);
		// Offsets are absolute pixels from the layout's own position. It starts 300 px left of and
		// 300 px below its final spot and ends at 0,0.
		TranslateAnimation anim = new TranslateAnimation(-300.0f, 0.0f, 300.0f, 0.0f);
		anim.setDuration(2000L);
		anim.setFillAfter(true);
		activity.findViewCached(R.id.layoutNewApp).startAnimation(anim);
		((AppCompatImageView) activity.findViewCached(R.id.imageDownloadNewApp)).startAnimation(
				AnimationUtils.loadAnimation(activity, R.anim.zoomin_zoomout));
		return Unit.INSTANCE;
	}

	public ShowNewAppBanner(MainGameActivity activity) {
		super(0);
		this.activity = activity;
	}
}
