// The views of activity_number_math_fish under the names the Kotlin Android Extensions gave them.
package kotlinx.android.synthetic.main.activity_number_math_fish

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

/**
 * Each read repeats the findViewById search of the window, which walks the view tree, so a loop
 * over these properties is cheaper when the result is kept in a local.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageNumber1: AppCompatImageView get() = findViewById(R.id.imageNumber1)
val Activity.imageNumber2: AppCompatImageView get() = findViewById(R.id.imageNumber2)
val Activity.imageNumber3: AppCompatImageView get() = findViewById(R.id.imageNumber3)
val Activity.imageStar: AppCompatImageView get() = findViewById(R.id.imageStar)
val Activity.lottieColorful: LottieAnimationView get() = findViewById(R.id.lottieColorful)
/**
 * The three Lottie views match imageNumber1 to 3 by name only; nothing here ties one to another.
 */
val Activity.lottieNumber1: LottieAnimationView get() = findViewById(R.id.lottieNumber1)
val Activity.lottieNumber2: LottieAnimationView get() = findViewById(R.id.lottieNumber2)
val Activity.lottieNumber3: LottieAnimationView get() = findViewById(R.id.lottieNumber3)
val Activity.textMath: AppCompatTextView get() = findViewById(R.id.textMath)
val Activity.textStarCount: AppCompatTextView get() = findViewById(R.id.textStarCount)
/**
 * A RecyclerView gets its items from an adapter that a caller sets on it; this getter only returns
 * the view.
 */
val Activity.recyclerFish: RecyclerView get() = findViewById(R.id.recyclerFish)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
