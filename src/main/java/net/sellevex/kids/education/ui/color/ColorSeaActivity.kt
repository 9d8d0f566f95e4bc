/*
 * Runs a color-matching round: three sea scenes are tinted with three different colors from a
 * fixed list of ten, and the player drags one tinted piece onto the scene of the same color.
 * pickColors sets up a round and queues the three colors in remainingColors in a separate shuffled
 * order. pickColor shows the head of that queue on dragContainerSea. Each correct drop removes the
 * head and calls pickColor again, until the last color ends the round with a star and a delayed
 * SeaRewardRunnable. The piece and each scene's drop container are tagged with a color name.
 * starCount persists across rounds and is reset only by an OK result with request code 1, which
 * also starts a new round.
 */
package net.sellevex.kids.education.ui.color

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.ads.base.BaseAdActivity
import app.animation.HandDragAction
import app.animation.SeaRewardRunnable
import app.animation.SeaZoomRunnable
import app.animation.StopMediaAction
import app.audio.SoundPlayer2
import app.color.AnimationPicker
import app.color.ColorResources
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener
import app.color.ViewVisibilityListener
import app.color.getDrawableId
import app.prefs.AppPreferences
import app.core.AppContext
import app.extensions.disableShakeAppear
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.activity_color_sea.*
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

class ColorSeaActivity : BaseAdActivity() {
    override fun getLayoutId() = R.layout.activity_color_sea
    /**
     * Rounds finished since the last reset; it picks which of the five star images to fill, and
     * counts above five keep landing on imageStar5.
     */
    @JvmField internal var starCount = 0

    /**
     * Queue of colors still to be dragged, filled with exactly three entries by pickColors; the
     * first entry is the one currently shown on the piece.
     */
    internal var remainingColors = arrayListOf<String>()
    /**
     * Drawable ids for the three layers of the current scene picture; pickColors overwrites all
     * three before any scene is bound.
     */
    internal var imageResA = R.drawable.col_sea_1_a
    internal var imageResB = R.drawable.col_sea_1_b
    internal var imageResC = R.drawable.col_sea_1_c

    /**
     * The pulses on the sea layouts and fish start in 1000 ms steps, so they are out of phase. The
     * first round is set up before the hand hint is scheduled 3500 ms later.
     */
    override fun initData() {
        super.initData()
        val animationDuration = 5000L
        val repeatCount = YoYo.INFINITE

        YoYo.with(Techniques.Pulse).duration(5000)
                .repeat(YoYo.INFINITE).playOn(layoutSea1)
        YoYo.with(Techniques.Pulse).duration(5000).delay(1000)
                .repeat(YoYo.INFINITE).playOn(layoutSea2)
        YoYo.with(Techniques.Pulse).duration(5000).repeat(YoYo.INFINITE).delay(2000).playOn(layoutSea3)
        YoYo.with(Techniques.Pulse).duration(5000).repeat(YoYo.INFINITE).delay(3000).playOn(dragContainerSea)

        YoYo.with(Techniques.Pulse).duration(animationDuration).repeat(repeatCount).delay(1000).playOn(imageFish1)
        YoYo.with(Techniques.Pulse).duration(animationDuration).repeat(repeatCount).delay(2000).playOn(imageFish2)
        YoYo.with(Techniques.Pulse).duration(animationDuration).repeat(repeatCount).delay(3000).playOn(imageFish3)
        YoYo.with(Techniques.Pulse).duration(animationDuration).repeat(repeatCount).delay(4000).playOn(imageFish4)

        pickColors()
        runDelayed(HandDragAction(this), 3500)

        showBanner(layoutBanner)
    }

