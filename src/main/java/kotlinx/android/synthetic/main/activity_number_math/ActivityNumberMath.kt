// The views of activity_number_math under the names the Kotlin Android Extensions gave them.
package kotlinx.android.synthetic.main.activity_number_math

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

/**
 * These are extensions on Activity, not on one screen class, so any activity can call them, but
 * only one whose content view has these ids gets a view back instead of an exception.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageMath: AppCompatImageView get() = findViewById(R.id.imageMath)
val Activity.imageStar1: AppCompatImageView get() = findViewById(R.id.imageStar1)
val Activity.imageStar2: AppCompatImageView get() = findViewById(R.id.imageStar2)
val Activity.imageStar3: AppCompatImageView get() = findViewById(R.id.imageStar3)
val Activity.imageStar4: AppCompatImageView get() = findViewById(R.id.imageStar4)
val Activity.imageStar5: AppCompatImageView get() = findViewById(R.id.imageStar5)
/**
 * There are seven sea images with one property each, numbered from 1. The numbers exist only in
 * the names, and nothing here gives a list or index over them.
 */
val Activity.imageSea1: AppCompatImageView get() = findViewById(R.id.imageSea1)
val Activity.imageSea2: AppCompatImageView get() = findViewById(R.id.imageSea2)
val Activity.imageSea3: AppCompatImageView get() = findViewById(R.id.imageSea3)
val Activity.imageSea4: AppCompatImageView get() = findViewById(R.id.imageSea4)
val Activity.imageSea5: AppCompatImageView get() = findViewById(R.id.imageSea5)
val Activity.imageSea6: AppCompatImageView get() = findViewById(R.id.imageSea6)
val Activity.imageSea7: AppCompatImageView get() = findViewById(R.id.imageSea7)
val Activity.lottieAnimation: LottieAnimationView get() = findViewById(R.id.lottieAnimation)
val Activity.layoutSubmarine: LinearLayout get() = findViewById(R.id.layoutSubmarine)
/**
 * The View extensions of the .view subpackage search only below the view they are called on, so
 * calling them on a window read here keeps the lookup inside that window.
 */
val Activity.layoutWindow1: FrameLayout get() = findViewById(R.id.layoutWindow1)
val Activity.layoutWindow2: FrameLayout get() = findViewById(R.id.layoutWindow2)
val Activity.layoutWindowResult: FrameLayout get() = findViewById(R.id.layoutWindowResult)
/**
 * There are four drag containers typed AGDragContainer. The getter casts to that class, so it
 * fails at the read if the layout gives the id another class.
 */
val Activity.layoutNumberDrag1: AGDragContainer get() = findViewById(R.id.layoutNumberDrag1)
val Activity.layoutNumberDrag2: AGDragContainer get() = findViewById(R.id.layoutNumberDrag2)
val Activity.layoutNumberDrag3: AGDragContainer get() = findViewById(R.id.layoutNumberDrag3)
val Activity.layoutNumberDrag4: AGDragContainer get() = findViewById(R.id.layoutNumberDrag4)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
