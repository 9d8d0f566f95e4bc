/*
 * A picture-and-spelling word search: five random words are each hidden in one row of a 5x5 letter
 * grid, a picture and the letters of one remaining word are shown, and the child drags a finger
 * across cells to spell it. A touch listener on the RecyclerView hit-tests the finger against the
 * visible children, marks each touched cell selected and appends its letter; lifting the finger
 * compares the collected text with the target word. A correct word is removed and the next one
 * appears after a delay, while finding all five counts a finished grid, lights a smiley and opens
 * a reward screen whose RESULT_OK reply builds a fresh grid. The grid must be filled before
 * setupGridTouch hands gridCells to the adapter, and showCurrentWord must set currentItem before
 * any answer is judged.
 */
package net.sellevex.kids.education.ui.spelling

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.base.BaseAdActivity
import app.audio.SoundPlayer2
import app.audio.CompletionListener
import app.color.CatalogLists
import app.color.ViewVisibilityListener
import app.learn.adapter.WordSearchAdapter
import app.learn.model.GameType
import app.model.SpellingLetter
import app.prefs.AppPreferences
import app.core.AppContext
import app.spelling.anim.MoveSoundListener
import app.spelling.anim.SpellingSoundLambda
import app.util.AndroidUtils
import com.plattysoft.leonids.ParticleSystem

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import net.sellevex.kids.education.entity.WordSearch
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity
import net.sellevex.kids.education.ui.reward.StickerRewardActivity
import net.sellevex.kids.vietnames.R

import java.util.Locale

class SpellingWordSearchActivity : BaseAdActivity() {
    override fun getLayoutId() = R.layout.activity_spelling_word_search

    /**
     * Holds the words still to be found in the current grid; fillGrid replaces the contents,
     * showCurrentWord reorders them and each correct answer removes one.
     */
    private var wordItems: java.util.ArrayList<SpellingLetter> = CatalogLists.getShortLabelItems()
    private var wordAdapter: WordSearchAdapter? = null

    /**
     * Number of finished grids, which decides which smiley lights up; it returns to 0 in
     * onActivityResult once it reaches 3.
     */
    private var correctCount = 0

    /**
     * Row-major cells, so index = row * 5 + column; for example row 2, column 3 is index 13.
     */
    private val gridCells = ArrayList<WordSearch>()
    /**
     * Sets the row width in fillGrid; the row count and the span count of the GridLayoutManager
     * are written as 5 directly.
     */
    private val gridSize = 5
    override fun initObservers() {
        setupEvents()
        AndroidUtils.fadeIn(findViewById(R.id.imageBack))
    }


    /**
     * Reads the screen width used by both slide animations, then defers item padding until the
     * list has been laid out.
     */
    override fun initData() {
        super.initData()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        findViewById<RecyclerView>(R.id.recyclerWord).overScrollMode = View.OVER_SCROLL_NEVER
        wordAdapter = WordSearchAdapter(findViewById(R.id.recyclerWord))

        // post runs after layout, so the real height is known; 1000 px gives 200 px per row, and
        // if the height is still 0 a 1920 px screen gives 1920 / 6 = 320 px.
        findViewById<RecyclerView>(R.id.recyclerWord).post {
            wordAdapter?.apply {
                val verticalSpace = if (findViewById<RecyclerView>(R.id.recyclerWord).height > 0) {
                    findViewById<RecyclerView>(R.id.recyclerWord).height / 5  // chia đều
                } else {
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    metrics.heightPixels / 6
                }
                itemPadding = verticalSpace
            }
        }

        // Runs before the delayed block, so gridCells is complete when setupGridTouch passes it to
        // the adapter.
        fillGrid()

        // Show the word and the hand guide after a short delay
       runDelayed({
           showCurrentWord()
           setupGridTouch()

           try {
               // The intro sound plays only when sound is enabled, and any playback error is
               // logged instead of stopping the game.
               if (AppPreferences.isSoundOn()) {
                   val mediaPlayer =
                       MediaPlayer.create(AppContext.application, R.raw.word_search)
                   mediaPlayer.setOnCompletionListener(CompletionListener(null))
                   mediaPlayer.start()
               }
           } catch (ex: Exception) {
               Log.e("playMediaFile Error", ex.toString())
           }

           findViewById<AppCompatImageView>(R.id.imageHandGuide).visibility = View.VISIBLE
           // Animation để di chuyển tay theo chiều ngang
           val verticalAnimation = TranslateAnimation(
               0f, screenWidth.toFloat() / 3, 0f, 0f
           ).apply {
               duration = 1500
               fillAfter = true
               // -1 is Animation.INFINITE, so the hand keeps sliding across a third of the screen
               // until the first finger lift clears it.
               repeatCount = -1
           }

           // Chạy animation
           findViewById<AppCompatImageView>(R.id.imageHandGuide).startAnimation(verticalAnimation)
       },1000)

        val game = GameType.SPELLING_WORD_SEARCH
        val appLockGames = AppPreferences.instance.appLockGames
        // The lock ad is shown only when a lock config exists, locking is on and its game list
        // contains this game's enum name; every other case shows the banner.
        val isAdShow =
            appLockGames != null && appLockGames.isLockGame == true && appLockGames.games?.contains(
                game.name
            ) == true
        if (isAdShow) {
            showLockGameAd()
        } else {
            findViewById<LinearLayout>(R.id.layoutBanner).showBanner()
        }
    }

