/*
 * Gives the spelling screen's layout views as read-only extension properties on any Activity, each
 * doing a fresh findViewById on every read with no cached result. The JvmName makes Java callers
 * reach them as static getters of ActivityAlphaSpellingViews, with the activity passed as the
 * argument.
 */
@file:JvmName("ActivityAlphaSpellingViews")

package kotlinx.android.synthetic.main.activity_alpha_spelling

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

// The views of activity_alpha_spelling, as the spelling screen reads them.

val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
/**
 * The type is non-null, so if the current content view has no view with this id, the read throws
 * instead of yielding null.
 */
val Activity.imageStar: AppCompatImageView get() = findViewById(R.id.imageStar)
val Activity.textStarCount: AppCompatTextView get() = findViewById(R.id.textStarCount)
val Activity.layoutGiftBox: FrameLayout get() = findViewById(R.id.layoutGiftBox)
val Activity.imageBoxBack: AppCompatImageView get() = findViewById(R.id.imageBoxBack)
val Activity.imagePicture: AppCompatImageView get() = findViewById(R.id.imagePicture)
val Activity.imageBoxFront: AppCompatImageView get() = findViewById(R.id.imageBoxFront)
val Activity.imageBoxLid: AppCompatImageView get() = findViewById(R.id.imageBoxLid)
val Activity.imageHint: AppCompatImageView get() = findViewById(R.id.imageHint)
/**
 * Typed LinearLayout, so the read fails with a cast error if the layout gives this id another view
 * class.
 */
val Activity.layoutDragContainer: LinearLayout get() = findViewById(R.id.layoutDragContainer)
val Activity.layoutAlphabet: LinearLayout get() = findViewById(R.id.layoutAlphabet)
val Activity.imageHandGuide: AppCompatImageView get() = findViewById(R.id.imageHandGuide)
val Activity.lottieColorful: LottieAnimationView get() = findViewById(R.id.lottieColorful)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
