/*
 * A timed letter-collecting game screen. initData reads the display size, fills the fish drawable
 * list and calls startRound. startRound picks nine shuffled letters, shows five of them with a
 * random target count each, and starts a timer that posts ObjectCleanupTask onto layoutObj every 2
 * seconds. addFishBubble inflates a bubble holding either a fish or one of the round's nine
 * letters, parks it just left of layoutObj and animates it rightward over 10 seconds. The screen
 * sizes, alphabets, fishImages and upperCase are read by addFishBubble, and onDestroy cancels the
 * timer.
 */
package net.sellevex.kids.education.ui.alphabets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.core.AppContext
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.audio.CompletionListener
import app.learn.model.GameType
import app.alphabet.FloatingAnimationListener
import app.alphabet.ObjectCleanupTask
import app.alphabet.ObjectClickListener
import app.color.getAlphabetDrawable
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_alphabet_collection.*
import app.extensions.fade
import app.extensions.setOnSafeClickListener
import app.extensions.setViewSize
import net.sellevex.kids.vietnames.R

class AlphaCollectionActivity : BaseAdActivity() {

    /**
     * Screen height in pixels, used by addFishBubble to size each bubble.
     */
    private var screenHeight = ZERO_INDEX
    @JvmField var screenWidth = ZERO_INDEX