    /**
     * Needs at least five catalog items for subList and every name no longer than gridSize,
     * because a longer name makes the start range empty and random() throws; for "cat", start is
     * drawn from 0..2, and with start 1 columns 1 to 3 hold c, a, t while columns 0 and 4 get
     * random letters.
     */
    private fun fillGrid() {
        gridCells.clear()
        wordItems.clear()

        wordItems.addAll(CatalogLists.getShortLabelItems().shuffled().subList(0, 5))

        for (i in 0..<5) {
            val spelling = wordItems[i].name
            // Letters are copied as they appear in the name, so they match selectedText exactly
            // when the word is traced.
            val start = (0..(gridSize - spelling.length)).random() // vị trí đầu từ trong hàng
            for (j in 0..<gridSize) {
                if (j in start..<(start + spelling.length)) {
                    val char = spelling[j - start].toString()
                    gridCells.add(WordSearch(char))
                } else {
                    // The alphabet array is loaded again for each filler cell and one entry is
                    // taken at random, so fillers can repeat letters of the hidden words.
                    val randomChar =
                        AppContext.application.resources.getStringArray(R.array.alphabets_en_array)
                            .toList().shuffled().first()
                    gridCells.add(WordSearch(randomChar))
                }
            }
        }
    }

    /**
     * Placeholder until showCurrentWord picks a real target.
     */
    private var currentItem = SpellingLetter()
    /**
     * Shuffling first makes the target any remaining word, not the word of a particular row.
     */
    private fun showCurrentWord() {
        wordItems.shuffle()
        currentItem = wordItems.first()

        findViewById<AppCompatImageView>(R.id.imageObj).setImageResource(currentItem.image)
        // The picture is tinted with the text colour until onWordCompleted clears the filter and
        // shows its own colours.
        findViewById<AppCompatImageView>(R.id.imageObj).setColorFilter(
            ContextCompat.getColor(AppContext.application, R.color.text_default)
        )
        findViewById<AppCompatImageView>(R.id.imageObj).visibility = View.VISIBLE
        // Define animation
        val transition = TranslateAnimation(
            -(screenWidth).toFloat(),
            0f,
            0f,
            0f
        ).apply {
            duration = 1000
            fillAfter = true
        }
        findViewById<AppCompatImageView>(R.id.imageObj).startAnimation(transition)

        transition.setAnimationListener(MoveSoundListener())

        // All four letter slots are hidden first, then one is shown per letter; "cat" shows slots
        // 1 to 3 and leaves slot 4 hidden, and a fifth letter has no slot.
        findViewById<ConstraintLayout>(R.id.layoutOption).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.textWord1).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textWord2).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textWord3).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textWord4).visibility = View.GONE

        for (i in 0..<currentItem.name.length) {
            when (i) {
                0 -> {
                    findViewById<AppCompatTextView>(R.id.textWord1).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.textWord1).text =
                        currentItem.name[i].toString().uppercase(Locale.getDefault())
                }

                1 -> {
                    findViewById<AppCompatTextView>(R.id.textWord2).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.textWord2).text =
                        currentItem.name[i].toString().uppercase(Locale.getDefault())
                }

                2 -> {
                    findViewById<AppCompatTextView>(R.id.textWord3).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.textWord3).text =
                        currentItem.name[i].toString().uppercase(Locale.getDefault())
                }

                3 -> {
                    findViewById<AppCompatTextView>(R.id.textWord4).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.textWord4).text =
                        currentItem.name[i].toString().uppercase(Locale.getDefault())
                }
            }
        }
    }
    /**
     * Collected during one finger gesture and reset on every finger lift.
     */
    private val selectedCells = ArrayList<WordSearch>()
    private var selectedText = ""
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun setupGridTouch() {
        findViewById<RecyclerView>(R.id.recyclerWord).layoutManager = GridLayoutManager(this, 5)
        wordAdapter?.setItems(gridCells)

        // Touch events
        findViewById<RecyclerView>(R.id.recyclerWord).setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                //Check ket thuc cham vao man hinh
                try {
                    // The letters must be touched in word order, so tracing "cat" from right to
                    // left builds "tac" and counts as wrong.
                    if (currentItem.name == selectedText) {
                        onWordCompleted()
                    } else {
                        // Only a wrong answer deselects its cells; after a correct one the cells
                        // stay selected, so found words remain marked and cannot be touched again.
                        selectedCells.forEach { it.isSelected = false }

                        try {
                            if (AppPreferences.isSoundOn()) {
                                val mediaPlayer =
                                    MediaPlayer.create(AppContext.application, R.raw.wrong)
                                mediaPlayer.setOnCompletionListener(
                                    CompletionListener(
                                        null
                                    )
                                )
                                mediaPlayer.start()
                            }
                        } catch (ex: Exception) {
                            Log.e("playMediaFile Error", ex.toString())
                        }

                        YoYo.with(Techniques.Shake)
                            .playOn(findViewById<AppCompatImageView>(R.id.imageObj))
                    }

                    // Redraws every cell so selection changes show, then the gesture state is
                    // cleared for the next attempt.
                    wordAdapter?.notifyDataSetChanged()
                    selectedCells.clear()
                    selectedText = ""

                    // The hand guide is removed after the first finger lift, right or wrong.
                    findViewById<AppCompatImageView>(R.id.imageHandGuide).clearAnimation()
                    findViewById<AppCompatImageView>(R.id.imageHandGuide).visibility =
                        View.GONE
                } catch (e: Exception) {
                }
                // Consuming the event stops the RecyclerView from handling the lift itself.
                return@setOnTouchListener true
            }

            val recyclerView = view as RecyclerView
            val x = event.x
            val y = event.y
            var childView: View? = null

            // get current child-item (vị trí ngón tay đang chạm vào)
            for (i in recyclerView.layoutManager!!.childCount - 1 downTo 0) {
                val child = recyclerView.layoutManager!!.getChildAt(i)
                val childTranslationX = child!!.translationX
                val childTranslationY = child.translationY
                // check is there a single child located at the position of the finger
                if (x >= child.left + childTranslationX && x <= child.right + childTranslationX &&
                    y >= child.top + childTranslationY && y <= child.bottom + childTranslationY
                ) {
                    childView = child
                    break
                }
            }

            // if the touch is on a child view
            if (childView != null) {
                try {
                    val textWord = childView.findViewById<AppCompatTextView>(R.id.textWord)
                    // The highlight is painted on the touched cell view at once, before the
                    // adapter redraws it.
                    textWord.setBackgroundColor(
                        ContextCompat.getColor(
                            AppContext.application,
                            R.color.c2_orange2
                        )
                    )

                    val holder =
                        findViewById<RecyclerView>(R.id.recyclerWord).findContainingViewHolder(
                            childView
                        )
                    // An unresolved holder gives NO_POSITION, and the index error it causes is
                    // caught below, so that move is ignored.
                    val position = holder?.adapterPosition ?: RecyclerView.NO_POSITION

                    val item = gridCells[position]
                    // Move events fire many times over one cell; this check adds each cell only
                    // once, so lingering on "a" still adds a single letter.
                    if (!item.isSelected) {
                        item.isSelected = true
                        selectedCells.add(item)
                        selectedText += item.alphabet
                    }

                } catch (e: Exception) {
                }
            }

            // Every move event is consumed, so a drag selects cells instead of scrolling the list.
            return@setOnTouchListener true
        }
    }

    @Suppress("DEPRECATION")
    private fun onWordCompleted() {
        // The grid counts as finished when this was the last of its five words.
        wordItems.remove(currentItem)

        val isCompleted = wordItems.isEmpty()


        try {
            val imagePaths = listOf(
                "lottie/anim_touch_1.json",
                "lottie/anim_touch_2.json",
                "lottie/anim_touch_3.json",
                "lottie/anim_star.json"
            )

            // Generate a random index
            val randomIndex = (1..4).random()

            val lottieCorrect = findViewById<LottieAnimationView>(R.id.lottieCorrect)
            lottieCorrect.visibility = View.VISIBLE
            lottieCorrect.setAnimation(imagePaths[randomIndex - 1])
            lottieCorrect.removeAllAnimatorListeners()
            lottieCorrect.addAnimatorListener(ViewVisibilityListener(lottieCorrect))
            lottieCorrect.playAnimation()
        } catch (ignored: Exception) {

        }

        findViewById<AppCompatImageView>(R.id.imageObj).clearColorFilter()

        // Speaks the word; the listener is told whether this finished the grid.
        SoundPlayer2.playRaw(currentItem.soundName, SpellingSoundLambda(isCompleted))

        // 2 seconds before the next word, or 3 seconds after a finished grid to leave time for the
        // celebration.
        var delayNext = 2000L
        if (isCompleted) {
            SoundPlayer2.playClap()
            correctCount++

            when (correctCount) {
                1 -> findViewById<AppCompatImageView>(R.id.imageSmiley1).setImageResource(R.drawable.smiley_1)
                2 -> findViewById<AppCompatImageView>(R.id.imageSmiley2).setImageResource(R.drawable.smiley_1)
                3 -> findViewById<AppCompatImageView>(R.id.imageSmiley3).setImageResource(R.drawable.smiley_1)
            }

            ParticleSystem(this, 30, R.drawable.effect_star3, 900L).apply {
                setSpeedRange(0.1f, 0.2f)
                oneShot(
                    findViewById<LinearLayout>(R.id.layoutSmiley),
                    30
                )
            }

            findViewById<LottieAnimationView>(R.id.lottieColorful).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottieColorful).playAnimation()

            delayNext = 3000
        }

        runDelayed({
            if (isCompleted) {
                // A draw of 1 opens the sticker reward and 2 opens the diamond reward; request
                // code 1 is matched in onActivityResult.
                val intent = Intent(this, if ((1..2).random() != 1) DiamondRewardActivity::class.java else StickerRewardActivity::class.java)
                intent.putExtra("TYPE", true)
                startActivityForResult(intent, 1)
            } else {
                // The grid is not refilled here, so found words stay marked while the next target
                // is picked from the words left.
                showCurrentWord()
                setupGridTouch()
            }
        }, delayNext)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRewardedResult(success: Boolean) {
        if (success) {
            findViewById<RecyclerView>(R.id.recyclerWord).post {
                wordAdapter?.apply {
                    val verticalSpace = if (findViewById<RecyclerView>(R.id.recyclerWord).height > 0) {
                        findViewById<RecyclerView>(R.id.recyclerWord).height / 5  // chia đều
                    } else {
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        metrics.heightPixels / 6
                    }
                    itemPadding = verticalSpace
                }
                wordAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setupEvents() {
        findViewById<AppCompatImageView>(R.id.imageBack).setOnClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled reward screen leaves the finished grid in place with no new round.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1) {
            // A smiley lights for each finished grid; the row is cleared once all three are lit.
            if (correctCount >= 3) {
                correctCount = 0
                findViewById<AppCompatImageView>(R.id.imageSmiley1).setImageResource(R.drawable.smiley_0)
                findViewById<AppCompatImageView>(R.id.imageSmiley2).setImageResource(R.drawable.smiley_0)
                findViewById<AppCompatImageView>(R.id.imageSmiley3).setImageResource(R.drawable.smiley_0)
            }

            // A new round needs all three calls in this order: new cells, a new target, then the
            // adapter reload.
            fillGrid()
            showCurrentWord()
            setupGridTouch()
        }
    }

    /**
     * Placeholder width used only until initData reads the real display width.
     */
    var screenWidth = 3000

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
