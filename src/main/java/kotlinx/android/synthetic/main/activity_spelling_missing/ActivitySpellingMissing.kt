// The views of activity_spelling_missing that SpellingMissingActivity reaches by id name.
package kotlinx.android.synthetic.main.activity_spelling_missing

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

/**
 * dragLetter1 to 4 here are typed AGDragContainer, while activity_spelling_arrange has View
 * properties with the same names. A file must import the names from only one of the two packages.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.lottieLionHappy: LottieAnimationView get() = findViewById(R.id.lottieLionHappy)
val Activity.imageObject: AppCompatImageView get() = findViewById(R.id.imageObject)
/**
 * layoutObject and dragObject are distinct ids. The drag getter casts to AGDragContainer and this
 * one casts to ConstraintLayout.
 */
val Activity.layoutObject: ConstraintLayout get() = findViewById(R.id.layoutObject)
val Activity.textObject: AppCompatTextView get() = findViewById(R.id.textObject)
val Activity.dragObject: AGDragContainer get() = findViewById(R.id.dragObject)
val Activity.layoutLetter: ConstraintLayout get() = findViewById(R.id.layoutLetter)
/**
 * Each drag container matches the textLetter of the same number by name only; nothing here links
 * them.
 */
val Activity.dragLetter1: AGDragContainer get() = findViewById(R.id.dragLetter1)
val Activity.dragLetter2: AGDragContainer get() = findViewById(R.id.dragLetter2)
val Activity.dragLetter3: AGDragContainer get() = findViewById(R.id.dragLetter3)
val Activity.dragLetter4: AGDragContainer get() = findViewById(R.id.dragLetter4)
val Activity.textLetter1: AppCompatTextView get() = findViewById(R.id.textLetter1)
val Activity.textLetter2: AppCompatTextView get() = findViewById(R.id.textLetter2)
val Activity.textLetter3: AppCompatTextView get() = findViewById(R.id.textLetter3)
val Activity.textLetter4: AppCompatTextView get() = findViewById(R.id.textLetter4)
/**
 * Typed View, so the read checks no class beyond View.
 */
val Activity.layoutStarCount: View get() = findViewById(R.id.layoutStarCount)
val Activity.imageStar: AppCompatImageView get() = findViewById(R.id.imageStar)
val Activity.textStarCount: AppCompatTextView get() = findViewById(R.id.textStarCount)
/**
 * Each getter runs findViewById on the window again. Reading it before setContentView, or in an
 * activity with another layout, throws because the type is non-null.
 */
val Activity.imageHandGuide: AppCompatImageView get() = findViewById(R.id.imageHandGuide)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
