// The views of activity_number_math_train under the names the Kotlin Android Extensions gave them.
package kotlinx.android.synthetic.main.activity_number_math_train

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

/**
 * The property types are non-null, so Kotlin checks the platform-typed findViewById result at each
 * read and throws NullPointerException when the content view lacks the id.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageMathCal: AppCompatImageView get() = findViewById(R.id.imageMathCal)
val Activity.imageNumber1: AppCompatImageView get() = findViewById(R.id.imageNumber1)
val Activity.imageNumber2: AppCompatImageView get() = findViewById(R.id.imageNumber2)
val Activity.imageNumber3: AppCompatImageView get() = findViewById(R.id.imageNumber3)
/**
 * imageNumber1 to 3 and imageNumberMath1 to 3 are six distinct ids with six getters, and reading
 * one never returns another.
 */
val Activity.imageNumberMath1: AppCompatImageView get() = findViewById(R.id.imageNumberMath1)
val Activity.imageNumberMath2: AppCompatImageView get() = findViewById(R.id.imageNumberMath2)
val Activity.imageNumberMath3: AppCompatImageView get() = findViewById(R.id.imageNumberMath3)
/**
 * Each of the five star views has its own getter, so a loop over them must build its own list from
 * the five reads.
 */
val Activity.imageStar1: AppCompatImageView get() = findViewById(R.id.imageStar1)
val Activity.imageStar2: AppCompatImageView get() = findViewById(R.id.imageStar2)
val Activity.imageStar3: AppCompatImageView get() = findViewById(R.id.imageStar3)
val Activity.imageStar4: AppCompatImageView get() = findViewById(R.id.imageStar4)
val Activity.imageStar5: AppCompatImageView get() = findViewById(R.id.imageStar5)
val Activity.imageTrainSmoke: AppCompatImageView get() = findViewById(R.id.imageTrainSmoke)
val Activity.lottieColorful: LottieAnimationView get() = findViewById(R.id.lottieColorful)
val Activity.lottieCorrect: LottieAnimationView get() = findViewById(R.id.lottieCorrect)
/**
 * The generic findViewById result is cast to LinearLayout at the read, so a layout that makes this
 * view another class fails there with ClassCastException.
 */
val Activity.layoutTrain: LinearLayout get() = findViewById(R.id.layoutTrain)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
