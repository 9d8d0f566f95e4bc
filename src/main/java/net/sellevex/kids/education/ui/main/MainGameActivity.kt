/*
 * The main menu of a kids' learning app. It fills a three-column grid with game entries and
 * applies the saved language to both activity and application resources. It counts app launches in
 * preferences to decide when to show the more-apps dialog, the new-app banner and the update
 * dialog, and it reschedules a reminder worker. It also checks Google Play for an immediate in-app
 * update and plays random looping background music while the screen is resumed. Several members
 * are shared across callbacks: initViews fills gameList, which initData hands to the adapter, and
 * onResume sets menuType, which the featured-button click handler in initObservers reads. initData
 * creates appUpdateManager, onResume uses it and onDestroy unregisters its listener.
 */
package net.sellevex.kids.education.ui.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.ui.BaseActivity
import app.extensions.animateView
import app.extensions.clicks
import app.core.AppContext
import app.learn.adapter.MainGameAdapter
import app.prefs.AppPreferences.instance as AppPreferences
import app.learn.model.GameType
import app.audio.SoundPlayer
import app.reward.ui.MoreAppsFragment as MoreAppDialog
import app.reward.ui.QuitDialog
import app.reward.ui.RateDialog
import app.reward.ui.SettingFragment as SettingsDialog
import app.reward.ui.UpdateFragment as UpdateAppDialog
import app.maingame.GameLauncher
import app.maingame.GameMenuClickHandler
import app.maingame.OnTextLongClickListener
import app.maingame.OnTextLongClickListenerTwo
import app.maingame.ShowNewAppBanner
import app.saver.AppDataTask
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import net.sellevex.kids.education.entity.AppInfo
import net.sellevex.kids.education.notification.ReminderWorker
import net.sellevex.kids.education.ui.coloring.ColoringGameActivity
import net.sellevex.kids.education.ui.jigsaw.JigsawPictureActivity
import net.sellevex.kids.education.ui.reward.StickerCollectionActivity
import net.sellevex.kids.education.ui.reward.ToyCollectionActivity
import net.sellevex.kids.education.ui.reward.ToyShopActivity
import net.sellevex.kids.vietnames.R
import unnamed.LongClickListener

class MainGameActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun startNewAppAnimation(view: MainGameActivity) {
            val anim = TranslateAnimation(0f, -300f, 0f, 300f)
            anim.duration = 2000
            anim.fillAfter = true
            view.findViewById<View>(R.id.layoutNewApp).startAnimation(anim)
            view.findViewById<AppCompatImageView>(R.id.imageDownloadNewApp).clearAnimation()
        }


    }

    override fun getLayoutId(): Int = R.layout.activity_main_game

    /**
     * Holds the grid entries in display order. It is only appended to, so each initViews call adds
     * another full set.
     */
    private val gameList: ArrayList<GameType> = ArrayList<GameType>()

    /**
     * Holds 1, 2 or 3 for the featured button (collections, coloring book or jigsaw). onResume
     * picks the value and the imageRamMenu click opens the matching screen.
     */
    private var menuType: Int = 1
    /**
     * Stays null until initData creates it. Every use is null-safe, so if creation throws, all
     * update calls are skipped.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed to startUpdateFlowForResult and compared against in onActivityResult.
     */
    private val UPDATE_REQUEST_CODE = 10

    /**
     * When Play reports the update download as DOWNLOADED, completeUpdate asks Play to install it
     * and restart the app. Any exception is swallowed.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                appUpdateManager?.completeUpdate()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Asks the activity-scoped AppDataTask ViewModel for its three save calls, but only when the
     * active network uses Wi-Fi, cellular or Ethernet. With no active network, result stays false
     * and nothing runs.
     */
    override fun initListeners() {
        var result = false
        val cm =
            AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later the transport comes from NetworkCapabilities, and older devices fall
        // back to activeNetworkInfo.type. For example, a network reporting only a VPN transport
        // leaves result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.run {
                cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.run {
                    result = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        } else {
            cm.run {
                cm.activeNetworkInfo?.run {
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        result = true
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        result = true
                    } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                        result = true
                    }
                }
            }
        }
        if (result) {
            ViewModelProvider(this).get(AppDataTask::class.java).run {
                saveAppInfo()
                saveAppAdvertisement()
                saveAppLockGames()
            }
        }
    }

    override fun initData() {
        val resources: Resources = this.resources
        val lang: String = AppPreferences.getLanguage()
        // Builds a Locale from the stored language code and makes it the JVM default. It then
        // pushes it into both the activity and the application resources, so strings loaded
        // through either context use the chosen language.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        AppContext.application.resources.updateConfiguration(configuration, resources.displayMetrics)
        // Three columns: the 16 entries added in initViews fill five full rows plus one entry on a
        // sixth row.
        findViewById<RecyclerView>(R.id.recyclerGame).layoutManager =
            GridLayoutManager(this@MainGameActivity, 3)
        MainGameAdapter(findViewById<RecyclerView>(R.id.recyclerGame)).apply {
            setItems(gameList)
            onItemClick = GameLauncher(this@MainGameActivity)
        }

        // Launch counter for the more-apps dialog, advanced only while the app info enables it.
        // With frequencyMoreApp 3, the stored count goes 0→1, 1→2 and 2→3 on successive launches,
        // and the launch that reads 3 shows the dialog and resets to 0, giving one dialog every
        // fourth launch. A frequency of 0 never shows it, and the count > 0 check keeps a fresh
        // install from showing it.
        val countMoreApp: Int = AppPreferences.getSharedPreferences().getInt("COUNT_OPEN_MORE_APP", 0)
        val appInfoMoreApp: AppInfo? = AppPreferences.getAppInfo()
        if (appInfoMoreApp != null && appInfoMoreApp.isMoreApp) {
            val frequencyOpen = appInfoMoreApp.frequencyMoreApp
            if (countMoreApp > 0 && frequencyOpen > 0 && countMoreApp % frequencyOpen == 0) {
                supportFragmentManager.run {
                    MoreAppDialog().show(this, null)
                }
                AppPreferences.setCountOpenMoreApp(0)
            } else {
                AppPreferences.setCountOpenMoreApp(countMoreApp + 1)
            }
        }

        // The same counting rule as the more-apps dialog, keyed on COUNT_OPEN_NEW_APP. On a
        // matching launch, ShowNewAppBanner is handed to runDelayed with a 1000 ms delay instead
        // of running immediately.
        val countNewApp: Int = AppPreferences.getSharedPreferences().getInt("COUNT_OPEN_NEW_APP", 0)
        val appInfoNewApp: AppInfo? = AppPreferences.getAppInfo()
        if (appInfoNewApp != null && appInfoNewApp.isNewApp) {
            val frequencyOpen = appInfoNewApp.frequencyNewApp
            if (countNewApp > 0 && frequencyOpen > 0 && countNewApp % frequencyOpen == 0) {
                this@MainGameActivity.runDelayed(ShowNewAppBanner(this@MainGameActivity),
                    1000L)
                AppPreferences.setCountOpenNewApp(0)
            } else {
                AppPreferences.setCountOpenNewApp(countNewApp + 1)
            }

        }
        findViewById<View>(R.id.imageCloseNewApp).clicks(GameMenuClickHandler(this@MainGameActivity))
        findViewById<AppCompatImageView>(R.id.imageNewApp).setOnClickListener(OnTextLongClickListener(
            this@MainGameActivity))
        findViewById<AppCompatImageView>(R.id.imageDownloadNewApp).setOnClickListener(
            OnTextLongClickListenerTwo(this@MainGameActivity ))
        findViewById<AppCompatImageView>(R.id.imageNewApp)
            .setOnLongClickListener(LongClickListener(0, this@MainGameActivity))
        findViewById<AppCompatImageView>(R.id.imageDownloadNewApp)
            .setOnLongClickListener(LongClickListener(1, this@MainGameActivity))
        // The reminder first fires at the next 19:00
        val currentDate = Calendar.getInstance()
        val nowTime: Long = currentDate.timeInMillis
        val current_hour = currentDate.get(Calendar.HOUR_OF_DAY)
        val current_min = currentDate.get(Calendar.MINUTE)
        // For example, at 20:15 the date moves to tomorrow 19:00. At 18:40 it stays today, giving
        // timeDelay = 20 min = 1,200,000 ms. Any time within 19:00 itself also keeps today.
        if (current_hour > 19 || (current_hour == 19 && current_min > 0)) {
            currentDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        currentDate.set(Calendar.HOUR_OF_DAY, 19)
        currentDate.set(Calendar.MINUTE, 0)
        currentDate.set(Calendar.SECOND, 0)
        currentDate.set(Calendar.MILLISECOND, 0)
        val alarmTime: Long = currentDate.timeInMillis
        val timeDelay = alarmTime - nowTime

        // Repeats every 2 days after the initial delay. cancelAllWork cancels every WorkManager
        // request of the app, not only the tagged reminder, before the new one is enqueued, so
        // repeated initData calls leave one reminder chain rather than duplicates.
        WorkManager.getInstance(AppContext.application).run {
            val request = PeriodicWorkRequestBuilder<ReminderWorker>(2, TimeUnit.DAYS)
                .setInitialDelay(timeDelay, TimeUnit.MILLISECONDS)
                .addTag("TAG_REMINDER_WORK").build()
            cancelAllWork()
            enqueue(request)
        }
        // The same launch-counting rule for the update dialog. Here the COUNT_OPEN_UPDATE_APP key
        // is read and written directly through the SharedPreferences editor.
        val countInAppUpdate: Int = AppPreferences.getSharedPreferences().getInt("COUNT_OPEN_UPDATE_APP", 0)
        val appInfoInAppUpdate: AppInfo? = AppPreferences.getAppInfo()
        if (appInfoInAppUpdate != null && appInfoInAppUpdate.isUpdateApp) {
            val frequencyOpen = appInfoInAppUpdate.frequencyUpdateApp
            if (countInAppUpdate > 0 && frequencyOpen > 0 && countInAppUpdate % frequencyOpen == 0) {
                supportFragmentManager.run {
                    UpdateAppDialog().show(this, null)
                }
                AppPreferences.getSharedPreferences().edit().putInt("COUNT_OPEN_UPDATE_APP", 0).apply()
            } else {
                AppPreferences.apply {
                    getSharedPreferences().edit().putInt("COUNT_OPEN_UPDATE_APP", (countInAppUpdate + 1)).apply()
                }
            }
        }

        // If Play reports UPDATE_AVAILABLE, an IMMEDIATE update flow is started, and its result
        // returns to onActivityResult under UPDATE_REQUEST_CODE. The install listener is
        // registered right after. The completeUpdate call installs an already-downloaded update if
        // there is one. Any exception is swallowed, which can leave appUpdateManager null.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateManager?.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainGameActivity,
                        UPDATE_REQUEST_CODE)
                }
            }
            appUpdateManager?.registerListener(installStateUpdatedListener)
            appUpdateManager?.completeUpdate()

        } catch (e: Exception) {
        }

    }

    /**
     * Back presses always open QuitDialog. super is not called, so the activity is not finished
     * here.
     */
    override fun onBackPressed() {
        supportFragmentManager.run {
            QuitDialog().show(this, null)
        }
    }


    /**
     * Stops and releases the player held in the shared SoundPlayer object, then removes the
     * install listener registered in initData. Each step has its own try so that a failure in one
     * does not skip the other.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            SoundPlayer.mediaPlayer?.stop()
            SoundPlayer.mediaPlayer?.release()
        } catch (e: Exception) {

        }
        try {
            appUpdateManager?.unregisterListener(installStateUpdatedListener)
        } catch (e: Exception) {
        }
    }

    /**
     * Pauses the shared background player whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            SoundPlayer.mediaPlayer?.pause()
        } catch (e: Exception) {

        }
    }

    /**
     * Releases any previous player before creating a new one. This matters because each resume
     * replaces SoundPlayer.mediaPlayer.
     */
    override fun onResume() {
        super.onResume()
        try {
            SoundPlayer.mediaPlayer?.release()
            // The range 0..3 has four values: 1 and 2 pick tracks 1 and 2, while both 0 and 3 fall
            // to else. Track 3 is therefore chosen half of the time.
            val bgMusic: Int = (0..3).random()
            when (bgMusic) {
                1 -> {
                    SoundPlayer.mediaPlayer = MediaPlayer.create(AppContext.application,
                        R.raw.bg_music_1)
                }
                2 -> {
                    SoundPlayer.mediaPlayer = MediaPlayer.create(AppContext.application,
                        R.raw.bg_music_2)
                }
                else -> {
                    SoundPlayer.mediaPlayer = MediaPlayer.create(AppContext.application,
                        R.raw.bg_music_3)
                }
            }

            SoundPlayer.mediaPlayer?.run {
                isLooping = true
                setVolume(100F, 100F)
                start()
            }
        } catch (e: Exception) {

        }

        // The player has already been started above, so when the music preference is off it is
        // paused again here.
        val isPlay = AppPreferences.isMusicOn()
        try {
            if (isPlay) {
                SoundPlayer.mediaPlayer?.start()
            } else {
                SoundPlayer.mediaPlayer?.pause()
            }
        } catch (ex: Exception) {

        }
        // Picks the featured button for this resume, then sets both its image and menuType, so the
        // click handler opens the screen matching the shown image.
        val random = (1..3).random()
        if (random == 1) {
            menuType = 1
            findViewById<AppCompatImageView>(R.id.imageRamMenu).setImageResource(R.drawable.pss_btn_collections)
        } else if (random == 2) {
            menuType = 2
            findViewById<AppCompatImageView>(R.id.imageRamMenu).setImageResource(R.drawable.ram_menu_coloring_book)
        } else if (random == 3) {
            menuType = 3
            findViewById<AppCompatImageView>(R.id.imageRamMenu).setImageResource(R.drawable.ram_menu_jigsaw)
        }
        try {
            // Queried on every resume through the manager from initData. While that manager is
            // null, no query is made.
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
                // Resume an immediate update that was already started
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager?.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainGameActivity, UPDATE_REQUEST_CODE)
                }
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Adds 16 entries, and their order is the order shown in the grid.
     */
    override fun initViews() {
        gameList.run {
            add(GameType.GAME_ALPHABETS)
            add(GameType.GAME_NUMBERS)
            add(GameType.GAME_COLORS)
            add(GameType.GAME_SHAPES)
            add(GameType.GAME_ANIMALS)
            add(GameType.GAME_FOODS)
            add(GameType.GAME_VEHICLES)
            add(GameType.GAME_COLORING_BOOK)
            add(GameType.GAME_JIGSAW)
            add(GameType.GAME_DIFFERENCE)
            add(GameType.GAME_SPELLING)
            add(GameType.GAME_MATH)
            add(GameType.GAME_PIXEL_ART)
            add(GameType.GAME_MEMORY)
            add(GameType.GAME_SHOP)
            add(GameType.GAME_COMING)
        }
    }

    /**
     * Each header button gets animateView and a clicks handler that opens one dialog or screen.
     */
    override fun initObservers() {
        findViewById<AppCompatImageView>(R.id.imageBack).animateView()
        findViewById<AppCompatImageView>(R.id.imageBack).clicks {
            QuitDialog().show(supportFragmentManager, null)
        }
        findViewById<AppCompatImageView>(R.id.imageRamMenu).animateView()
        findViewById<AppCompatImageView>(R.id.imageRamMenu).clicks {
            when {
                menuType == 2 ->
                    startActivity(Intent(this,
                        ColoringGameActivity::class.java))
                menuType == 3 ->
                    startActivity(Intent(this,
                        JigsawPictureActivity::class.java))
                // When no toys are stored (null or empty list), the button opens the toy shop.
                // Otherwise it opens the toy collection.
                menuType == 1 ->
                    AppPreferences.getToys().let {
                        startActivity(Intent(this,
                            if (it.isNullOrEmpty()) {
                                ToyShopActivity::class.java
                            } else {
                                ToyCollectionActivity::class.java
                            }))
                    }
            }
        }
        findViewById<AppCompatImageView>(R.id.imageSetting).animateView()
        findViewById<AppCompatImageView>(R.id.imageSetting).clicks {
            SettingsDialog().show(supportFragmentManager, null)
        }
        findViewById<AppCompatImageView>(R.id.imageRate).animateView()
        findViewById<AppCompatImageView>(R.id.imageRate).clicks {
            RateDialog().show(supportFragmentManager, null)
        }
        findViewById<AppCompatImageView>(R.id.imageMoreApps).animateView()
        findViewById<AppCompatImageView>(R.id.imageMoreApps).clicks {
            MoreAppDialog().show(supportFragmentManager, null)
        }
        findViewById<AppCompatImageView>(R.id.imageToyShop).animateView()
        findViewById<AppCompatImageView>(R.id.imageToyShop).clicks {
            startActivity(Intent(this, ToyShopActivity::class.java))
        }
        findViewById<AppCompatImageView>(R.id.imageSticker).animateView()
        findViewById<AppCompatImageView>(R.id.imageSticker).clicks {
            startActivity(Intent(this, StickerCollectionActivity::class.java))
        }

    }

    /**
     * Results of the update flow arrive here under UPDATE_REQUEST_CODE. Apart from passing them to
     * super, no result code triggers any action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST_CODE) {
        }
    }

}
