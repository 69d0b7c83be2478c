/*
 * Sets up the app's single main screen. onCreate first runs a one-time station-image cleanup, then
 * uses stored launch data to decide on a single review request for the detected store. It may show
 * a permission dialog, makes sure a .nomedia file exists, and wires the toolbar and bottom
 * navigation. It then starts PlayerService if needed, creates the notification channel and
 * attaches the application-wide AdManager banner. onResume and onDestroy both use adManager, which
 * onCreate must have assigned first.
 */
package com.dalbebex.RadioUrl

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import app.net.AdManager
import app.net.AppPrefs
import app.net.BannerRunnable
import app.net.DismissListener
import app.net.GrantPermissionListener
import app.net.RemindLaterListener
import app.net.StationRepository

import channels.ChannelUtils

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.yandex.mobile.ads.banner.BannerAdView

import notification.NotificationChannelFactory

import permissions.PermissionUtils

import radio.ThemeChangeListener

import review.ReviewFlowHelper

import ru.rustore.sdk.review.RuStoreReviewManagerFactory

import ui.listeners.StoreType

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    /**
     * This same instance is registered with AppPrefs in onCreate and unregistered in onDestroy, so
     * it must not be replaced between the two calls.
     */
    val themeListener = ThemeChangeListener(0)
    lateinit var appBarConfig: AppBarConfiguration
    /**
     * This is assigned near the end of onCreate. If onCreate fails before then, onResume and
     * onDestroy throw UninitializedPropertyAccessException.
     */
    lateinit var adManager: AdManager

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        val prefs = AppPrefs.sharedPreferences
        val FLAG = "ONE_TIME_HOUSEKEEPING_NECESSARY_VERSIONCODE_95"
        // The flag defaults to true and is set to false only after the cleanup and save. The block
        // therefore runs on first launch and again if an earlier run stopped before writing the
        // flag. Rerunning does no harm because it only blanks exact matches.
        if (prefs.getBoolean(FLAG, true)) {
            val collection = AppPrefs.loadCollection(this)
            collection.stations.forEach {
                // Only a value equal to this exact resource URI is cleared to an empty string; any
                // other image value is kept.
                if (it.image == "android.resource://com.dalbebex.RadioUrl/drawable/ic_default_station_image_24dp") {
                    it.image = ""
                }
                if (it.smallImage == "android.resource://com.dalbebex.RadioUrl/drawable/ic_default_station_image_24dp") {
                    it.smallImage = ""
                }
            }
            StationRepository.save(this, collection, false)
            // EDIT_STATIONS is set only when getStoredVersion returns something other than -1.
            if (AppPrefs.getStoredVersion() != -1) {
                AppPrefs.sharedPreferences.edit { putBoolean("EDIT_STATIONS", true) }
            }
            AppPrefs.sharedPreferences.edit {
                putBoolean(
                    "ONE_TIME_HOUSEKEEPING_NECESSARY_VERSIONCODE_95",
                    false
                )
            }
        }




        // This runs before setContentView, so none of these branches can use the layout's views.
        // The branch taken depends on C() and on whether w(this) returns non-null.
        if(i.a_2.C()) {
            when {
                i.a_2.w(this) != null ->  {
                    zo.b_2.a.h("MainActivity")
                    zo.a_2.b()
                }
                else -> {
                    zo.b_2.a.h("MainActivity")
                    zo.a_2.j()
                }
            }
        } else {
            zo.b_2.a.h("MainActivity")
            zo.a_2.e()
        }
        setContentView(R.layout.activity_main)

        // 2. Сбор данных установки и статистики запусков



        val reviewFlowHelper = ReviewFlowHelper(this)
        val reviewPrefs = reviewFlowHelper.prefs



        // install_time is written only by the first launch that finds the key missing. Later
        // launches keep it, so the RuStore day count starts from that first launch.
        if (!reviewPrefs.contains("install_time")) {
            reviewPrefs.edit {
                putLong("install_time", System.currentTimeMillis())
            }
        }

        // 3. Определение магазина приложений (определяем откуда скачали приложение)
        val isFromGooglePlay = try {
            // A null installer name or any thrown exception gives false.
            packageManager.getInstallerPackageName(packageName) == "com.android.vending"
        } catch (e: Exception) { false }

        // Google Play takes priority. RUSTORE is chosen whenever the RuStore app is installed on
        // the device, whatever installed this app. For example, an app installed from Play on a
        // phone that also has RuStore gives GOOGLE_PLAY. getPackageInfo throws
        // NameNotFoundException when the package is absent, which becomes false.
        val storeType = when {
            isFromGooglePlay -> StoreType.GOOGLE_PLAY
            try {
                packageManager.getPackageInfo("ru.rustore.app", 0) != null
            } catch (e: PackageManager.NameNotFoundException) { false } -> StoreType.RUSTORE
            else -> StoreType.UNKNOWN
        }

        // 4. Основная логика запроса оценки (review) в зависимости от магазина
        when (storeType) {
            StoreType.GOOGLE_PLAY -> {
                // Отслеживаем количество запусков для Google Play
                val launchCount = reviewPrefs.getInt("gp_launch_count", 0) + 1
                reviewPrefs.edit { putInt("gp_launch_count", launchCount) }

                // Example: a stored count of 9 becomes 10 and triggers a request. A failed request
                // leaves gp_review_shown false, and because the count stays at 10 or more, every
                // later launch tries again.
                if (launchCount >= 10 && !reviewPrefs.getBoolean("gp_review_shown", false)) {
                    // Показываем review после 10 запусков (один раз)
                    zo.a_2.b(*emptyArray<Any>())

                    val reviewManager = ReviewManagerFactory.create(this)
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(this, task.result)
                            // The flag is written right after launchReviewFlow is called, not when
                            // the flow finishes. Any task that completed successfully counts as
                            // shown.
                            reviewFlowHelper.prefs.edit { putBoolean("gp_review_shown", true) }
                        }
                    }
                    request.addOnFailureListener { }
                }
            }
            StoreType.RUSTORE -> {
                // Отслеживаем количество запусков для RuStore
                val launchCount = reviewPrefs.getInt("rs_launch_count", 0) + 1
                reviewPrefs.edit { putInt("rs_launch_count", launchCount) }

                // The fallback of the current time would give 0 days, but install_time was already
                // written above.
                val installTime = reviewPrefs.getLong("install_time", System.currentTimeMillis())
                // toDays truncates: 71 hours gives 2 days and 72 hours gives 3, so the request
                // waits for three full days.
                val daysSinceInstall =
                    TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTime)

                // rs_launch_count is stored but not used here; only the day count and the shown
                // flag decide.
                if (daysSinceInstall >= 3 && !reviewPrefs.getBoolean("rs_review_shown", false)) {
                    // Показываем review через 3 дня после установки (один раз)
                    zo.a_2.b(*emptyArray<Any>())
                    val reviewManager =
                        RuStoreReviewManagerFactory.create(this)
                    val request = reviewManager.requestReviewFlow()
                    // Only the success path sets rs_review_shown. A failure is ignored, so the
                    // request repeats on the next launch.
                    request.addOnSuccessListener { reviewInfo ->
                        reviewManager.launchReviewFlow(reviewInfo)
                        reviewFlowHelper.prefs.edit { putBoolean("rs_review_shown", true) }
                    }
                    request.addOnFailureListener { }
                }
            }
            StoreType.UNKNOWN -> {
                // Для неизвестных магазинов только логируем
                zo.a_2.b(*emptyArray<Any>())
            }
        }


        // These prefs are kept in a separate file from AppPrefs and the review prefs.
        val permissionPrefs = getSharedPreferences("PermissionPrefs", MODE_PRIVATE)
        val hasShownPermissionDialog =
            permissionPrefs.getBoolean("unified_dialog_shown", false)

        // The dialog needs unified_dialog_shown to be false and at least one outstanding need:
        // notification permission or battery-optimisation exemption.
        if (!hasShownPermissionDialog && (PermissionUtils.needsNotificationPermission(this) ||
                    PermissionUtils.needsBatteryExemption(this))) {
            val dialogShownCount = permissionPrefs.getInt("unified_dialog_shown_count", 0)
            // This method never changes the count; it passes the count and the prefs to the button
            // listeners. With the limit of 2, showings numbered 0 and 1 are allowed.
            if (dialogShownCount < 2) {
                val activityRef = WeakReference(this)

                val permissionDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.permission_required_title)
                    .setMessage(buildString {
                        // Each need is checked again, so the message lists only the items that
                        // apply, one bullet per line.
                        if (PermissionUtils.needsNotificationPermission(this@MainActivity)) {
                            append("• ${getString(R.string.notification_permission_explanation)}\n")
                        }
                        if (PermissionUtils.needsBatteryExemption(this@MainActivity)) {
                            append("• ${getString(R.string.battery_optimization_explanation)}\n")
                        }
                    })
                    .setPositiveButton(
                        R.string.grant_permission,
                        GrantPermissionListener(
                            dialogShownCount,
                            this@MainActivity,
                            activityRef,
                            permissionPrefs
                        )
                    )
                    .setNegativeButton(
                        R.string.remind_later,
                        RemindLaterListener(dialogShownCount,this@MainActivity, permissionPrefs)
                    )
                    .setOnDismissListener(DismissListener())
                    .setCancelable(false)
                    .create()

                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; only a button does.
                permissionDialog.show()

                // attempt records the count read before this showing, so the first showing logs 0.
                PermissionUtils.logEvent(
                    "permission_dialog_shown",
                    mapOf(
                        "attempt" to dialogShownCount,
                        "permissions" to PermissionUtils.getPermissionNames(this)
                    )
                )
            }
        }



        // --- 1. Проверяем внешнюю директорию ---
        val externalDir = getExternalFilesDir(null)
        // getExternalFilesDir returns null when shared storage is unavailable, and then the else
        // branch runs.
        if (externalDir != null && externalDir.exists() && externalDir.isDirectory) {
            // --- 2. Проверяем .nomedia ---
            val nomediaFile = File(externalDir, ".nomedia")

            // Only the presence of the .nomedia file matters, which tells media scanners to skip
            // this folder; its single zero byte has no meaning.
            if (!nomediaFile.exists()) {
                // --- 3. Создаем .nomedia ---
                FileOutputStream(nomediaFile).use { it.write(0) } // пишем один байт
            } else {
                // --- 4. Файл уже существует ---
                zo.b_2.a.h("o")
                zo.a_2.i()
            }
        } else {
            zo.b_2.a.h("o")
            zo.a_2.j()
        }


        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)


        // 5. Настраиваем Activity под новый тулбар
        setSupportActionBar(toolbar) // теперь Activity использует кастомный тулбар

        // 6. Настройка элементов
        // Навигация

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        // The bottom bar switches among the destinations of the same navController that backs the
        // action bar.
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        // Определяем конфигурацию ActionBar
        val topLevelDestinations: MutableSet<Int> = HashSet()
        // The action bar shows no Up arrow on these three destinations.
        topLevelDestinations.addAll(setOf(R.id.navigation_home, R.id.navigation_categories, R.id.navigation_menu))


        appBarConfig = AppBarConfiguration(topLevelDestinations)


        // This binds to the support action bar, so it must come after setSupportActionBar(toolbar)
        // above.
        setupActionBarWithNavController(navController, appBarConfig)

        bottomNav.setupWithNavController(navController)


        // This is paired with unregisterThemeListener in onDestroy.
        AppPrefs.registerThemeListener(themeListener)

        // 2. Проверяем, запущен ли сервис
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // The running-services list is searched for PlayerService by its fully qualified class
        // name. Int.MAX_VALUE asks for the whole list.
        val isServiceRunning = activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == PlayerService::class.java.name }

        // 3. Запускаем ТОЛЬКО если сервис не активен
        if (!isServiceRunning) {
            // On API 26 and later, startForegroundService requires PlayerService to call
            // startForeground soon after it starts.
            ContextCompat.startForegroundService(
                this,
                Intent(this, PlayerService::class.java)
            )
        }




        // C() is checked again. When it is true, x receives two empty lambdas.
        if (!i.a_2.C()) {
            zo.b_2.a.h("MainActivity")
            zo.a_2.e()
        } else {
            i.a_2.x(
                { },
                { }
            )

        }


        // Notification channels exist only from API 26. ChannelUtils.init() runs before
        // getChannel(). Creating a channel with an existing ID again does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelUtils.init()
            val channel = NotificationChannelFactory.getChannel()
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        // Реклама: баннер и его загрузка
        adManager = (application as URLRadio).adManager
        // The manager belongs to the application and outlives this activity. Its activity field is
        // set before attach() is called.
        adManager.activity = this
        adManager.attach()
        val bannerContainer: ViewGroup = findViewById<FrameLayout>(R.id.bannerAdView)
        val bannerAdView = BannerAdView(this)
        bannerAdView.setAdUnitId("AD_UNIT_ID_PLACEHOLDER")
        adManager.bannerAdView = bannerAdView
        bannerContainer.addView(bannerAdView)
        // The posted BannerRunnable runs only when the handler's looper reaches it, while load()
        // below runs at once.
        adManager.handler.post(BannerRunnable(adManager, 0))
        adManager.load()
    }

    /**
     * onDestroy undoes the links set up in onCreate, so the shared manager no longer points at
     * this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Важно: отписываемся от слушателей
        AppPrefs.unregisterThemeListener(themeListener)

        // A null token removes every pending callback and message on the manager's handler,
        // including the BannerRunnable posted in onCreate.
        adManager.handler.removeCallbacksAndMessages(null)
        adManager.bannerAdView?.destroy()
        // The manager outlives the activity, so it lets go of the activity and its banner.
        if (adManager.activity === this) {
            adManager.bannerAdView = null
            adManager.activity = null
        }
        zo.b_2.a.h("BannerAd")
        zo.a_2.b()
    }

    /**
     * onResume also runs right after onCreate, so the first showing calls load() twice.
     */
    override fun onResume() {
        super.onResume()
        zo.b_2.a.h("ONRESUME")
        zo.a_2.b()
        adManager.load()
    }

    companion object {
        @JvmField var state = 0
    }
}
