// The views of activity_number_sorting under the names the Kotlin Android Extensions gave them.
package kotlinx.android.synthetic.main.activity_number_sorting

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

/**
 * The activity must have set activity_number_sorting as its content before the first read, or the
 * lookup finds nothing and throws.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageStar1: AppCompatImageView get() = findViewById(R.id.imageStar1)
val Activity.imageStar2: AppCompatImageView get() = findViewById(R.id.imageStar2)
val Activity.imageStar3: AppCompatImageView get() = findViewById(R.id.imageStar3)
val Activity.imageStar4: AppCompatImageView get() = findViewById(R.id.imageStar4)
val Activity.imageStar5: AppCompatImageView get() = findViewById(R.id.imageStar5)
val Activity.lottieAnimation: LottieAnimationView get() = findViewById(R.id.lottieAnimation)
/**
 * Typed View. The .view subpackage extensions can be called on the result to search only below it,
 * so ids repeated in each of the three are told apart by which one is searched.
 */
val Activity.layoutChar1: View get() = findViewById(R.id.layoutChar1)
val Activity.layoutChar2: View get() = findViewById(R.id.layoutChar2)
val Activity.layoutChar3: View get() = findViewById(R.id.layoutChar3)
val Activity.layoutNumberDrag: LinearLayout get() = findViewById(R.id.layoutNumberDrag)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
