package app.extensions

import android.view.View
import app.color.BounceEffect
import app.util.AndroidUtils

/** Runs action on a click, ignoring quick repeats (AndroidUtils.setOnClick). */
fun View.onClick(action: (View) -> Unit) = AndroidUtils.setOnClick(this, action)

/** Shrinks the view while it is pressed (AndroidUtils.addPressEffect). */
fun View.customTouchEffect(scale: Float = 0.9f, duration: Long = 100L) =
    AndroidUtils.addPressEffect(this, scale, duration, 0)

/** Gives the view the shared bounce of BounceEffect. */
fun View.attach() = BounceEffect.Default.attach(this)
