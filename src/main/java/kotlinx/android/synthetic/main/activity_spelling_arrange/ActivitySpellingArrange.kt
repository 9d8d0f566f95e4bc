// The views of activity_spelling_arrange that SpellingArrangeActivity reaches by id name.
package kotlinx.android.synthetic.main.activity_spelling_arrange

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

/**
 * The getters on Activity keep no reference to the views, so they hold nothing after the activity
 * is gone, and each read asks the window again.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageFrontWave: AppCompatImageView get() = findViewById(R.id.imageFrontWave)
val Activity.imageBackWave: AppCompatImageView get() = findViewById(R.id.imageBackWave)
val Activity.imageObject: AppCompatImageView get() = findViewById(R.id.imageObject)
/**
 * There are six dog images with numbered names. These getters give no order or count, so code that
 * picks one by number must map the number to the property itself.
 */
val Activity.imageDog1: AppCompatImageView get() = findViewById(R.id.imageDog1)
val Activity.imageDog2: AppCompatImageView get() = findViewById(R.id.imageDog2)
val Activity.imageDog3: AppCompatImageView get() = findViewById(R.id.imageDog3)
val Activity.imageDog4: AppCompatImageView get() = findViewById(R.id.imageDog4)
val Activity.imageDog5: AppCompatImageView get() = findViewById(R.id.imageDog5)
val Activity.imageDog6: AppCompatImageView get() = findViewById(R.id.imageDog6)
/**
 * imageBone and imageBone1 are two ids, not one view under two names.
 */
val Activity.imageBone: AppCompatImageView get() = findViewById(R.id.imageBone)
val Activity.imageBone1: AppCompatImageView get() = findViewById(R.id.imageBone1)
/**
 * Typed View. Calling the .view subpackage extensions on this result limits their search to this
 * view, so ids repeated across the four dragLetter views are told apart.
 */
val Activity.dragLetter1: View get() = findViewById(R.id.dragLetter1)
val Activity.dragLetter2: View get() = findViewById(R.id.dragLetter2)
val Activity.dragLetter3: View get() = findViewById(R.id.dragLetter3)
val Activity.dragLetter4: View get() = findViewById(R.id.dragLetter4)
/**
 * textPre1 to 3 are typed AppCompatTextView and are cast at each read.
 */
val Activity.textPre1: AppCompatTextView get() = findViewById(R.id.textPre1)
val Activity.textPre2: AppCompatTextView get() = findViewById(R.id.textPre2)
val Activity.textPre3: AppCompatTextView get() = findViewById(R.id.textPre3)
val Activity.lottieColorful: LottieAnimationView get() = findViewById(R.id.lottieColorful)
val Activity.imageStar: AppCompatImageView get() = findViewById(R.id.imageStar)
val Activity.textStarCount: AppCompatTextView get() = findViewById(R.id.textStarCount)
val Activity.imageHandGuide: AppCompatImageView get() = findViewById(R.id.imageHandGuide)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
