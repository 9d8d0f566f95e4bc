/*
 * Runs a timed shooting game screen. initViews hides the two template monster images, measures
 * them through one-shot layout listeners and calls resetGame, which shows a 3-to-0 start countdown
 * while a looping animator spawns a left and a right monster every two seconds. Each spawned
 * monster copies the measured size and position of its template, gets a random drawable and a
 * click listener, and is handed to MonsterMover. When the countdown ends, the gun is enabled and a
 * GameTimer starts from timeLeftInMillis. onPause cancels that timer and onResume recreates it
 * from the same field.
 */
package net.sellevex.kids.education.ui.monstershoot

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdsConfig
import app.core.AppContext
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.extensions.applyTouchEffect
import app.extensions.setOnSafeClickListener
import molegame.GameTimer
import game.MonsterMover
import handlers.AnimationUpdateListener
import handlers.GunClickListener
import listeners.LeftMonsterClickListener
import listeners.RightMonsterClickListener
import app.learn.model.GameType
import net.sellevex.kids.vietnames.R
import app.audio.SoundPlayer2 as SoundManager
import java.util.ArrayList
import java.util.HashSet
import kotlin.random.Random
import kotlin.random.nextInt
import com.plattysoft.leonids.ParticleSystem
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Keeps all round state in public mutable fields. The listeners and GameTimer receive this
 * activity as a constructor argument.
 */
class MonsterShootActivity : BaseAdActivity(){
    /**
     * Created with looping on in initViews. It is started in onResume only while the MUSIC
     * preference (default true) is set, paused in onPause and released in onDestroy.
     */
    var musicPlayer: MediaPlayer? = null

    /**
     * Both pivots are computed in the aim-stand layout listener from screenWidth and
     * aimStandWidth, and stay 0 until that listener has run.
     */
    var gunPivotY = 0f
    var gunPivotX = 0f

    /**
     * Size and left/top of the hidden right template image, copied on its first layout pass. Every
     * right monster spawned later is created with these values, so they read 0 if a spawn comes
     * before that layout.
     */
    var rightMonsterHeight = 0
    var rightMonsterWidth = 0

    var rightMonsterX = 0
    var rightMonsterY = 0

    /**
     * Same as the right-side values, taken from the left template image and used for left spawns.
     */
    var leftMonsterHeight = 0
    var leftMonsterWidth = 0

    var leftMonsterX = 0
    var leftMonsterY = 0

    /**
     * Width of the aim stand image; here it only feeds the two gun pivot values.
     */
    var aimStandWidth = 0

    /**
     * Repeating spawn timer. Each end of its run spawns a monster pair and starts it again.
     */
    var spawnAnimator : ValueAnimator? = null
    var screenWidth = 0
    /**
     * Created empty in initViews. hideShots hides every entry and then clears the list.
     */
    var activeShots: ArrayList<ConstraintLayout>? = null
    /**
     * Stays null until the start countdown finishes, so onResume has nothing to recreate before
     * then.
     */
    var gameTimer : CountDownTimer? = null

    /**
     * Both are reset to 0 in resetGame. score is also written into textScore there and in
     * initViews.
     */
    var score = 0
    var hits = 0

