/*
 * Runs a drag-and-drop vehicle quiz. resetRound picks four random names from a string array, puts
 * them on four drag views, and shuffles a copy that sets the question order. showCurrentItem loads
 * shuffledVehicles[roundIndex] into one tinted drop target and slides it in. Its correct-drop
 * callback slides the target out and calls nextQuestion, which either shows the next item or,
 * after the fourth, awards a star and schedules the reward step. Sounds play only while the sound
 * preference is on, and each MediaPlayer releases itself when it completes.
 */
package net.sellevex.kids.education.ui.vehicles

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.color.EndCallbackOneListener
import app.color.StartCallbackOneListener
import app.color.ViewVisibilityListener
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.vehicle.animation.VehicleHandLambda
import app.vehicle.animation.VehicleQuizRewardLambda
import app.vehicle.animation.WordPopLambda
import app.core.AppContext
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.extensions.animateAlpha
import kotlinx.android.synthetic.main.activity_vehicle_quiz.*
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

class VehicleQuizActivity : BaseAdActivity() {

    override fun getLayoutId(): Int = R.layout.activity_vehicle_quiz
    /**
     * Index into shuffledVehicles. It runs 0..3 during a round, and reaching 4 ends the round.
     */
    private var roundIndex = 0
    /**
     * Counts finished rounds and picks which star image lights up. Any value above 4 maps to
     * imageStar5.
     */
    @JvmField var starCount = 0
    /**
     * Both lists hold the same four names: selectedVehicles in drag-view order, shuffledVehicles
     * in question order.
     */
    var selectedVehicles = listOf<String>()
    var shuffledVehicles = listOf<String>()

