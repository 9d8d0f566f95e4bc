/*
 * Runs one counting round: a random count from NumberSets fills a grid with the numbers up to that
 * count in shuffled order, and a tractor labelled with the count drives in from the right. All
 * round setup is deferred into a post on the tractor view, so its measured bounds and its parent's
 * width are known before any translation is computed. The count, numbers and progress fields are
 * the state shared with the helper objects wired in here. The companion statics let those helpers
 * start a new round, and setupRecycler must run before setupTractorViews because the tractor
 * label, objects and drop tag all read the count that setupRecycler picks. A stored lock list
 * decides between the lock-game ad and a plain banner.
 */
package net.sellevex.kids.education.ui.number

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.base.BaseAdActivity
import app.audio.SoundPlayer
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.NumberSets
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener
import app.color.getFarmingObjectDrawable
import app.color.getNumberDrawable
import app.core.AppContext
import app.extensions.fadeIn
import app.learn.adapter.FarmingAdapter
import app.learn.model.GameType
import app.number.animation.FarmingHandHideAction
import app.number.animation.FarmingHandSlideAnim
import app.number.animation.FarmingPostAnimation
import app.number.animation.NumberFarmingDropLambda
import app.prefs.AppPreferences
import com.airbnb.lottie.LottieAnimationView
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import kotlin.math.ceil
import app.audio.CompletionListener

class NumberFarmingActivity : BaseAdActivity() {

    /**
     * Replaced with a fresh adapter on every setupRecycler call, so any reference kept from an
     * earlier round points at the old item set.
     */
    var adapter: FarmingAdapter? = null

    /**
     * Set once per round by setupRecycler and read by the tractor views, the drop tag and both
     * start delays.
     */
    @JvmField var count = 0
    var numbers = listOf<Int>()
    /**
     * Reset to 0 at the start of each round.
     */
    @JvmField var progress = 0
    /**
     * Per-item delay, multiplied by count to get the wait before the tractor enters and the hand
     * hint starts; for example, count 5 waits 1500 ms.
     */
    @JvmField var stepDelay = 300L

    override fun getLayoutId(): Int = R.layout.activity_number_farming

    override fun initData() {
        super.initData()

        // Prepare tractor off-screen
        findViewById<View>(R.id.layoutTractorView).visibility = View.INVISIBLE
        // Inside post the view has been laid out, so right is non-zero; a translation of -right
        // puts its right edge at the parent's left, fully off-screen.
        findViewById<View>(R.id.layoutTractorView).post {
            findViewById<View>(R.id.layoutTractorView).translationX = -findViewById<View>(R.id.layoutTractorView).let { it.right.toFloat() } // off-screen left
            findViewById<View>(R.id.layoutTractorView).visibility = View.VISIBLE

            // Setup recycler with ceil(N/2) columns
            setupRecycler()

            // Setup tractor UI
            setupTractorViews()

            // Uses the same count * stepDelay delay as the tractor's entry, so the hint starts
            // when the tractor begins to move.
            runDelayed(FarmingHandSlideAnim(this), count * stepDelay)
        }

        val gameType = GameType.NUMBER_FARM_COUNT
        val lockGames = AppPreferences.getLockGames()
        // A game counts as locked only if the prefs object exists, its flag is true and its list
        // names this game; a null list means unlocked.
        val isLocked = lockGames != null && lockGames.isLockGame == true &&
                lockGames.games?.contains(gameType.name) == true
        if (isLocked) {
            showLockGameAd()
        } else {
            showBanner(findViewById<LinearLayout>(R.id.layoutBanner))
        }
    }

