/*
 * Runs one round of a number-matching game. resetGame picks three numbers from NumberSets and
 * builds a draggable tile for each in layoutNumberDrag, then populateBoxes builds three target
 * boxes from a shuffled copy of the same list and tags each box's AGDragContainer with its number.
 * The two must run in that order, because populateBoxes reads the numberList that resetGame
 * replaces. Each correct drop opens its box, plays feedback and bumps correctCount; the third one
 * raises the star counter and schedules the reward lambda. A RESULT_OK with request code 1 clears
 * the stars and starts a fresh round.
 */
package net.sellevex.kids.education.ui.number

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ads.base.BaseAdActivity
import app.audio.SoundPlayer2
import app.color.ViewVisibilityListener
import app.color.NumberSets
import app.color.getDrawableId
import app.color.getNumberDrawable
import app.core.AppContext
import app.number.animation.MatchingPopRunnable
import app.number.animation.NumberMatchingHandAnimLambda
import app.number.animation.NumberMatchingRewardLambda
import app.prefs.AppPreferences
import app.extensions.fadeTo
import app.extensions.setViewWidth
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import kotlinx.android.synthetic.main.activity_number_matching.*
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

class NumberMatchingActivity : BaseAdActivity() {
    /**
     * Correct drops in the current round; resetGame sets it back to 0, and reaching 3 triggers the
     * round reward.
     */
    private var correctCount = 0
    @JvmField var starCount = 0
    // Use a var (not val) so the list can be reshuffled/picked each round
    private var numberList = NumberSets.pickNumbers(3)


    override fun getLayoutId(): Int {
        return R.layout.activity_number_matching
    }

    override fun initObservers() {
        imageBack.fadeTo()
        imageBack.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        super.initData()
        // resetGame replaces the initial numberList before populateBoxes reads it, so the number
        // pick made when the field was initialised is never shown.
        resetGame()
        populateBoxes()
        // The hand hint starts after 2000 ms; touching any number tile hides imageHand again
        // through onTouchView.
        runDelayed(NumberMatchingHandAnimLambda(this), 2000)
        loadBannerAd(layoutBanner)
    }


