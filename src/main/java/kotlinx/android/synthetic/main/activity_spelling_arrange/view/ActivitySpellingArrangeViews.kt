// The views inside one letter slot or tile of activity_spelling_arrange (item_spelling_letter).
package kotlinx.android.synthetic.main.activity_spelling_arrange.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

/**
 * The search runs only below the receiver view, so the result depends on which view is the
 * receiver, and the non-null read throws when nothing is found.
 */
val View.dragContainer: AGDragContainer get() = findViewById(R.id.dragContainer)
/**
 * Cast to AppCompatTextView when read.
 */
val View.textLetter: AppCompatTextView get() = findViewById(R.id.textLetter)
val View.lottieCorrect: LottieAnimationView get() = findViewById(R.id.lottieCorrect)
