package app.extensions

import android.view.View
import app.color.BounceEffect
import app.util.AndroidUtils

// The view extensions the Kotlin screens use, under the names they call them by. Each one leads
// to the shared helper in AndroidUtils.

/** Runs action on a click, ignoring quick repeats (AndroidUtils.setOnClick). */
fun View.onClick(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnClick(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.clicks(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.onSingleClick(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.assignClickOnce(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnSafeClickListener(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setSafeOnClickListener(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnClickAction(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnViewClick(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnViewClickListener(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnTapListener(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnPressSound(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

fun View.setOnClickEffect(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

/** Shrinks the view while it is pressed (AndroidUtils.addPressEffect). */
fun View.customTouchEffect(scale: Float = 0.9f, duration: Long = 100L) =
    AndroidUtils.addPressEffect(this, scale, duration, 0)

fun View.addPressEffect() = AndroidUtils.addPressEffect(this)

fun View.addTouchAnimation() = AndroidUtils.addPressEffect(this)

fun View.addTouchScale() = AndroidUtils.addPressEffect(this)

fun View.applyPressEffect() = AndroidUtils.addPressEffect(this)

fun View.applyTouchEffect() = AndroidUtils.addPressEffect(this)

fun View.bounceOnClick() = AndroidUtils.addPressEffect(this)

fun View.animateIn() = AndroidUtils.addPressEffect(this)

fun View.animateView() = AndroidUtils.addPressEffect(this)

fun View.animateAlpha() = AndroidUtils.addPressEffect(this)

fun View.fadeIn() = AndroidUtils.addPressEffect(this)

@JvmName("fadeInView")
fun fadeIn(view: View) = view.fadeIn()

fun View.fade() = AndroidUtils.addPressEffect(this)

fun View.fadeTo() = AndroidUtils.addPressEffect(this)

fun View.disableShakeAppear() = AndroidUtils.addPressEffect(this)

fun View.pulse() = AndroidUtils.pulse(this)

/** Gives the view this width and height in pixels. */
fun View.setViewSize(width: Int, height: Int) = AndroidUtils.setSize(this, width, height)

fun View.resize(width: Int, height: Int) = AndroidUtils.setSize(this, width, height)

fun View.setViewWidth(width: Int) = AndroidUtils.setSize(this, width, layoutParams.height)

fun View.setPaddingLeftRight(left: Int, right: Int) = setPadding(left, paddingTop, right, paddingBottom)

/** Gives the view the shared bounce of BounceEffect. */
fun View.attach() = BounceEffect.Default.attach(this)