    private fun setupRecycler() {
        progress = 0
        count = NumberSets.randomNumber()
        numbers = NumberSets.numbersUpTo(count)

        findViewById<LottieAnimationView>(R.id.lottieAnimation).visibility = View.GONE

        // Two rows of cells: count 5 gives ceil(2.5) = 3 columns, and count 4 gives 2.
        val columns = ceil(count.toDouble() / 2).toInt()
        val recycler = findViewById<RecyclerView>(R.id.recyclerFarming)
        recycler.layoutManager = GridLayoutManager(this, columns)

        adapter = FarmingAdapter(recycler).apply {
            // Only the shuffled copy goes to the grid; numbers itself keeps ascending order.
            setItems(numbers.shuffled())
            onFarmingSelect = FarmingPostAnimation(this@NumberFarmingActivity)
            onFarmingClick = FarmingHandHideAction(this@NumberFarmingActivity)
        }
    }

    private fun setupTractorViews() {
        // Number label shown on the tractor
        findViewById<AppCompatImageView>(R.id.imageTractorNumber).setImageResource(getNumberDrawable(count))

        // Farming objects start hidden
        findViewById<AppCompatImageView>(R.id.imageFarmingObj1).apply {
            setImageResource(getFarmingObjectDrawable(count))
            visibility = View.GONE
        }
        findViewById<AppCompatImageView>(R.id.imageFarmingObj2).apply {
            setImageResource(getFarmingObjectDrawable(count))
            visibility = View.GONE
        }
        findViewById<AppCompatImageView>(R.id.imageFarmingObj3).apply {
            setImageResource(getFarmingObjectDrawable(count))
            visibility = View.GONE
        }

        // Setup tractor drop container
        findViewById<AGDragContainer>(R.id.layoutTractorContainer).apply {
            // The container's tag carries this round's count as a boxed Int.
            setTag(count)
            enableDragView = false
            onDragCorrect = NumberFarmingDropLambda(this@NumberFarmingActivity)
        }

        // Start tractor moving in
        animateTractor(isIn = true)
    }

    /**
     * isIn true slides the tractor from beyond the parent's right edge to its resting place after
     * count * stepDelay; false slides it out past the left edge at once. Both take 1000 ms and
     * play the tractor sound on start when sound is enabled.
     */
    fun animateTractor(isIn: Boolean) {
        val tractor = findViewById<View>(R.id.layoutTractorView)
        if (isIn) {
            val delay = count * stepDelay
            val animator = ObjectAnimator.ofFloat(
                tractor,
                "translationX",
                ((tractor.parent as ViewGroup).width - tractor.left).toFloat(),
                0f
            )
            animator.duration = 1000L
            animator.startDelay = delay
            animator.addListener(StartCallbackTwoListener {
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.tractor_anim)
                        player.setOnCompletionListener(CompletionListener(null))
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
            })
            animator.addListener(EndCallbackTwoListener(null))
            animator.start()
        } else {
            val animator = ObjectAnimator.ofFloat(
                tractor,
                "translationX",
                0f,
                -tractor.right.toFloat()
            )
            animator.duration = 1000L
            animator.startDelay = 0L
            animator.addListener(StartCallbackThreeListener {
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.tractor_anim)
                        player.setOnCompletionListener(CompletionListener(null))
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
            })
            animator.addListener(EndCallbackThreeListener(null))
            animator.start()
        }
    }

    /**
     * The back arrow fades in and closes the screen through onBackPressed.
     */
    override fun initObservers() {
        findViewById<AppCompatImageView>(R.id.imageBack).apply {
            fadeIn()
            setOnClickListener { onBackPressed() }
        }
    }

    companion object {
        // The value the animation helpers name for "nothing yet".
        const val ZERO_VALUE = 0

        // The next round: new items in the field and the tractor with its new number.
        @JvmStatic
        fun setupRecycler(activity: NumberFarmingActivity) = activity.setupRecycler()

        /**
         * Static form of setupTractorViews for the helpers. Call it after setupRecycler so that
         * the new count is used.
         */
        @JvmStatic
        fun setupTractorViews(activity: NumberFarmingActivity) = activity.setupTractorViews()
    }
}
