// The views inside an equation window of activity_number_math, under their Kotlin Android Extensions names.
package kotlinx.android.synthetic.main.activity_number_math.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

val View.layoutDragContainer: AGDragContainer get() = findViewById(R.id.layoutDragContainer)
val View.imageNumber: AppCompatImageView get() = findViewById(R.id.imageNumber)
val View.lottieCorrect: LottieAnimationView get() = findViewById(R.id.lottieCorrect)
