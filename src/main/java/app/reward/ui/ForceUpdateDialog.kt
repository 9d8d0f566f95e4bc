package app.reward.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.onClick
import app.prefs.AppPreferences
import app.ui.BaseDialogFragment
import net.sellevex.kids.vietnames.R

/**
 * Shown while the stored app info asks for a forced update. It cannot be closed, so play stays
 * blocked; its button opens the store page.
 */
class ForceUpdateDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_force_update

    override fun initData() {
        AppPreferences.instance.appInfo?.messageUpdate?.let {
            requireView().findViewById<AppCompatTextView>(R.id.textMessage).text = it
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.buttonUpdate).onClick { openStore() }
    }

    // The market page first; the web page when there is no market link or no app opens it.
    private fun openStore() {
        val appInfo = AppPreferences.instance.appInfo ?: return
        try {
            appInfo.marketPackage?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                ?: appInfo.marketUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        } catch (e: ActivityNotFoundException) {
            appInfo.marketUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
