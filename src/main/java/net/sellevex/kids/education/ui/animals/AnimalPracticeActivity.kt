/*
 * Runs a drag-and-drop animal matching game: a train slides in carrying a tinted image of one
 * animal, and the child drags one of four animal tiles onto it. initData waits for layout, parks
 * the train off-screen, then calls setupDragAnimals before resetRound, because resetRound reads
 * the animals chosen there. Each correct drop raises correctCount and hands off to
 * PracticeStepRunnable after a delay; the fourth fills a star and sends the train away.
 * selectedAnimals, choices, correctCount and starCount are the state these steps and the public
 * accessors share, and an OK result for request code 1 clears the stars and starts over.
 */
package net.sellevex.kids.education.ui.animals

import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.animal.effects.PracticeHandAnimAction
import app.animal.effects.ZoomInRunnable
import app.audio.SoundPlayer2
import app.ads.base.BaseAdActivity
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener
import app.color.ViewVisibilityListener
import app.prefs.AppPreferences
import app.core.AppContext
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.extensions.bounceOnClick
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import unnamed.PracticeStepRunnable
import app.audio.CompletionListener

class AnimalPracticeActivity : BaseAdActivity() {

    /**
     * Correct drops in the current round; resetRound sets it back to 0 and the round ends when it
     * reaches 4.
     */
    private var correctCount = 0
    /**
     * Stars earned so far; it picks which star image to fill and is reset only by an OK result for
     * request code 1.
     */
    @JvmField var starCount = 0
    /**
     * The round's four animals in train order; empty until setupDragAnimals runs.
     */
    private var selectedAnimals = listOf<String>()
    /**
     * The same four animals in a separate shuffle, giving drag-slot order; it starts as the empty
     * list, so setupDragAnimal must not run before setupDragAnimals fills it.
     */
    private var choices = selectedAnimals

    override fun getLayoutId() = R.layout.activity_animal_practice

    override fun initObservers() {
        findViewById<AppCompatImageView>(R.id.imageBack).bounceOnClick()
        findViewById<AppCompatImageView>(R.id.imageBack).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        super.initData()
        findViewById<View>(R.id.layoutTrain).visibility = View.INVISIBLE
        // post defers until after layout, when right is known; shifting by -right puts the train's
        // right edge at x 0, e.g. right 900 gives -900, so it is hidden off the left before it
        // becomes visible.
        findViewById<View>(R.id.layoutTrain).post {
            findViewById<View>(R.id.layoutTrain).translationX = -findViewById<View>(R.id.layoutTrain).right.toFloat()
            findViewById<View>(R.id.layoutTrain).visibility = View.VISIBLE
            setupDragAnimals()
            resetRound()
            runDelayed(PracticeHandAnimAction(this), 2_000)
        }
        loadBanner(findViewById<LinearLayout>(R.id.layoutBanner))
    }