    /**
     * A single shared listener is registered again for every item. It plays the wrong sound and
     * shakes the landing container. The catch also covers MediaPlayer.create returning null.
     */
    private object WrongDragListener : (View, AGDragContainer, AGDragContainer) -> Unit {
        override fun invoke(draggingView: View, draggingViewParent: AGDragContainer, landingContainer: AGDragContainer) {
            try {
                if (AppPreferences.isSoundEnabled()) {
                    val player = MediaPlayer.create(AppContext.application, R.raw.wrong)
                    player.setOnCompletionListener { it.release() }
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            // Outside the try, so the shake runs even when sound is off or playback fails.
            YoYo.with(Techniques.Shake).playOn(landingContainer)
        }
    }

    /**
     * resetRound must run before showCurrentItem, because shuffledVehicles is empty until then and
     * indexing it would throw. The hand hint starts 2000 ms later.
     */
    public override fun initData() {
        super.initData()
        resetRound()
        showCurrentItem()
        runDelayed(VehicleHandLambda(this), 2000)

        showBannerAd(layoutBanner)
    }

    fun showCurrentItem() {
        val currentItem = shuffledVehicles[roundIndex]

        layoutDragContainer.visibility = View.VISIBLE

        // The target's tag holds the current name, the same value setupDragView stores on each
        // draggable's container tag.
        layoutDragContainer.findViewById<AGDragContainer>(R.id.dragContainer).tag = currentItem

        var imageRes = 0
        try {
            // getIdentifier looks up "veh_<name>" and returns 0 when no such drawable exists, so
            // imageRes stays 0 in that case.
            imageRes = AppContext.application.resources.getIdentifier(
                "veh_$currentItem", "drawable", AppContext.application.packageName
            )
        } catch (e: Exception) {
        }
        layoutDragContainer.findViewById<AppCompatImageView>(R.id.imageDrag).setImageResource(imageRes)
        // The picture starts tinted with text_default as a silhouette. The correct-drop callback
        // later swaps the tint to transparent.
        layoutDragContainer.findViewById<AppCompatImageView>(R.id.imageDrag)
            .setColorFilter(ContextCompat.getColor(AppContext.application, R.color.text_default))
        // The drop target itself can't be dragged.
        layoutDragContainer.findViewById<AGDragContainer>(R.id.dragContainer).setEnableDragView(false)

        // Wrong drop
        layoutDragContainer.findViewById<AGDragContainer>(R.id.dragContainer).setOnDragWrong(WrongDragListener)
        // CORRECT
        layoutDragContainer.findViewById<AGDragContainer>(R.id.dragContainer).setOnDragCorrect { draggingView, draggingViewParent, landingContainer ->
            val lottieCorrect = layoutDragContainer.findViewById<LottieAnimationView>(R.id.lottieCorrect)
            try {
                // Picks one of four Lottie files. For example, 1 gives anim_touch_1 and 4 gives
                // anim_star, while 3 falls to the else branch, anim_touch_3.
                val randomNumber = (1..4).random()
                lottieCorrect.visibility = View.VISIBLE
                lottieCorrect.setAnimation(
                    when (randomNumber) {
                        1 -> "lottie/anim_touch_1.json"
                        2 -> "lottie/anim_touch_2.json"
                        4 -> "lottie/anim_star.json"
                        else -> "lottie/anim_touch_3.json"
                    }
                )
                // lottieCorrect is reused for every item, so old listeners are cleared first to
                // keep ViewVisibilityListener from stacking up across items.
                lottieCorrect.removeAllAnimatorListeners()
                lottieCorrect.addAnimatorListener(ViewVisibilityListener(lottieCorrect))
                lottieCorrect.playAnimation()

            } catch (e: Exception) {
            }

            layoutDragContainer.findViewById<AppCompatImageView>(R.id.imageDrag)
                .setColorFilter(ContextCompat.getColor(AppContext.application, R.color.transparent))

            // isVehicleName only decides the exit direction: listed names slide left by the
            // container's right edge, others slide right. Either way the slide waits 1000 ms, runs
            // for 1000 ms, plays the name sound as it starts and calls nextQuestion when it ends.
            val result = isVehicleName(currentItem)
            if (result) {
                // Slide out to the left
                val slideOutAnimator = ObjectAnimator.ofFloat(
                    layoutDragContainer, "translationX",
                    0f,
                    -layoutDragContainer.right.toFloat()
                ).apply {
                    duration = 1000
                    startDelay = 1000
                }
                slideOutAnimator.addListener(StartCallbackOneListener { playVehicleSound(currentItem) })
                slideOutAnimator.addListener(EndCallbackOneListener { nextQuestion() })
                slideOutAnimator.start()
            } else {
                // Slide out to the right
                val slideOutAnimator = ObjectAnimator.ofFloat(
                    layoutDragContainer, "translationX",
                    0f,
                    layoutDragContainer.right.toFloat()
                ).apply {
                    duration = 1000
                    startDelay = 1000
                }
                slideOutAnimator.addListener(StartCallbackOneListener { playVehicleSound(currentItem) })
                slideOutAnimator.addListener(EndCallbackOneListener { nextQuestion() })
                slideOutAnimator.start()
            }
        }
        // The entry mirrors the exit, using the offset parent width minus the container's left.
        // With a width of 1080 and left of 100, a listed name starts at 980 px and moves to 0,
        // while others start at -980.
        if (isVehicleName(shuffledVehicles[roundIndex])) {
            val slideInAnimator = ObjectAnimator.ofFloat(
                layoutDragContainer, "translationX",
                ((layoutDragContainer.parent as ViewGroup).width - layoutDragContainer.left).toFloat(),
                0f
            ).apply {
                duration = 1000
                startDelay = 1000
            }
            // Listeners for start and end of slide-in
            slideInAnimator.addListener(StartCallbackOneListener(null))
            slideInAnimator.addListener(EndCallbackOneListener(null))
            slideInAnimator.start()
        } else {
            val slideInAnimator = ObjectAnimator.ofFloat(
                layoutDragContainer, "translationX",
                -((layoutDragContainer.parent as ViewGroup).width - layoutDragContainer.left).toFloat(),
                0f
            ).apply {
                duration = 1000
                startDelay = 1000
            }
            // Listeners for start and end of slide-in
            slideInAnimator.addListener(
                StartCallbackOneListener(null)
            )
            slideInAnimator.addListener(EndCallbackOneListener(null))
            slideInAnimator.start()
        }
    }

    /**
     * Starts a new round: resets the index, hides the end-of-round animation and fills both lists
     * and the four drag views.
     */
    fun resetRound() {
        roundIndex = 0
        lottieAnimation.visibility = View.GONE

        // Select 4 random vehicles from the list
        val allVehicles = AppContext.application.resources.getStringArray(R.array.vehicles_array).toList().shuffled()
        // subList(0, 4) requires the array to hold at least four names. The second shuffle makes
        // the question order independent of the drag-view order.
        selectedVehicles = allVehicles.subList(0, 4)
        shuffledVehicles = selectedVehicles.shuffled()

        // Set vehicles on drag views
        setupDragView(dragVehicle1, 0)
        setupDragView(dragVehicle2, 1)
        setupDragView(dragVehicle3, 2)
        setupDragView(dragVehicle4, 3)
    }

    /**
     * Fills one drag view from selectedVehicles[index] and hides it at scale 0 and alpha 0 so it
     * can pop in. The pop is delayed by index*500 ms, so index 3 appears after 1500 ms.
     */
    fun setupDragView(viewDrag: View, index: Int) {
        val vehicle = selectedVehicles[index]
        viewDrag.tag = vehicle
        viewDrag.visibility = View.VISIBLE

        var imageRes = 0
        try {
            imageRes = AppContext.application.resources.getIdentifier(
                "veh_$vehicle", "drawable", AppContext.application.packageName
            )
        } catch (e: Exception) {
        }
        viewDrag.findViewById<AppCompatImageView>(R.id.imageDrag).setImageResource(imageRes)

        viewDrag.scaleX = 0f
        viewDrag.scaleY = 0f
        viewDrag.alpha = 0f

        val delay: Long = index * 500L
        runDelayed(WordPopLambda(viewDrag), delay)
        val dragContainer = viewDrag.findViewById<AGDragContainer>(R.id.dragContainer)
        // The type check also skips the block when findViewById finds no container and returns
        // null.
        if (dragContainer is AGDragContainer) {
            dragContainer.tag = vehicle
            // Touching a draggable speaks its name and hides the hand hint for good.
            viewDrag.findViewById<AGDragContainer>(R.id.dragContainer).setOnTouchView {
                playVehicleSound(vehicle)
                imageHand.visibility = View.GONE
            }
        }
    }

    /**
     * A round is a fixed four questions, matching the four names taken by resetRound.
     */
    private fun nextQuestion() {
        roundIndex++
        if (roundIndex < 4) {
            showCurrentItem()
        } else {
            try {
                if (AppPreferences.isSoundEnabled()) {
                    val player = MediaPlayer.create(AppContext.application, R.raw.clap)
                    player.setOnCompletionListener { it.release() }
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            // On the fourth item the round ends: a clap sound, the Lottie animation, the next star
            // filled and, 2000 ms later, VehicleQuizRewardLambda.
            lottieAnimation.visibility = View.VISIBLE
            lottieAnimation.playAnimation()
            starCount++
            val star = when (starCount) {
                1 -> imageStar1
                2 -> imageStar2
                3 -> imageStar3
                4 -> imageStar4
                else -> imageStar5
            }
            star.setImageResource(R.drawable.nm_star)
            YoYo.with(Techniques.Tada).repeat(1).playOn(star)
            runDelayed(VehicleQuizRewardLambda(this), 2000)
        }
    }

    /**
     * Only request code 1 with RESULT_OK restarts play. It clears all five stars and
     * starStarCount, then runs resetRound before showCurrentItem, as initData does. Other codes or
     * results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    starCount = 0
                    imageStar1.setImageResource(R.drawable.nm_star_blank)
                    imageStar2.setImageResource(R.drawable.nm_star_blank)
                    imageStar3.setImageResource(R.drawable.nm_star_blank)
                    imageStar4.setImageResource(R.drawable.nm_star_blank)
                    imageStar5.setImageResource(R.drawable.nm_star_blank)
                    resetRound()
                    showCurrentItem()
                }
            }
        }
    }

    /**
     * Checks membership in a fixed name list. Any other name returns false, which only flips the
     * slide directions.
     */
    fun isVehicleName(name: String): Boolean {
        return when (name) {
            "jet_ski", "tractor", "airplane", "bicycle", "car", "van", "ship", "train", "truck", "submarine", "garbage_truck", "police_car", "scooter" -> true
            else -> false
        }
    }

    public override fun initObservers() {
        imageBack.animateAlpha()
        // The back image behaves like the system back action.
        imageBack.setOnClickListener { onBackPressed() }
    }

    private fun playVehicleSound(vehicleName: String) {
        var voiceRawId = 0
        try {
            // The raw sound has exactly the vehicle's name, without the "veh_" prefix used for
            // drawables. The id stays 0 when none exists, and a failing MediaPlayer call is caught
            // and logged.
            voiceRawId = AppContext.application.resources.getIdentifier(
                vehicleName, "raw", AppContext.application.packageName
            )
        } catch (e: Exception) {
        }

        try {
            if (AppPreferences.isSoundEnabled()) {
                val player = MediaPlayer.create(AppContext.application, voiceRawId)
                player.setOnCompletionListener { it.release() }
                player.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
    }
}
