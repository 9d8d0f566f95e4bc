// The views of activity_vehicle_quiz under the names the Kotlin Android Extensions gave them.
package kotlinx.android.synthetic.main.activity_vehicle_quiz

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.vietnames.R

/**
 * Each read goes through findViewById, so a caller that keeps a reference past a later
 * setContentView call holds the old view, not the new one.
 */
val Activity.imageBack: AppCompatImageView get() = findViewById(R.id.imageBack)
val Activity.imageHand: AppCompatImageView get() = findViewById(R.id.imageHand)
val Activity.imageStar1: AppCompatImageView get() = findViewById(R.id.imageStar1)
val Activity.imageStar2: AppCompatImageView get() = findViewById(R.id.imageStar2)
val Activity.imageStar3: AppCompatImageView get() = findViewById(R.id.imageStar3)
val Activity.imageStar4: AppCompatImageView get() = findViewById(R.id.imageStar4)
val Activity.imageStar5: AppCompatImageView get() = findViewById(R.id.imageStar5)
/**
 * Here layoutDragContainer is a ConstraintLayout, while the alpha spelling property of the same
 * name is a LinearLayout, so the import decides which type a caller gets.
 */
val Activity.layoutDragContainer: ConstraintLayout get() = findViewById(R.id.layoutDragContainer)
/**
 * The four dragVehicle views are typed View, so the read makes no cast past View.
 */
val Activity.dragVehicle1: View get() = findViewById(R.id.dragVehicle1)
val Activity.dragVehicle2: View get() = findViewById(R.id.dragVehicle2)
val Activity.dragVehicle3: View get() = findViewById(R.id.dragVehicle3)
val Activity.dragVehicle4: View get() = findViewById(R.id.dragVehicle4)
val Activity.lottieAnimation: LottieAnimationView get() = findViewById(R.id.lottieAnimation)
val Activity.layoutBanner: LinearLayout get() = findViewById(R.id.layoutBanner)