    /**
     * correctIndex is both the index into choices and the zoom stagger: slots 0 to 3 appear after
     * 1000, 1500, 2000 and 2500 ms.
     */
    private fun setupDragAnimal(viewDrag: View, correctIndex: Int) {
        val correctAnimal = choices[correctIndex]
        viewDrag.tag = correctAnimal
        viewDrag.visibility = View.VISIBLE
        viewDrag.findViewById<AppCompatImageView>(R.id.imageAnimal).visibility = View.VISIBLE
        // Drawable is looked up by name; 0 when it cannot be resolved
        var imageRes = 0
        try {
            // getIdentifier yields 0 when no drawable named anim_ plus the animal exists, and
            // setImageResource(0) then shows no image.
            imageRes = AppContext.application.resources.getIdentifier("anim_$correctAnimal", "drawable", AppContext.application.packageName)
        } catch (e: Exception) {
        }
        viewDrag.findViewById<AppCompatImageView>(R.id.imageAnimal).setImageResource(imageRes)
        // The tile starts collapsed and transparent until the posted ZoomInRunnable runs.
        viewDrag.scaleX = 0f
        viewDrag.scaleY = 0f
        viewDrag.alpha = 0f
        Handler(Looper.getMainLooper()).postDelayed(ZoomInRunnable(this, viewDrag), 1_000 + (correctIndex * 500L))
        if (viewDrag is AGDragContainer) {
            viewDrag.tag = correctAnimal
            // On each touch a coin flip picks the raw sound named after the animal or that name
            // plus _anim, e.g. lion or lion_anim; a missing sound or player failure is caught and
            // logged, and the hand image is still hidden.
            viewDrag.onTouchView = {
                val soundName = if ((0..1).random() == 0) correctAnimal else "${correctAnimal}_anim"
                var soundRes = 0
                try {
                    soundRes = AppContext.application.resources.getIdentifier(soundName, "raw", AppContext.application.packageName)
                } catch (e: Exception) {
                }
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        val player = MediaPlayer.create(AppContext.application, soundRes)
                        player.setOnCompletionListener(CompletionListener(null))
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
                findViewById<AppCompatImageView>(R.id.imageHand).visibility = View.GONE
            }
        }
    }

    private fun setupDragAnimals() {
        // animals_array needs at least four entries or subList throws; shuffling the whole list
        // and taking the first four picks four different positions, so repeats happen only if the
        // array itself repeats a name.
        val animalList = AppContext.application.resources.getStringArray(R.array.animals_array).toList().shuffled()
        selectedAnimals = animalList.subList(0, 4)
        // A second independent shuffle, so the slot order does not reveal which animal the train
        // brings.
        choices = selectedAnimals.shuffled()
        setupDragAnimal(findViewById(R.id.dragAnimal1), 0)
        setupDragAnimal(findViewById(R.id.dragAnimal2), 1)
        setupDragAnimal(findViewById(R.id.dragAnimal3), 2)
        setupDragAnimal(findViewById(R.id.dragAnimal4), 3)
    }