    /**
     * One shared handler is set on every scene's drop container. Any exception while creating or
     * starting the player is only logged, and the landing container still shakes.
     */
    object WrongDragHandler : (View, AGDragContainer, AGDragContainer) -> Unit {
        override fun invoke(v: View, dragContainer: AGDragContainer, landingContainer: AGDragContainer) {
            // Plays the "wrong" sound only when sound is enabled
            try {
                if (AppPreferences.isSoundOn()) {
                    val player = MediaPlayer.create(AppContext.application, R.raw.wrong)
                    player.setOnCompletionListener(CompletionListener(null))
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            YoYo.with(Techniques.Shake).playOn(landingContainer)
        }
    }

    /**
     * Posted through View.post, so left, right and the parent's width are read after layout. The
     * click sound plays when the slide ends.
     */
    class SlideInRunnable(private val target: View, private val delaySeconds: Int) : Runnable {
        object SlideInFinished : (Unit) -> Unit {
            override fun invoke(p1: Unit) {
                SoundPlayer2.playClickEffect()
            }
        }

        override fun run() {
            // Parks the view past the left edge, so it stays out of sight until the slide-in
            // begins.
            target.translationX = -target.right.toFloat()
            // Slides the view in from the right edge of its parent
            val parent = target.parent as ViewGroup
            // With a parent 1080 px wide and left 100, the view starts at translationX 980, its
            // left edge on the parent's right edge, and ends at 0.
            val anim = ObjectAnimator.ofFloat(target, "translationX", (parent.width - target.left).toFloat(), 0f)
            anim.duration = 1000
            // A delaySeconds of 2 gives a start delay of 2000 ms.
            anim.startDelay = (delaySeconds * 1000).toLong()
            anim.addListener(EndCallbackTwoListener(SlideInFinished))
            anim.addListener(StartCallbackTwoListener(null))
            anim.start()
        }

    }

    fun pickColors() {
        // The picture set is one of 1 to 8 inclusive, e.g. 3 gives col_sea_3_a, col_sea_3_b and
        // col_sea_3_c.
        val imageIndex = (1..8).random()
        imageResA = "col_sea_${imageIndex}_a".getDrawableId()
        imageResB = "col_sea_${imageIndex}_b".getDrawableId()
        imageResC = "col_sea_${imageIndex}_c".getDrawableId()

        val allColors = arrayListOf("Xanh L\u00e1 C\u00e2y",
                "M\u00e0u \u0110\u1ecf",
                "M\u00e0u V\u00e0ng",
                "M\u00e0u T\u00edm",
                "Xanh N\u01b0\u1edbc Bi\u1ec3n",
                "M\u00e0u \u0110en",
                "M\u00e0u N\u00e2u",
                "M\u00e0u Tr\u1eafng",
                "M\u00e0u H\u1ed3ng",
                "M\u00e0u Cam")

        // Shuffling a copy and taking the first three gives three distinct colors, because the ten
        // names are all different.
        val selectedColors = allColors.shuffled().subList(0, 3)

        // Delays 0, 1 and 2 seconds make the scenes slide in one after another.
        bindSeaView(layoutSea1, selectedColors[0], 0)
        bindSeaView(layoutSea2, selectedColors[1], 1)
        bindSeaView(layoutSea3, selectedColors[2], 2)

        // A second shuffle makes the drag order independent of which scene holds each color.
        val shuffledColors = selectedColors.shuffled()
        remainingColors.clear()
        remainingColors.add(shuffledColors[0])
        remainingColors.add(shuffledColors[1])
        remainingColors.add(shuffledColors[2])
        pickColor()
    }

    /**
     * Expects remainingColors to be non-empty, since first() throws on an empty list.
     */
    fun pickColor() {
        val color = remainingColors.first()
        imageDragSea.setImageResource(imageResB)
        imageDragSea.setColorFilter(ColorResources.getColor(color))
        dragContainerSea.setTag(color)
        // Touching the piece speaks its color's sound, when sound is on, and hides the hand hint
        // for good.
        dragContainerSea.setOnTouchView {
            val soundResId = ColorResources.getColorRawResId(color)
            try {
                if (AppPreferences.isSoundOn()) {
                    val player = MediaPlayer.create(AppContext.application, soundResId)
                    player.setOnCompletionListener(CompletionListener(null))
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            imageHand.visibility = View.GONE
        }
        // The piece starts invisible at zero scale; SeaZoomRunnable is handed the container after
        // the delay.
        dragContainerSea.scaleX = 0f
        dragContainerSea.scaleY = 0f
        dragContainerSea.alpha = 0f
        // The first piece of a round, with the queue still at 3, waits 3000 ms: the last scene
        // starts its slide at 2000 ms and takes 1000 ms. Later pieces wait 1000 ms.
        val delay = if (remainingColors.size < 3) 1000L else 3000L
        Handler(Looper.getMainLooper()).postDelayed(SeaZoomRunnable(this, dragContainerSea), delay)
    }

    override fun initObservers() {
        imageBack.disableShakeAppear()
        imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Any result other than RESULT_OK, and any request code but 1, leaves the game as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }


        when (requestCode) {
            1 -> {
                starCount = 0
                imageStar1.setImageResource(R.drawable.nm_star_blank)
                imageStar2.setImageResource(R.drawable.nm_star_blank)
                imageStar3.setImageResource(R.drawable.nm_star_blank)
                imageStar4.setImageResource(R.drawable.nm_star_blank)
                imageStar5.setImageResource(R.drawable.nm_star_blank)
                pickColors()
            }
        }

    }

    /**
     * Layer A is tinted and shown at once. Layer B is tinted and layer C left untinted, and both
     * stay hidden until the right color is dropped here.
     */
    fun bindSeaView(seaColorView: View, colorName: String, delaySeconds: Int) {
        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaB).visibility = View.GONE
        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaB).setImageResource(imageResB)
        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaB).setColorFilter(ColorResources.getColor(colorName))

        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaC).visibility = View.GONE
        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaC).setImageResource(imageResC)

        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaA).setImageResource(imageResA)
        seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaA).setColorFilter(ColorResources.getColor(colorName))

        // findViewById returns null when the scene has no dragContainer, so the is-check fails and
        // drag setup is skipped; the slide-in is still posted.
        if (seaColorView.findViewById<AGDragContainer>(R.id.dragContainer) is AGDragContainer) {
            seaColorView.findViewById<AGDragContainer>(R.id.dragContainer).setTag(colorName)
            seaColorView.findViewById<AGDragContainer>(R.id.dragContainer).setEnableDragView(false)
            seaColorView.findViewById<AGDragContainer>(R.id.dragContainer).setOnDragWrong(WrongDragHandler)
            seaColorView.findViewById<AGDragContainer>(R.id.dragContainer).setOnDragCorrect { _, _, _ ->
                seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaB).visibility = View.VISIBLE
                seaColorView.findViewById<AppCompatImageView>(R.id.imageSeaC).visibility = View.VISIBLE

                // Shows one random "correct" animation on the sea view
                val lottieBox = seaColorView.findViewById<LottieAnimationView>(R.id.lottieCorrect)
                try {
                    // Picks one of four animations with equal chance; the else branch only
                    // completes the when.
                    val animationName = when ((1..4).random()) {
                        1 -> "lottie/anim_touch_1.json"
                        2 -> "lottie/anim_touch_2.json"
                        3 -> "lottie/anim_touch_3.json"
                        4 -> "lottie/anim_star.json"
                        else -> "lottie/anim_touch_3.json"
                    }
                    lottieBox.visibility = View.VISIBLE
                    lottieBox.setAnimation(animationName)
                    // Clearing old listeners first keeps a reused view from gathering one
                    // ViewVisibilityListener per correct drop.
                    lottieBox.removeAllAnimatorListeners()
                    lottieBox.addAnimatorListener(ViewVisibilityListener(lottieBox))
                    lottieBox.playAnimation()
                } catch (e: Exception) {
                    // a failed animation is ignored
                }

                SoundPlayer2.playCorrectEffect()
                // With 3 queued, the first two drops shrink the queue to 2 and then 1, each time
                // showing the next piece. The third drop sees size 1 and ends the round. That last
                // entry stays in the list until pickColors clears it.
                if (remainingColors.size > 1) {
                    remainingColors.removeAt(0)
                    pickColor()
                } else {
                    // Hides the piece again, since no color is left to drag this round.
                    dragContainerSea.scaleX = 0f
                    dragContainerSea.scaleY = 0f
                    dragContainerSea.alpha = 0f
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val player = MediaPlayer.create(AppContext.application, R.raw.clap)
                            player.setOnCompletionListener(CompletionListener(null))
                            player.start()
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }
                    lottieAnimation.visibility = View.VISIBLE
                    lottieAnimation.playAnimation()

                    // starCount 1 to 4 fill the matching star, and 5 or more fill imageStar5.
                    starCount += 1
                    when (starCount) {
                        1 -> {
                            imageStar1.setImageResource(R.drawable.nm_star)
                            YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar1)
                        }
                        2 -> {
                            imageStar2.setImageResource(R.drawable.nm_star)
                            YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar2)
                        }
                        3 -> {
                            imageStar3.setImageResource(R.drawable.nm_star)
                            YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar3)
                        }
                        4 -> {
                            imageStar4.setImageResource(R.drawable.nm_star)
                            YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar4)
                        }
                        else -> {
                            imageStar5.setImageResource(R.drawable.nm_star)
                            YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar5)
                        }
                    }
                    // The reward runs 2000 ms after the last drop, after the clap and star
                    // animation have started.
                    Handler(Looper.getMainLooper()).postDelayed(SeaRewardRunnable(this@ColorSeaActivity), 2000)
                }

                // Slides the solved sea view out to the left
                val anim = ObjectAnimator.ofFloat(seaColorView, "translationX", 0f, -seaColorView.right.toFloat())
                anim.duration = 1000
                anim.startDelay = 1000
                anim.addListener(EndCallbackThreeListener(StopMediaAction.INSTANCE))
                anim.addListener(StartCallbackThreeListener(null))
                anim.start()
            }
        }


        // Runs on every call, including new rounds, so each rebound scene slides back in after its
        // delay.
        seaColorView.post(SlideInRunnable(seaColorView, delaySeconds))
    }

    /**
     * Plays a random YoYo technique for 1000 ms on the clicked view, along with the click sound.
     */
    fun onClickSeaView(view: View): Unit {
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000).playOn(view)
        SoundPlayer2.playClickEffect()
    }
}
