/*
 * Runs a food-matching practice game in which a train slides in carrying a dark-tinted picture of
 * one food and four food cards pop in below it as drag choices. initData waits for layout, parks
 * the train off the left edge, then calls loadFoodRound and setupTrainRound in that order, because
 * the train reads foodList[0], which loadFoodRound fills. Each correct drop that the train's drag
 * container reports reveals the picture's colours and counts toward four; the fourth drop plays a
 * clap, lights the next star, slides the train out and schedules FoodPracticeLambda(0). A result
 * for request code 1 with RESULT_OK clears the stars and starts a fresh round.
 */
package net.sellevex.kids.education.ui.foods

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
import app.core.AppContext
import app.audio.SoundPlayer2
import app.ads.base.BaseAdActivity
import app.food.animation.PracticeHandAnimationAction
import app.food.animation.WordPopRunnable
import app.prefs.AppPreferences
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.FoodNameList
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener
import app.color.ViewVisibilityListener
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.extensions.fadeIn
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import unnamed.FoodPracticeLambda
import app.audio.CompletionListener

class FoodPracticeActivity : BaseAdActivity() {
   private val layoutId = R.layout.activity_food_practice

   // foodList[0] is the food shown on the train; currentFoods holds the same foods in shuffled order for the drag choices
   @JvmField var foodList = listOf<String>()
   override fun getLayoutId(): Int {
      return layoutId
   }

   /**
    * Starts as the same empty list as foodList, so loadFoodRound must run before setupDragFood
    * indexes it.
    */
   var currentFoods = foodList
   override fun initObservers() {
      findViewById<AppCompatImageView>(R.id.imageBack).fadeIn()
      findViewById<AppCompatImageView>(R.id.imageBack)
         .setOnClickListener {
            onBackPressed()
         }
   }

   
   override fun initData() {
      super.initData()
      findViewById<View>(R.id.layoutTrain).visibility = View.INVISIBLE
      // post defers this until after layout, when right is measured; for example right = 600 gives
      // translationX = -600, which puts the train just past the left edge before it is shown.
      findViewById<View>(R.id.layoutTrain).post {
         val dist = findViewById<View>(R.id.layoutTrain).right
         findViewById<View>(R.id.layoutTrain).translationX = -dist.toFloat()
         findViewById<View>(R.id.layoutTrain).visibility = View.VISIBLE

         loadFoodRound()
         setupTrainRound()

         runDelayed(PracticeHandAnimationAction(this), 2000)
      }
      loadBanner(findViewById<LinearLayout>(R.id.layoutBanner))
   }

   fun loadFoodRound() {
      // Indices 0 to 3 are read below for dragFood1 to dragFood4, so the list needs four names;
      // shuffling gives the train's food a varying position among the cards.
      foodList = FoodNameList.randomFoods(4)
      currentFoods = foodList.shuffled()

      val viewDistractor1 = findViewById<View>(R.id.dragFood1)
      setupDragFood(viewDistractor1, 0)

      val viewDistractor2 = findViewById<View>(R.id.dragFood2)
      setupDragFood(viewDistractor2, 1)

      val viewDistractor3 = findViewById<View>(R.id.dragFood3)
      setupDragFood(viewDistractor3, 2)

      val viewDistractor4 = findViewById<View>(R.id.dragFood4)
      setupDragFood(viewDistractor4, 3)
   }

   /**
    * Counts completed rounds across the session: 1 to 4 map to imageStar1 to imageStar4, and 5 or
    * more all map to imageStar5; only onActivityResult resets it.
    */
   @JvmField var starCount = 0

   /**
    * Counts correct drops in the current round and is reset at the start of each setupTrainRound.
    */
   @JvmField var correctCount = 0

   fun setupTrainRound() {
      correctCount = 0

      val food = foodList[0]
      findViewById<LottieAnimationView>(R.id.lottieAnimation).visibility = View.GONE


      val layoutTrain = findViewById<View>(R.id.layoutTrain)
      val imageFood = layoutTrain.findViewById<AppCompatImageView>(R.id.imageTrainFood)
      var imageFoodId = 0
      try {
         // Looks up a drawable named "f_" plus the food name, so apple gives f_apple;
         // getIdentifier returns 0 when no such drawable exists.
         imageFoodId =
            AppContext.application.resources.getIdentifier(
               "f_${food}",
               "drawable",
               AppContext.application.packageName
            )
      } catch (e: Exception) {
      }


      imageFood.setImageResource(imageFoodId)
      // The text_default tint hides the food's colours; the correct-drop handler swaps in a
      // transparent filter, which shows the picture as drawn.
      imageFood.setColorFilter(
         ContextCompat.getColor(AppContext.application, R.color.text_default)
      )
      slideTrainLayout(true)
      val dragContainer =
         findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer)

      // The tag holds the target food name, the same kind of value that setupDragFood stores on
      // each card's tag.
      dragContainer.tag = food

      findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer)
         .isEnableDragView = false
      findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer)
         .setOnDragCorrect { draggingView, draggingViewParent,
                             landingContainer ->
            draggingView.visibility = View.INVISIBLE

            val lottieCorrect = findViewById<View>(R.id.layoutTrain).findViewById<LottieAnimationView>(R.id.lottieCorrect)
            try {
               // Draws 1 to 4: values 1 to 3 pick a touch animation and 4 picks the star
               // animation.
               val index = (1..4).random()
               val anim = when (index) {
                  1 -> "lottie/anim_touch_1.json"
                  2 -> "lottie/anim_touch_2.json"
                  3 -> "lottie/anim_touch_3.json"
                  4 -> "lottie/anim_star.json"
                  else -> {
                     "lottie/anim_touch_3.json"
                  }
               }
               lottieCorrect.visibility = View.VISIBLE
               lottieCorrect.setAnimation(anim)
               // Clearing old listeners first keeps repeated drops from stacking several
               // ViewVisibilityListener instances on the same view.
               lottieCorrect.removeAllAnimatorListeners()
               lottieCorrect.addAnimatorListener(ViewVisibilityListener(lottieCorrect))
               lottieCorrect.playAnimation()
            } catch (e: Exception) {
            }

            val imageTrainFood = findViewById<View>(R.id.layoutTrain).findViewById<AppCompatImageView>(R.id.imageTrainFood)
            imageTrainFood.setColorFilter(
               ContextCompat.getColor(
                  AppContext.application,
                  R.color.transparent
               )
            )


            correctCount += 1

            // Drops 1 to 3 call SoundPlayer2.showAd and schedule FoodPracticeLambda(1) with 1000;
            // the fourth drop runs the finish below and schedules FoodPracticeLambda(0) with 2000.
            val runnable = if (correctCount >= 4) {
               try {
                  if (AppPreferences.isSoundOn()) {
                     // MediaPlayer.create can return null, and the following call on it would then
                     // throw inside this try, so the round still finishes without the clap.
                     val mPlayer = MediaPlayer.create(AppContext.application, R.raw.clap)
                     mPlayer.setOnCompletionListener(CompletionListener(null))
                     mPlayer.start()
                  }
               } catch (obj: Exception) {
                  Log.e("playMediaFile Error", obj.toString())
               }
               val lottieAnimation = findViewById<LottieAnimationView>(R.id.lottieAnimation)
               lottieAnimation.visibility = View.VISIBLE
               lottieAnimation.playAnimation()
               slideTrainLayout(false)


               // Increment before the lookup, so the first completed round lights imageStar1.
               starCount += 1
               val imageStarId = when (starCount) {
                  1 -> R.id.imageStar1
                  2 -> R.id.imageStar2
                  3 -> R.id.imageStar3
                  4 -> R.id.imageStar4
                  else -> R.id.imageStar5
               }
               val imageStar = findViewById<AppCompatImageView>(imageStarId)
               imageStar.setImageResource(R.drawable.nm_star)
               YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar)


               FoodPracticeLambda(0, this)
            } else {
               SoundPlayer2.showAd()
               FoodPracticeLambda(1, this)
            }
            runDelayed(runnable, if(correctCount >= 4) 2000L else 1000L)
         }
      findViewById<View>(R.id.layoutTrain).findViewById<AGDragContainer>(R.id.layoutTrainContainer)
         .setOnDragWrong(WrongDragHandler.instance)
   }

   /**
    * Handles a wrong drop through one shared stateless instance by playing the wrong sound when
    * sound is on and shaking the container it landed on.
    */
   class WrongDragHandler : Function3<View, AGDragContainer, AGDragContainer, Unit> {
      companion object {
         val instance = WrongDragHandler()
      }

      override fun invoke(
         draggingView: View,
         draggingViewParent: AGDragContainer,
         landingContainer: AGDragContainer,
      ) {
         try {
            if (AppPreferences.isSoundOn()) {
               val mPlayer = MediaPlayer.create(AppContext.application, R.raw.wrong)
               mPlayer.setOnCompletionListener(CompletionListener(null))
               mPlayer.start()
            }
         } catch (obj: Exception) {
            // Logging gets its own guard so nothing from the error path can escape into the drag
            // handling.
            try {
               Log.e("playMediaFile Error", obj.toString())
            } catch (e2: Exception) {
            }
         }
         YoYo.with(Techniques.Shake).playOn(landingContainer)
      }
   }

   /**
    * Both modes play the same train_anim clip when sound is on; the two companion instances serve
    * as the start actions for sliding in and sliding out.
    */
   class TrainSoundAction(private val mode: Int) : Function1<Unit, Unit> {
      companion object {
         val slideInAction = TrainSoundAction(0)
         val slideOutAction = TrainSoundAction(1)
      }

      override fun invoke(p1: Unit) {
         when (mode) {
            0 -> {
               try {
                  if (AppPreferences.isSoundOn()) {
                     val mPlayer = MediaPlayer.create(AppContext.application, R.raw.train_anim)
                     mPlayer.setOnCompletionListener(CompletionListener(null))
                     mPlayer.start()
                  }
               } catch (obj: Exception) {
                  Log.e("playMediaFile Error", obj.toString())
               }
            }
            else -> {
               try {
                  if (AppPreferences.isSoundOn()) {
                     val mPlayer = MediaPlayer.create(AppContext.application, R.raw.train_anim)
                     mPlayer.setOnCompletionListener(CompletionListener(null))
                     mPlayer.start()
                  }
               } catch (obj: Exception) {
                  Log.e("playMediaFile Error", obj.toString())
               }
            }
         }
      }
   }

   fun slideTrainLayout(isVisible: Boolean) {
      val layoutTrain = findViewById<View>(R.id.layoutTrain)
      if (isVisible) {
         // The slide-in starts just past the parent's right edge: with a parent width of 1080 and
         // left at 200, translationX goes from 880 to 0.
         val right = (layoutTrain.parent as ViewGroup).width - layoutTrain.left
         ObjectAnimator
            .ofFloat(
               layoutTrain,
               "translationX",
               right.toFloat(),
               0f,
            )
            .apply {
               duration = 1000
               // Each direction waits 1000 ms and then moves for 1000 ms; the start listener plays
               // the train sound when the motion begins, not when start() is called.
               startDelay = 1000
               addListener(StartCallbackTwoListener(TrainSoundAction.slideInAction))
               addListener(EndCallbackTwoListener(null))
            }.start()
      } else {
         // The slide-out ends at minus right, which leaves the train fully past the left edge, the
         // same place initData parks it.
         val left = -layoutTrain.right
         ObjectAnimator
            .ofFloat(
               layoutTrain,
               "translationX",
               0f, left.toFloat()
            )
            .apply {
               duration = 1000
               startDelay = 1000
               addListener(StartCallbackThreeListener(TrainSoundAction.slideOutAction))
               addListener(EndCallbackThreeListener(null))
            }.start()
      }
   }

   fun setupDragFood(viewDrag: View, index: Int) {
      // index must be 0 to 3 to match the four entries in currentFoods.
      val foodName = currentFoods[index]
      viewDrag.tag = foodName

      viewDrag.visibility = View.VISIBLE
      val imageFood = viewDrag.findViewById<AppCompatImageView>(R.id.imageFood)
         .let {
            it.also {
               it.visibility = View.VISIBLE
            }
         }
      var imageFoodId = 0
      try {
         imageFoodId =
            AppContext.application.resources.getIdentifier(
               "f_${foodName}",
               "drawable",
               AppContext.application.packageName
            )
      } catch (e: Exception) {

      }

      imageFood.setImageResource(imageFoodId)

      // Cards start invisible at zero scale; WordPopRunnable is posted 1000 + index × 500 ms
      // later, giving pops at 1000, 1500, 2000 and 2500 ms.
      viewDrag.setScaleX(0f)
      viewDrag.setScaleY(0f)
      viewDrag.setAlpha(0f)
      Handler(Looper.getMainLooper()).postDelayed(
         WordPopRunnable(this, viewDrag),
         1000 + index * 500L
      )

      // Only cards that are AGDragContainer views get the touch callback that speaks the food's
      // name.
      if (viewDrag is AGDragContainer) {
         viewDrag.tag = foodName
         viewDrag.setOnTouchView {
            var rawId = 0
            try {
               // The raw clip uses the bare food name with no "f_" prefix; if it is missing, the
               // create call fails inside the next try and the touch still hides the hand.
               rawId =
                  AppContext.application.resources.getIdentifier(
                     foodName,
                     "raw",
                     AppContext.application.packageName
                  )
            } catch (e: Exception) {

            }

            try {
               if (AppPreferences.isSoundOn()) {
                  val mPlayer = MediaPlayer.create(AppContext.application, rawId)
                  mPlayer.setOnCompletionListener(CompletionListener(null))
                  mPlayer.start()
               }

            } catch (obj: Exception) {
               Log.e("playMediaFile Error", obj.toString())
            }

            // The hint hand is hidden on any card touch, so it disappears once the child starts
            // interacting.
            findViewById<AppCompatImageView>(R.id.imageHand).visibility = View.GONE
         }
      }
   }


   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // Only request code 1 with RESULT_OK is handled; any other result leaves the stars and the
      // current round unchanged.
      if (resultCode == RESULT_OK) {
         when (requestCode) {
            1 -> {
               starCount = 0
               findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.nm_star_blank)
               findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.nm_star_blank)
               findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.nm_star_blank)
               findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.nm_star_blank)
               findViewById<AppCompatImageView>(R.id.imageStar5).setImageResource(R.drawable.nm_star_blank)
               // Same order as in initData, because setupTrainRound reads the foodList that
               // loadFoodRound has just replaced.
               loadFoodRound()
               setupTrainRound()
            }
         }
      }
   }

}