    private fun resetRound() {
        correctCount = 0

        // The train always starts the round with the first entry of selectedAnimals.
        val animal = selectedAnimals[0]

        findViewById<LottieAnimationView>(R.id.lottieAnimation).visibility = View.GONE
        var imageRes = 0
        try {
            imageRes = AppContext.application.resources.getIdentifier("anim_$animal", "drawable", AppContext.application.packageName)
        } catch (e: Exception) {
        }
        findViewById<View>(R.id.layoutTrain).findViewById<AppCompatImageView>(R.id.imageTrainAnimal).setImageResource(imageRes)
        // A single-color filter uses SRC_ATOP, so the animal shows as a solid shape in
        // text_default; a correct drop replaces it with transparent to reveal the picture.
        findViewById<View>(R.id.layoutTrain).findViewById<AppCompatImageView>(R.id.imageTrainAnimal).setColorFilter(ContextCompat.getColor(AppContext.application, R.color.text_default))
        animateLayoutTrain(true)
        findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer).tag = animal
        // The train container only receives drops and is not itself draggable.
        findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer).enableDragView = false
        // The dragged tile is hidden, a random touch effect plays and the tint is lifted before
        // the round count is checked.
        findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer).onDragCorrect = { draggingView, _, _ ->
            draggingView.visibility = View.INVISIBLE
            findViewById<View>(R.id.layoutTrain).findViewById<LottieAnimationView>(R.id.lottieCorrect).apply {
                try {
                    // Values 1 to 3 choose a touch animation and 4 the star one; the else branch
                    // cannot be reached.
                    val randomStart = (1..4).random()
                    val filePath = when (randomStart) {
                        1 -> "lottie/anim_touch_1.json"
						2 -> "lottie/anim_touch_2.json"
						3 -> "lottie/anim_touch_3.json"
                        4 -> "lottie/anim_star.json"
                        else -> "lottie/anim_touch_3.json"
                    }
                    visibility = View.VISIBLE
                    setAnimation(filePath)
                    // The same Lottie view is reused for every drop, so old listeners are cleared
                    // before one is added.
                    removeAllAnimatorListeners()
                    addAnimatorListener(ViewVisibilityListener(this))
                    playAnimation()
                } catch (ex: Exception) {
                }
            }

            findViewById<View>(R.id.layoutTrain).findViewById<AppCompatImageView>(R.id.imageTrainAnimal).setColorFilter(ContextCompat.getColor(AppContext.application, R.color.transparent))
            if (++correctCount >= 4) {
                // Taken on the fourth correct drop of the round: clap sound, full-screen
                // animation, then the train slides away.
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.clap)
                        player.setOnCompletionListener(CompletionListener(null))
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
                findViewById<LottieAnimationView>(R.id.lottieAnimation).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottieAnimation).playAnimation()
                animateLayoutTrain(false)
                // starCount 1 to 4 fills stars 1 to 4; 5 or any higher count falls to imageStar5,
                // so later rounds keep refilling the fifth star.
                val imageView = when (++starCount) {
                    1 -> R.id.imageStar1
                    2 -> R.id.imageStar2
                    3 -> R.id.imageStar3
                    4 -> R.id.imageStar4
                    else -> R.id.imageStar5
                }
                findViewById<AppCompatImageView>(imageView).setImageResource(R.drawable.nm_star)
                YoYo.with(Techniques.Tada).repeat(1).playOn(findViewById<AppCompatImageView>(imageView))
                // After a finished round PracticeStepRunnable gets step 0 after 2 s; otherwise
                // step 1 after 1 s following the praise sound.
                runDelayed(PracticeStepRunnable(0, this), 2_000)
            } else {
                SoundPlayer2.playYouAreReallyCleverSound()
                runDelayed(PracticeStepRunnable(1, this), 1_000)
            }
        }
        // A wrong drop plays the wrong sound and shakes the container the tile landed on.
        findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer).onDragWrong = { _, _, landingContainer ->
            try {
                if (AppPreferences.isSoundEnabled()) {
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
     * Both directions wait 1 s and then move for 1 s, playing the train sound when the animation
     * starts.
     */
    private fun animateLayoutTrain(train: Boolean) {
        val layoutTrain = findViewById<View>(R.id.layoutTrain)
        if (train) {
            // Slide the train in from the right edge of its parent
            val animator = ObjectAnimator.ofFloat(layoutTrain, "translationX", ((layoutTrain.parent as ViewGroup).width - layoutTrain.left).toFloat(), 0f)
            animator.duration = 1_000
            animator.startDelay = 1_000
            animator.addListener(StartCallbackTwoListener {
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.train_anim)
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
            // Slide the train out past the left edge
            val animator = ObjectAnimator.ofFloat(layoutTrain, "translationX", 0f, -layoutTrain.right.toFloat())
            animator.duration = 1_000
            animator.startDelay = 1_000
            animator.addListener(StartCallbackThreeListener {
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.train_anim)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 clears all five stars, draws new animals and
        // restarts the round, in that order, since resetRound reads the new selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                starCount = 0
                findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.nm_star_blank)
                findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.nm_star_blank)
                findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.nm_star_blank)
                findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.nm_star_blank)
                findViewById<AppCompatImageView>(R.id.imageStar5).setImageResource(R.drawable.nm_star_blank)
                setupDragAnimals()
                resetRound()
            }
        }
    }

    /** The round's animals in the order the train brings them; read by PracticeStepRunnable. */
    fun getAnimalNames(): List<String> = selectedAnimals

    /** The train brings the next animal after each correct drop of the round. */
    fun getCurrentIndex(): Int = correctCount

    /** A new round: four new animals in the drag slots. */
    fun nextQuestion() = setupDragAnimals()

    /** The train brings the round's first animal again. */
    fun showQuestion() = resetRound()

    /**
     * Public so code outside the activity can look up its views.
     */
    fun findView(id: Int): View = findViewById(id)
}
