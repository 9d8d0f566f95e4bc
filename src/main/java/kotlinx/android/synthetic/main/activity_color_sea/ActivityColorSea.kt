// The views of activity_color_sea that ColorSeaActivity reads by name (Kotlin synthetic properties).
package kotlinx.android.synthetic.main.activity_color_sea

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

/**
 * These names repeat in the other layout packages, so a file must import from only one of them, or
 * Kotlin reports the name as ambiguous.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
/**
 * Typed only as View, so the read makes no cast beyond View and the layout may use any view class
 * for these three.
 */
val Activity.layoutSea1: View get() = findViewById(R.id.layoutSea1)
val Activity.layoutSea2: View get() = findViewById(R.id.layoutSea2)
val Activity.layoutSea3: View get() = findViewById(R.id.layoutSea3)
/**
 * Reading this before setContentView, or on an activity whose layout lacks the id, finds null and
 * throws, because the property type is non-null.
 */
val Activity.dragContainerSea: AGDragContainer get() = findViewById(R.id.dragContainerSea)
val Activity.imageDragSea: AppCompatImageView get() = findViewById(R.id.imageDragSea)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageFish1: AppCompatImageView get() = findViewById(R.id.imageFish1)
val Activity.imageFish2: AppCompatImageView get() = findViewById(R.id.imageFish2)
val Activity.imageFish3: AppCompatImageView get() = findViewById(R.id.imageFish3)
val Activity.imageFish4: AppCompatImageView get() = findViewById(R.id.imageFish4)
/**
 * The five stars are separate properties with consecutive names, and nothing here groups them, so
 * callers reach each one by its own name.
 */
val Activity.imageStar1: AppCompatImageView get() = findViewById(R.id.imageStar1)
val Activity.imageStar2: AppCompatImageView get() = findViewById(R.id.imageStar2)
val Activity.imageStar3: AppCompatImageView get() = findViewById(R.id.imageStar3)
val Activity.imageStar4: AppCompatImageView get() = findViewById(R.id.imageStar4)
val Activity.imageStar5: AppCompatImageView get() = findViewById(R.id.imageStar5)
val Activity.lottieAnimation: LottieAnimationView get() = findViewById(R.id.lottieAnimation)
