// The views inside a character of activity_number_sorting, looked up from that character's view.
package kotlinx.android.synthetic.main.activity_number_sorting.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

/**
 * On a View, findViewById searches the receiver and its descendants, so each read finds a match
 * under that view only, and throws if there is none.
 */
val View.imageChar: AppCompatImageView get() = findViewById(R.id.imageChar)
val View.imageBox: AppCompatImageView get() = findViewById(R.id.imageBox)
val View.imageCharNumber: AppCompatImageView get() = findViewById(R.id.imageCharNumber)
/**
 * The result is cast to AGDragContainer at each read, so another class under this id throws
 * ClassCastException.
 */
val View.layoutCharContainer: AGDragContainer get() = findViewById(R.id.layoutCharContainer)
val View.lottieCorrect: LottieAnimationView get() = findViewById(R.id.lottieCorrect)