    /**
     * Replaced by a new Timer on every round and cancelled in onDestroy.
     */
    @JvmField var timer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_alphabet_collection
    }

    /**
     * Holds the nine letters of the current round; only the first five become targets, but bubbles
     * draw from all nine.
     */
    @JvmField val alphabets = arrayListOf<String>()
    private var fishImages = arrayListOf<Int>()

    /**
     * Starts true and is flipped before use in startRound, so the first round shows lower case and
     * later rounds alternate.
     */
    private var upperCase: Boolean = true

    override fun initData() {
        super.initData()
        var displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        fishImages.add(R.drawable.fish_math2)
        fishImages.add(R.drawable.fish_math4)
        fishImages.add(R.drawable.fish_math6)
        fishImages.add(R.drawable.fish_math8)
        // The round starts before the lock check, so letters and the timer run whether or not the
        // lock ad is shown.
        startRound()
        // The game is locked when the stored lock settings are on and list this game
        val gameType = GameType.AL_COLLECTION
        val appLockGames = AppPreferences.instance.appLockGames
        val lockGame = appLockGames != null && appLockGames.isLockGame == true &&
                appLockGames.games?.contains(gameType.name) == true
        if (lockGame) {
            showLockGameAd()
        } else {
            showBanner(layoutBanner)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startRound() {
        try {
            if (AppPreferences.isSoundOn()) {
                // A new player is created each round; if create fails or throws, the catch logs it
                // and the round still starts.
                val mMediaPlayer = MediaPlayer.create(AppContext.application, R.raw.alpha_collection)
                mMediaPlayer.setOnCompletionListener(CompletionListener(null))
                mMediaPlayer.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
        val alphabetsArray = AppContext.application.resources.getStringArray(R.array.alphabets_array)
        // The array needs at least nine entries or the subList call below throws.
        val alphabetList = alphabetsArray.toList() as ArrayList<String>
        alphabetList.shuffle()
        alphabets.clear()
        alphabets.addAll(alphabetList.subList(ZERO_INDEX, 9))
        // Each round flips the case, e.g. upper case after a lower-case round.
        upperCase = !upperCase
        lottieSwimmingLeo.visibility = View.VISIBLE
        lottieColorful.clearAnimation()
        lottieColorful.visibility = View.GONE

        imageObj1.tag = alphabets[0]
        // Restores full opacity in case the previous round faded this image.
        imageObj1.imageAlpha = 255
        imageObj1.setImageResource(getAlphabetDrawable(alphabets[0], upperCase))
        // random() over 0..5 plus 3 gives a count from 3 to 8, e.g. 0 gives 3 and 5 gives 8; the
        // Int is kept in the tag.
        val value1 = (0..5).random() + 3
        textObject1.text = "x $value1"
        textObject1.tag = value1

        imageObj2.tag = alphabets[1]
        imageObj2.imageAlpha = 255
        imageObj2.setImageResource(getAlphabetDrawable(alphabets[1], upperCase))
        val value2 = (0..5).random() + 3
        textObject2.text = "x $value2"
        textObject2.tag = value2

        imageObj3.tag = alphabets[2]
        imageObj3.imageAlpha = 255
        imageObj3.setImageResource(getAlphabetDrawable(alphabets[2], upperCase))
        val value3 = (0..5).random() + 3
        textObject3.text = "x $value3"
        textObject3.tag = value3

        imageObj4.tag = alphabets[3]
        imageObj4.imageAlpha = 255
        imageObj4.setImageResource(getAlphabetDrawable(alphabets[3], upperCase))
        val value4 = (0..5).random() + 3
        textObject4.text = "x $value4"
        textObject4.tag = value4

        imageObj5.tag = alphabets[4]
        imageObj5.imageAlpha = 255
        imageObj5.setImageResource(getAlphabetDrawable(alphabets[4], upperCase))
        val value5 = (0..5).random() + 3
        textObject5.text = "x $value5"
        textObject5.tag = value5

        // Cancelling first keeps rounds from stacking several timers that all post cleanup tasks.
        timer?.cancel()
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // run() executes on the timer's own thread, so the task is posted to layoutObj
                    // to run on the UI thread.
                    layoutObj.post(ObjectCleanupTask(this@AlphaCollectionActivity))
                }

            }, 2000, 2000)
        }
    }

    companion object {
        const val ZERO_INDEX = 0

        @JvmStatic
        fun addFishBubble(activity: AlphaCollectionActivity, x: Float) {
            val layoutMain = activity.layoutObj
            val inflater = AppContext.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rowView = inflater.inflate(R.layout.layout_alpha_collection, layoutMain, false)
            layoutMain.addView(rowView)
            rowView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_fish))
            // The bubble slides 500 pixels past the screen width, e.g. to 1580 on a
            // 1080-pixel-wide screen.
            val animator = ObjectAnimator.ofFloat(rowView, View.TRANSLATION_X, activity.screenWidth.plus(500).toFloat())
            animator.duration = 10000
            animator.start()

            animator.addUpdateListener(FloatingAnimationListener(activity, animator))

            // Bubble side is the screen height divided by 5 or by 4.5, picked at random
            val height = (activity.screenHeight / (if ((0..1).random() != 0) 5f else 4.5f)).toInt()
            rowView.setViewSize(height, height)

            // A real id is needed before ConstraintSet can connect the new view.
            rowView.id = View.generateViewId()

            val constraintSet = ConstraintSet()
            constraintSet.clone(activity.layoutObj)

            constraintSet.connect(rowView.id, BOTTOM, activity.layoutObj.id, BOTTOM, 0)
            constraintSet.connect(rowView.id, TOP, activity.layoutObj.id, TOP, 0)
            // Tying the bubble's END to the parent's START places it just left of the layout, so
            // it enters from the left as it translates.
            constraintSet.connect(rowView.id, END, activity.layoutObj.id, START, 0)

            // The x parameter is used as a vertical bias, where 0 is the top and 1 is the bottom.
            constraintSet.getConstraint(rowView.id).layout.verticalBias = x
            constraintSet.getConstraint(rowView.id).layout.dimensionRatio = "1:1"
            constraintSet.applyTo(activity.layoutObj)

            rowView.findViewById<AppCompatImageView>(R.id.imageBubble).setImageResource(R.drawable.bubble)
            // There is one chance in five of a fish; its null tag tells it apart from a letter
            // bubble, which keeps its letter in the tag.
            if ((0..4).random() == 0) {
                activity.fishImages.shuffle()
                rowView.findViewById<AppCompatImageView>(R.id.imageAlpha).setImageResource(activity.fishImages.last())
                rowView.tag = null
            } else {
                // Shuffling and then taking last() picks a random letter, and it also reorders the
                // shared alphabets list.
                activity.alphabets.shuffle()
                rowView.findViewById<AppCompatImageView>(R.id.imageAlpha).setImageResource(
                    getAlphabetDrawable(
                        activity.alphabets.last(), activity.upperCase
                    )
                )
                rowView.tag = activity.alphabets.last()
            }
            rowView.setOnClickListener(ObjectClickListener(activity, rowView))
        }

    }

    override fun initObservers() {
        imageBack.fade()
        imageBack.setOnSafeClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 1 starts a new round; every other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1 -> {
                        startRound()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // Stops the timer so no more cleanup tasks are posted after the activity is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

}