    // Map để cache các View đã tìm
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Lấy View từ cache hoặc tìm và lưu vào cache
     */
    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // A view is cached only once findViewById returns it, so an id that is not found yet is
        // looked up again on the next call instead of staying cached as null.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        musicPlayer?.stop()
        musicPlayer?.release()
        gameTimer?.cancel()
        // Listeners are removed before cancel because cancelling a running ValueAnimator also
        // calls onAnimationEnd, which here would spawn a pair and start the animator again.
        spawnAnimator?.removeAllListeners()
        spawnAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        musicPlayer?.pause()
        gameTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        SplitCompat.install(this)
        val isMusic = AppPreferences.sharedPreferences.getBoolean("MUSIC", true)
        if (isMusic) {
            musicPlayer?.start()
        }
        // Runs only if the countdown already created a timer. The old timer is cancelled and a
        // fresh GameTimer starts from whatever timeLeftInMillis holds now.
        gameTimer?.let {
            it.cancel()
            gameTimer = null
            gameTimer = GameTimer(this, timeLeftInMillis).start()
        }
    }
    companion object{
        fun playRandomSmile() {
            // nextInt(0..11) includes both ends, so each of the twelve clips has an equal chance;
            // the else branch covers 11.
            when (Random.nextInt(0..11)) {
                0 -> SoundManager.playSound(R.raw.smile_1, null)
                1 -> SoundManager.playSound(R.raw.smile_2, null)
                2 -> SoundManager.playSound(R.raw.smile_3, null)
                3 -> SoundManager.playSound(R.raw.smile_4, null)
                4 -> SoundManager.playSound(R.raw.smile_5, null)
                5 -> SoundManager.playSound(R.raw.smile_6, null)
                6 -> SoundManager.playSound(R.raw.smile_7, null)
                7 -> SoundManager.playSound(R.raw.smile_8, null)
                8 -> SoundManager.playSound(R.raw.smile_9, null)
                9 -> SoundManager.playSound(R.raw.smile_10, null)
                10 -> SoundManager.playSound(R.raw.smile_11, null)
                else -> SoundManager.playSound(R.raw.smile_12, null)
            }
        }
        const val initialOffset = 0
        /**
         * Hides every shot in the activity's list and empties it. It does nothing while
         * activeShots is still null.
         */
        fun hideShots(activity: MonsterShootActivity) {
            activity.activeShots?.apply {
                for (shot in this) { shot.visibility = View.INVISIBLE }
                clear()
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_monster_shoot

    override fun initViews() {
        super.initViews()
        SoundManager.playSound(R.raw.shoot_game, null)
        (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).visibility = View.INVISIBLE
        (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).visibility = View.INVISIBLE
        (findCachedView(R.id.textScore) as AppCompatTextView).text = score.toString()
        activeShots = ArrayList()
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        // The shot indicators are the direct children of layoutShots, collected in child order
        // into shotViews.
        val shotsCount = (findCachedView(R.id.layoutShots) as ConstraintLayout).childCount
        for (x in 0 until shotsCount) {
            shotViews.add((findCachedView(R.id.layoutShots) as ConstraintLayout).getChildAt(x))
        }
        // The layout listeners are registered here, before resetGame starts spawning, because
        // spawned monsters copy the measured sizes and positions.
        measureMonsterViews()
        updateTimerText()
        resetGame()
        // The banner is shown unless AdsConfig hides it for this game type.
        if (AdsConfig.isBannerHidden(GameType.GAME_MONSTER_SHOOT)) {
            hideBanner()
        } else {
            showBanner(findCachedView(R.id.layoutBanner) as LinearLayout)
        }
        musicPlayer = MediaPlayer.create(this, R.raw.bg_music_4)
        musicPlayer?.isLooping = true
        musicPlayer?.setVolume(100f, 100f)
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Nạp các split đã cài vào activity này
        SplitCompat.installActivity(this)
    }

    override fun initListeners() {
        (findCachedView(R.id.imageBack) as AppCompatImageView).applyTouchEffect()
        (findCachedView(R.id.imageBack) as AppCompatImageView).setOnSafeClickListener { onBackPressed() }
        (findCachedView(R.id.imageGun) as AppCompatImageView).setOnClickListener(GunClickListener(4, this))
    }

    override fun onWindowFocus(hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus registers fresh one-shot layout listeners, so template sizes,
            // positions and gun pivots are read again after the next layout.
            measureMonsterViews()
        }
    }

    fun startMonsterSpawning(intervalMillis: Long) {
        // The 1..5 values are not read anywhere here; only the duration matters, so each run lasts
        // exactly one spawn interval.
        spawnAnimator = ValueAnimator.ofInt(1, 5)
        spawnAnimator?.duration = intervalMillis
        spawnAnimator?.start()
        // The listener is added right after start. This still works because the end callback
        // arrives only after the duration has passed.
        spawnAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Spawns one monster per side, then restarts, so a pair appears every intervalMillis
            // until the round's timer ends or the screen is destroyed.
            override fun onAnimationEnd(animation: Animator) {
                launchLeftMonster(this@MonsterShootActivity)
                launchRightMonster(this@MonsterShootActivity)
                spawnAnimator?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Builds one monster view outside any parent, then adds it to layoutMonsterLeft. Any exception
     * is printed and swallowed, so a failed spawn skips only that monster and the spawn loop goes
     * on.
     */
    private fun launchLeftMonster(activity: MonsterShootActivity) {
        try {
            val layoutParams =
                ConstraintLayout.LayoutParams(0, 0)
            layoutParams.height = activity.leftMonsterHeight
            layoutParams.width = activity.leftMonsterWidth

            // Inflating with a null parent drops the item root's layout params, which is why
            // params sized from the template are assigned right after.
            val layoutView = (AppContext.application
                .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater
                ).inflate(R.layout.layout_monster_shoot_item, null, false)
            layoutView.layoutParams = layoutParams
            // The view starts at the template's left/top, which are measured relative to the
            // template's own parent.
            layoutView.x = activity.leftMonsterX.toFloat()
            layoutView.y = activity.leftMonsterY.toFloat()
            val monster = layoutView.findViewById<ImageView>(R.id.imageMonster)
            monster.setBackgroundResource(activity.randomMonsterDrawable())
            // Only constructed; the instance is not stored. The true flag is the only argument
            // that differs from the right-side call.
            MonsterMover(
                activity,
                activity.findCachedView(R.id.layoutMonsterLeft) as ConstraintLayout,
                layoutView,
                activity.screenWidth, true
            )
            monster.setOnClickListener(LeftMonsterClickListener(4, activity))
            (activity.findCachedView(R.id.layoutMonsterLeft) as ConstraintLayout).addView(layoutView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same steps as launchLeftMonster, but uses the right template's values, the right
     * container and click listener, and passes false to MonsterMover.
     */
    private fun launchRightMonster(activity: MonsterShootActivity) {
        try {
            val layoutParams =
                ConstraintLayout.LayoutParams(0, 0)
            layoutParams.height = activity.rightMonsterHeight
            layoutParams.width = activity.rightMonsterWidth

            val layoutView = (AppContext.application
                .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater)
                .inflate(R.layout.layout_monster_shoot_item, null, false)
            layoutView.layoutParams = layoutParams
            layoutView.x = activity.rightMonsterX.toFloat()
            layoutView.y = activity.rightMonsterY.toFloat()
            val monster = layoutView.findViewById<ImageView>(R.id.imageMonster)
            monster.setBackgroundResource(activity.randomMonsterDrawable())
            MonsterMover(
                activity,
                activity.findCachedView(R.id.layoutMonsterRight) as ConstraintLayout,
                layoutView,
                activity.screenWidth,
                false
            )
            monster.setOnClickListener(RightMonsterClickListener(2, activity))
            (activity.findCachedView(R.id.layoutMonsterRight) as ConstraintLayout).addView(layoutView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Đo kích thước monster views.
     */
    fun measureMonsterViews() {
        (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Each listener copies the values on its first layout pass and then removes
                // itself, so later layouts do not overwrite them.
                override fun onGlobalLayout() {
                    rightMonsterHeight = (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).height
                    rightMonsterWidth = (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).width
                    rightMonsterX = (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).left
                    rightMonsterY = (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).top
                    // Remove listener sau khi đã đo xong
                    (findCachedView(R.id.imageMonsterRight) as AppCompatImageView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    leftMonsterHeight = (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).height
                    leftMonsterWidth = (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).width
                    leftMonsterX = (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).left
                    leftMonsterY = (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).top
                    (findCachedView(R.id.imageMonsterLeft) as AppCompatImageView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        (findCachedView(R.id.imageAimStand) as AppCompatImageView).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (findCachedView(R.id.imageAimStand) as AppCompatImageView).height
                    aimStandWidth = (findCachedView(R.id.imageAimStand) as AppCompatImageView).width
                    (findCachedView(R.id.imageAimStand) as AppCompatImageView).left
                    (findCachedView(R.id.imageAimStand) as AppCompatImageView).top
                    (findCachedView(R.id.imageAimStand) as AppCompatImageView).bottom
                    (findCachedView(R.id.imageAimStand) as AppCompatImageView).right
                    // Example: with screenWidth 1080 and aimStandWidth 280, gunPivotY = 540 - 140
                    // = 400 and gunPivotX = 540 + 40 = 580. screenWidth must already be set, which
                    // initViews does before measuring.
                    gunPivotY = screenWidth / 2.0f - aimStandWidth / 2.0f
                    gunPivotX = screenWidth / 2.0f + aimStandWidth / 7.0f
                    (findCachedView(R.id.imageAimStand) as AppCompatImageView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun updateTimerText() {
        // Example: 90000 ms is 90 s, giving minutes 1 and seconds 30, shown as 1:30; 65000 ms
        // shows as 1:05. The %60 on minutes wraps times of an hour or more.
        val seconds = (timeLeftInMillis / 1000) % 60
        val minutes = (timeLeftInMillis / (1000 * 60) % 60)
        (findCachedView(R.id.textTimer) as AppCompatTextView).text = java.lang.String.format("%1d:%02d", minutes, seconds)
    }

    /**
     * Remaining round time; a full round is 90000 ms, shown as 1:30 on the timer text.
     */
    var timeLeftInMillis: Long = 90000

    //region Reset game
    fun resetGame() {
        timeLeftInMillis = 90000
        score = 0
        hits = 0
        updateTimerText()
        (findCachedView(R.id.imageGun) as AppCompatImageView).isEnabled = false
        (findCachedView(R.id.textStart) as AppCompatTextView).visibility = View.VISIBLE
        (findCachedView(R.id.textScore) as AppCompatTextView).text = score.toString()
        (findCachedView(R.id.imagePrScore) as AppCompatImageView).setImageResource(R.drawable.pr_score_0)
        // Counts from 3 down to 0 over four seconds, and AnimationUpdateListener receives each
        // value.
        val countdownAnimator = ValueAnimator.ofInt(3, 0)
        countdownAnimator.duration = 4000L
        countdownAnimator.addUpdateListener(AnimationUpdateListener(1, this))
        countdownAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // This animator is not cancelled in onDestroy, so it can still end after the
                // activity is gone. This check skips the view and timer work in that case.
                if (isDestroyed) return
                (findCachedView(R.id.textStart) as AppCompatTextView).visibility = View.GONE
                (findCachedView(R.id.imageGun) as AppCompatImageView).isEnabled = true
                // Cancels any timer left from an earlier round, so only one timer runs.
                gameTimer?.let {
                    it.cancel()
                    gameTimer = null
                }
                gameTimer = GameTimer(this@MonsterShootActivity, timeLeftInMillis).start()
                (findCachedView(R.id.imageHint) as AppCompatImageView).visibility = View.VISIBLE
                val gunAnimation: AnimationDrawable? =
                    (findCachedView(R.id.imageHint) as AppCompatImageView).drawable as? AnimationDrawable
                gunAnimation?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        countdownAnimator.start()
        // Spawning starts together with the countdown, not after it. The first pair appears two
        // seconds into the four-second countdown, while the gun is still disabled.
        startMonsterSpawning(2000)
    }
    //endregion

    //region spark effects
    fun showSparkEffect(view: View) {
        // Leonids ParticleSystem holds at most 100 particles of spark_yellowdot, each living 600
        // ms. oneShot emits 10 of them once from the given view.
        val emitter = ParticleSystem(this, 100, R.drawable.spark_yellowdot, 600)
        emitter.setSpeedRange(0.45f, 0.5f)
        emitter.oneShot(view, 10)
    }
    //endregion

    var shotViews = ArrayList<View>()

    /**
     * Picks one of six drawables with equal chance. The last return exists only because a when
     * statement over Int is not exhaustive to the compiler; it is never reached for values 0..5.
     */
    fun randomMonsterDrawable(): Int {
        SplitCompat.install(this)
        when(Random.nextInt(0..5)) {
            0 -> return R.drawable.monster_1
            1 -> return R.drawable.monster_2
            2 -> return R.drawable.monster_3
            3 -> return R.drawable.monster_4
            4 -> return R.drawable.monster_5
            5 -> return R.drawable.monster_6
        }
        return R.drawable.monster_6
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 1 restarts the round. That path replays the start sound
        // and calls resetGame, which resets time and score and starts a new countdown and spawn
        // animator.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1) {
            SoundManager.playSound(R.raw.shoot_game, null)
            resetGame()
        }
    }

    val startLevel = 1
     var maxShots = 10
    var spawnIntervalMs: Long = 700
}
