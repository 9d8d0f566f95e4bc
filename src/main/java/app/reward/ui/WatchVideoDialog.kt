/*
 * Shows a rewarded-video offer with spinning rays behind it. When a network is up, initData
 * creates an AdMobHelper for the host activity, starts loading a rewarded ad and registers a
 * VideoStateHandler for the loaded event. When offline, it hides the progress bar and the watch
 * button and shows a no-connection message instead. The watch button shows the ad and registers a
 * reward handler wrapping this dialog. The collect button runs onComplete, plays a coin sound when
 * sound is on, and dismisses.
 */
package app.reward.ui

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdMobHelper
import app.audio.CompletionListener
import app.color.BounceEffect
import app.core.AppContext
import app.extensions.customTouchEffect
import app.extensions.onClick
import app.prefs.AppPreferences
import app.ui.BaseDialogFragment
import net.sellevex.kids.vietnames.R
import app.extensions.attach

class WatchVideoDialog : BaseDialogFragment() {
    /**
     * Remains null when offline or when no activity is attached; the ?. calls in the watch handler
     * then do nothing.
     */
    private var adController: AdMobHelper? = null
    /**
     * Called from the collect button before the sound plays and the dialog is dismissed.
     */
    var onComplete: ((Unit) -> Unit)? = null

    @JvmField val rewardAmount = 5

    override fun getLayoutId(): Int = R.layout.fragment_watch_video

    /**
     * Looks the view up on every call and stores nothing; returns null while the fragment has no
     * view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun initData() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.rotate)
        requireView().findViewById<AppCompatImageView>(R.id.imageRays).startAnimation(animation)

        val isConnected = isNetworkAvailable(AppContext.application)

        if (isConnected) {
            // With no attached activity, no helper is created and no ad is requested.
            activity?.let { act ->
                adController = AdMobHelper(act)
                adController?.loadRewardedAd()
                adController?.onRewardedLoaded = VideoStateHandler(this)
            }
        } else {
            // GONE frees the progress bar's space, while INVISIBLE keeps the watch button's space
            // in the layout.
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.buttonWatch).visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.textNoConnection).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.textNoConnection).text =
                AppContext.application.getString(R.string.no_connection)
        }
    }

    /**
     * Same transport check as in UnlockGameDialog: only Wi-Fi, cellular or Ethernet counts as
     * connected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_ETHERNET
        }
    }

    override fun onStart() {
        super.onStart()
        // The user cannot back out or tap outside; only the close or collect buttons end the
        // dialog.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        with(BounceEffect.Default) {
            requireView().findViewById<AppCompatImageView>(R.id.imageClose)
                .customTouchEffect()
            // Close dismisses just this dialog and uses customTouchEffect instead of the bounce
            // attach.
            requireView().findViewById<AppCompatImageView>(R.id.imageClose)
                .setOnClickListener { dismiss() }

            requireView().findViewById<AppCompatImageView>(R.id.buttonWatch)
                .attach()
            requireView().findViewById<AppCompatImageView>(R.id.buttonWatch)
                .onClick {
                    adController?.showRewardedAd()
                    // Each tap installs a fresh reward handler built on a new CollectHost for this
                    // dialog.
                    adController?.onRewardEarned = CollectActionClickListener(CollectHost(this@WatchVideoDialog))
                }

            requireView().findViewById<ConstraintLayout>(R.id.buttonCollect)
                .attach()
            requireView().findViewById<ConstraintLayout>(R.id.buttonCollect)
                .onClick {
                    // The owner's callback runs first, while this dialog is still shown; dismissal
                    // follows the sound attempt.
                    onComplete?.invoke(Unit)
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val mediaPlayer: MediaPlayer = MediaPlayer.create(AppContext.application, R.raw.coins)
                            mediaPlayer.setOnCompletionListener(CompletionListener())
                            mediaPlayer.start()
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }
                    dismiss()
                }
        }
    }
}
