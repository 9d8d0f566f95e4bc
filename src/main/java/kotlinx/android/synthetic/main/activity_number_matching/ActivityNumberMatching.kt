// The views of activity_number_matching under the names the Kotlin Android Extensions gave them.
package kotlinx.android.synthetic.main.activity_number_matching

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

/**
 * Each getter runs findViewById on the activity's window at every read, so it returns whatever
 * view holds this id at that moment, and a missing id throws instead of returning null.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageStar: AppCompatImageView get() = findViewById(R.id.imageStar)
val Activity.textStarCount: AppCompatTextView get() = findViewById(R.id.textStarCount)
val Activity.lottieAnimation: LottieAnimationView get() = findViewById(R.id.lottieAnimation)
val Activity.layoutBoxContainer: LinearLayout get() = findViewById(R.id.layoutBoxContainer)
/**
 * Read as LinearLayout, so the id must sit on a LinearLayout or a subclass in the layout, or the
 * read throws a cast error.
 */
val Activity.layoutNumberDrag: LinearLayout get() = findViewById(R.id.layoutNumberDrag)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
