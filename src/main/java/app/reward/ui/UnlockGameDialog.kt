/*
 * Offers two ways to unlock a game: spend stored diamonds or watch a rewarded video. initViews
 * reads the "load_rewarded" argument into rewardedLoaded. initData then reads the diamond balance
 * and the network state, disables whichever option cannot be used, and sets the colour and text of
 * the video description. initListeners wires the buttons. The diamond button deducts the cost,
 * lowers the stored unlock counter and dismisses. The watch button hands control to the owner
 * through onComplete. The diamond balance is shared between initData and the diamond click
 * handler.
 */
package app.reward.ui

import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.audio.CompletionListener
import app.color.BounceEffect
import app.core.AppContext
import app.extensions.onClick
import app.prefs.AppPreferences
import app.ui.BaseDialogFragment
import net.sellevex.kids.vietnames.R
import app.extensions.attach

class UnlockGameDialog : BaseDialogFragment() {
    /**
     * Invoked with Unit when the watch button is tapped; this dialog does not dismiss itself on
     * that path.
     */
    var onComplete: ((Unit) -> Unit)? = null
    /**
     * Price in diamonds: initData compares the balance against it and the diamond button subtracts
     * it.
     */
    private val diamondCost = 10
    /**
     * Copy of the stored balance loaded in initData; the click handler subtracts from this copy
     * and writes it back.
     */
    private var diamonds = 0
    /**
     * Stays false unless the arguments carry "load_rewarded" as true; when false and online,
     * initData takes the video-error branch.
     */
    private var rewardedLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_unlock_game

    override fun initViews() {
        // getBoolean yields false for a missing key, and null arguments leave the flag untouched.
        arguments?.let { rewardedLoaded = it.getBoolean("load_rewarded") }
    }

    override fun initData() {
        diamonds = AppPreferences.instance.getDiamond()
        // With a balance of 7 the text shows and the button is greyed; a balance of exactly 10
        // leaves it enabled.
        if (diamonds < diamondCost) {
            requireView().findViewById<AppCompatTextView>(R.id.textDiamondNotEnough).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.buttonUseDiamond).apply {
                isEnabled = false
                alpha = 0.5f
            }
        }

        val isConnected = isNetworkAvailable(AppContext.application)

        // Being offline is checked first, so even with rewardedLoaded true the no-connection
        // message wins.
        when {
            !isConnected -> {
                requireView().findViewById<AppCompatImageView>(R.id.buttonWatch).apply {
                    isEnabled = false
                    alpha = 0.5f
                }
                val colorError = ContextCompat.getColor(AppContext.application, R.color.red)
                requireView().findViewById<AppCompatTextView>(R.id.textAdsDesc).setTextColor(colorError)
                requireView().findViewById<AppCompatTextView>(R.id.textAdsDesc)
                    .setText(AppContext.application.getString(R.string.no_connection))
            }

            rewardedLoaded -> {
                requireView().findViewById<AppCompatTextView>(R.id.textAdsDesc)
                    .setText(AppContext.application.getString(R.string.watch_ads))

                val colorSuccess = ContextCompat.getColor(AppContext.application, R.color.green)
                requireView().findViewById<AppCompatTextView>(R.id.textAdsDesc)
                    .setTextColor(colorSuccess)
            }

            else -> {
                // Online, but no rewarded video is ready: grey out the watch button and show the
                // video error in red.
                requireView().findViewById<AppCompatImageView>(R.id.buttonWatch).apply {
                    isEnabled = false
                    alpha = 0.5f
                }
                val colorError = ContextCompat.getColor(AppContext.application, R.color.red)
                requireView().findViewById<AppCompatTextView>(R.id.textAdsDesc).setTextColor(colorError)
                requireView().findViewById<AppCompatTextView>(R.id.textAdsDesc)
                    .setText(AppContext.application.getString(R.string.video_error))
            }
        }
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport;
     * on older APIs it checks the type of activeNetworkInfo instead. No active network, or null
     * capabilities, gives false.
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
        // Back and outside taps cannot close it, so only the dialog's own buttons end it; the
        // window is stretched to fill the screen.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun initListeners() {
        with(BounceEffect.Default) {
            requireView().findViewById<AppCompatImageView>(R.id.imageClose)
                .attach()
            // Close finishes the whole host activity rather than just dismissing this dialog.
            requireView().findViewById<AppCompatImageView>(R.id.imageClose)
                .setOnClickListener { activity?.finish() }

            requireView().findViewById<AppCompatImageView>(R.id.buttonUseDiamond)
                .attach()
            requireView().findViewById<AppCompatImageView>(R.id.buttonUseDiamond)
                .onClick {
                    // Sound errors are logged and swallowed so the purchase below still proceeds.
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val mediaPlayer: MediaPlayer = MediaPlayer.create(AppContext.application, R.raw.coins)
                            mediaPlayer.setOnCompletionListener(CompletionListener())
                            mediaPlayer.start()
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }

                    // A balance of 25 becomes 15 and is persisted at once.
                    diamonds -= diamondCost
                    AppPreferences.instance.setDiamond(diamonds)

                    // Lower the remaining unlock count, never storing zero or less
                    val count = AppPreferences.instance.getCountUnLockGameShow()
                    // A count of 3 stores 2, while a count of 1 gives 0 and leaves the stored
                    // value at 1.
                    val updated = count - 1
                    if (updated > 0) {
                        AppPreferences.instance.setCountUnLockGameShow(updated)
                    }
                    dismiss()
                }

            requireView().findViewById<AppCompatImageView>(R.id.buttonWatch)
                .attach()
            requireView().findViewById<AppCompatImageView>(R.id.buttonWatch)
                .onClick {
                    // The caller shows the video and closes this dialog once the reward is earned.
                    onComplete?.invoke(Unit)
                }
        }
    }
}