    fun populateBoxes() {
        // Boxes use a shuffled copy while tiles keep numberList order, so a box's position usually
        // differs from its matching tile's position.
        val shuffledList = numberList.shuffled()
        layoutBoxContainer.removeAllViews()

        shuffledList.forEachIndexed { index, number ->
            val inflater = AppContext.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val boxView = inflater.inflate(R.layout.layout_number_box_container, null, false)
            layoutBoxContainer.addView(boxView)
            
            // Hide box first for animation
            boxView.scaleX = 0f
            boxView.scaleY = 0f
            boxView.alpha = 0f
            
            // Adjust width calculation after rendering
            layoutBoxContainer.post {
                // Posted so the container has been measured; each box gets a third of its width by
                // integer division, e.g. 1000 px gives 333 px boxes.
                val containerWidth = layoutBoxContainer.width
                val width = containerWidth / 3
                boxView.setViewWidth(width)
                
                // Animate in
                boxView.post {
                    // The second post lets the new width take effect before ZoomIn plays.
                    YoYo.with(Techniques.ZoomIn)
                        .duration(500)
                        .playOn(boxView)
                }
            }

            // The outer view carries its screen index, while the inner drag container below
            // carries the number it accepts.
            boxView.tag = index
            // This local shadows the activity's layoutBoxContainer for the rest of the loop body;
            // the post block above was written earlier and still sizes against the activity's
            // container.
            val layoutBoxContainer = boxView.findViewById<AGDragContainer>(R.id.layoutBoxContainer)
            layoutBoxContainer.tag = number
            // Box art is picked by screen index (box1_1 to box3_1), not by number; a correct drop
            // switches it to the matching box{n}_2.
            boxView.findViewById<AppCompatImageView>(R.id.imageBox).setImageResource(getDrawableId("box${index + 1}_1"))
            boxView.findViewById<AppCompatImageView>(R.id.imageBoxNumber).setImageResource(getNumberDrawable(number))
            if (layoutBoxContainer is AGDragContainer) {
                layoutBoxContainer.enableDragView = false
                // On a correct drop the number tag is cleared before the opened-box image is
                // resolved by name.
                layoutBoxContainer.onDragCorrect = { _, _, _ ->
                    layoutBoxContainer.tag = null
                    val resourceName = "box${index + 1}_2"
                    val imageBox = boxView.findViewById<AppCompatImageView>(R.id.imageBox)
                    // Resolve the "opened box" drawable by name, 0 if it cannot be found
                    val drawableId = try {
                        // getIdentifier returns 0 when no drawable of that name exists, the same
                        // value the catch branch falls back to.
                        AppContext.application.resources.getIdentifier(
                            resourceName,
                            "drawable",
                            AppContext.application.packageName
                        )
                    } catch (e: Exception) {
                        0
                    }
                    imageBox.setImageResource(drawableId)
                    val lottieCorrect = boxView.findViewById<LottieAnimationView>(R.id.lottieCorrect)
                    try {
                        // Each of the four animation files is picked with equal chance.
                        val animFile = when ((1..4).random()) {
                            1 -> "lottie/anim_touch_1.json"
                            2 -> "lottie/anim_touch_2.json"
                            3 -> "lottie/anim_touch_3.json"
                            4 -> "lottie/anim_star.json"
                            else -> "lottie/anim_touch_3.json"
                        }
                        lottieCorrect.visibility = View.VISIBLE
                        lottieCorrect.setAnimation(animFile)
                        lottieCorrect.addAnimatorListener(ViewVisibilityListener(lottieCorrect))
                        lottieCorrect.playAnimation()
                    } catch (_: Exception) {
                    }
                    correctCount++
                    SoundPlayer2.playApplause()
                    if (correctCount >= 3) {
                        // Reached once correctCount hits 3, i.e. every box in the round has had a
                        // correct drop.
                        lottieAnimation.visibility = View.VISIBLE
                        lottieAnimation.playAnimation()
                        SoundPlayer2.playRaw(R.raw.clap, null)
                        starCount += 1
                        textStarCount.text = starCount.toString()
                        imageStar.setImageResource(R.drawable.nm_star)
                        YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar)
                        ParticleSystem(this, 30, R.drawable.effect_star3, 900).apply {
                            setSpeedRange(0.1f, 0.2f)
                            oneShot(imageStar, 30)
                        }
                        // The reward lambda runs 2 s later, after the clap, star particles and
                        // Tada animation have started.
                        runDelayed(NumberMatchingRewardLambda(this), 2000)
                    }
                }
                // A wrong drop shakes the box and plays the wrong sound if sound is enabled;
                // MediaPlayer.create can return null, and the resulting exception is caught and
                // logged.
                layoutBoxContainer.onDragWrong = { _, _, _ ->
                    YoYo.with(Techniques.Shake).playOn(boxView)
                    // Play wrong sound
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val player = MediaPlayer.create(AppContext.application, R.raw.wrong)
                            player.setOnCompletionListener(CompletionListener(null))
                            player.start()
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }
                }
            }
        }
    }

    fun resetGame() {
        correctCount = 0
        // Hides the round-complete animation left over from the previous round.
        lottieAnimation.visibility = View.GONE
        try {
            if (AppPreferences.isSoundOn()) {
                val player = MediaPlayer.create(AppContext.application, R.raw.matchingpair)
                player.setOnCompletionListener(CompletionListener(null))
                player.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
        // Pick 3 new random numbers for a fresh round
        numberList = NumberSets.pickNumbers(3)
        layoutNumberDrag.removeAllViews()
        numberList.forEachIndexed { index, number ->
            val inflater = AppContext.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dragView = inflater.inflate(R.layout.layout_number_drag, null, false)
            layoutNumberDrag.addView(dragView)
            // Hide button first (0% width/height equivalent) and set alpha to 0
            dragView.scaleX = 0f
            dragView.scaleY = 0f
            dragView.alpha = 0f
            // Delay animation by index * 500ms after an initial second
            Handler(Looper.getMainLooper()).postDelayed(
                MatchingPopRunnable(this, dragView),
                (index * 500L) + 1000
            )

            // Each tile carries its number as its tag, the same value its matching box container
            // was tagged with.
            dragView.tag = number
            dragView.findViewById<AppCompatImageView>(R.id.imageNumber).setImageResource(
                when (number) {
                    0 -> R.drawable.number_0; 1 -> R.drawable.number_1; 2 -> R.drawable.number_2
                    3 -> R.drawable.number_3; 4 -> R.drawable.number_4; 5 -> R.drawable.number_5
                    6 -> R.drawable.number_6; 7 -> R.drawable.number_7; 8 -> R.drawable.number_8
                    9 -> R.drawable.number_9; 10 -> R.drawable.number_10; 11 -> R.drawable.number_11
                    12 -> R.drawable.number_12; 13 -> R.drawable.number_13; 14 -> R.drawable.number_14
                    15 -> R.drawable.number_15; 16 -> R.drawable.number_16; 17 -> R.drawable.number_17
                    18 -> R.drawable.number_18; 19 -> R.drawable.number_19; 20 -> R.drawable.number_20
                    else -> 0
                }
            )
            // The same posted one-third width sizing as the boxes, applied once the tile row has
            // been laid out.
            layoutNumberDrag.post {
                val containerWidth = layoutNumberDrag.width
                val width = containerWidth / 3
                dragView.setViewWidth(width)
            }
            if (dragView is AGDragContainer) {
                // Touching a tile speaks its number and removes the hand hint for the rest of the
                // round.
                dragView.onTouchView = {
                    SoundPlayer2.playNumber(number)
                    imageHand.visibility = View.GONE
                }
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, and only request code 1 does anything; every other
        // code is ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                // Replay: reset collected state and populate again with new data
                starCount = 0
                imageStar.setImageResource(R.drawable.nm_star_blank)
                textStarCount.text = starCount.toString()
                resetGame()
                populateBoxes()
            }
        }
    }
}
