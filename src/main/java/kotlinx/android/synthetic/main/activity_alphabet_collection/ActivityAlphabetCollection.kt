/*
 * Maps the ids of the letter collection layout to typed extension properties on Activity, with one
 * findViewById per read. The five image and text pairs are separate properties, so code that walks
 * them in order must list them itself. The JvmName gives Java callers the class
 * ActivityAlphabetCollectionViews.
 */
@file:JvmName("ActivityAlphabetCollectionViews")

package kotlinx.android.synthetic.main.activity_alphabet_collection

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

// The views of activity_alphabet_collection, as the letter collection screen reads them.

val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
/**
 * The read casts to ConstraintLayout, so changing this view's class in the layout fails at the
 * read, not at build time.
 */
val Activity.layoutObj: ConstraintLayout get() = findViewById(R.id.layoutObj)
val Activity.lottieSwimmingLeo: LottieAnimationView get() = findViewById(R.id.lottieSwimmingLeo)
val Activity.lottieColorful: LottieAnimationView get() = findViewById(R.id.lottieColorful)
/**
 * Each read searches the view tree again, so a caller that touches the same view many times can
 * keep the result in a local.
 */
val Activity.imageObj1: AppCompatImageView get() = findViewById(R.id.imageObj1)
val Activity.textObject1: AppCompatTextView get() = findViewById(R.id.textObject1)
val Activity.imageObj2: AppCompatImageView get() = findViewById(R.id.imageObj2)
val Activity.textObject2: AppCompatTextView get() = findViewById(R.id.textObject2)
val Activity.imageObj3: AppCompatImageView get() = findViewById(R.id.imageObj3)
val Activity.textObject3: AppCompatTextView get() = findViewById(R.id.textObject3)
val Activity.imageObj4: AppCompatImageView get() = findViewById(R.id.imageObj4)
val Activity.textObject4: AppCompatTextView get() = findViewById(R.id.textObject4)
val Activity.imageObj5: AppCompatImageView get() = findViewById(R.id.imageObj5)
val Activity.textObject5: AppCompatTextView get() = findViewById(R.id.textObject5)
