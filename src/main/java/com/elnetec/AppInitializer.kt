/*
 * Collects the single-purpose startup steps that App.initialize calls in a fixed sequence. Those
 * taking only a Context or App run before injection. Those taking injected objects run after it.
 * recoverFromDatabaseError is the failure path for a SQLiteException out of that sequence: it
 * logs, deletes stored data and restarts the process.
 */
package com.elnetec

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.elnetec.app.util.FeatureFlags
import com.elnetec.analytics.AttributionTracker
import com.elnetec.diagnostics.FileLogTree
import com.elnetec.diagnostics.LogHolder
import com.elnetec.diagnostics.LogPackages
import com.elnetec.navigation.IntentFactory
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.app.wiring.session.UpgradeVersionCheck
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.database.Db
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.bundle.clear
import com.elnetec.ui.common.widget.TextInputViewInflater
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.jakewharton.processphoenix.ProcessPhoenix
import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowLog
import com.raizlabs.android.dbflow.config.FlowManager
import java.io.File

object AppInitializer {

    fun initAppsFlyer(app: App, appsFlyerWrapper: AttributionTracker) {
        appsFlyerWrapper.initialize(app)
    }

    fun initDatabase(app: App) {
        // Verbose database logging is switched on only when the verbose-logging feature flag is
        // set.
        if (FeatureFlags.isVerboseLoggingEnabled()) {
            FlowLog.setMinimumLoggingLevel(FlowLog.Level.V)
        }

        val databaseConfig = FlowConfig.Builder(app)
            .addDatabaseConfig(DatabaseConfig.Builder(Db::class.java).build())
            .build()

        // Registers Db with the database library. Database access before this call fails, so
        // initialize runs it ahead of injection.
        FlowManager.init(databaseConfig)
    }

    fun initDayNightMode(appFlavor: AppFlavor) {
        AppCompatDelegate.setDefaultNightMode(appFlavor.dayNightMode)
    }

    fun initFirebase(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    /**
     * 17 is written only while the value is unset, so a last handled upgrade already stored is never
     * overwritten on a later launch.
     */
    fun initFirstRun(appPrefs: PlayerSettings, firstRunDetector: UpgradeVersionCheck) {
        // Only firstRunDetector.isUnset decides the write. appPrefs is never read here.
        val isDefaultFontSizeUnset = firstRunDetector.isUnset
        if (isDefaultFontSizeUnset) {
            appPrefs.setLastHandledUpgrade(17)
        }
    }

    fun initLogging(firebaseWrapper: FirebaseHelper, fileLoggingTree: dagger.Lazy<FileLogTree>) {
        LogHolder.installFirebaseLogger(firebaseWrapper)

        // The file tree is created through the Lazy and planted only when sendUserLogs returns
        // true. Otherwise it is never built.
        if (firebaseWrapper.sendUserLogs()) {
            timber.log.Timber.plant(fileLoggingTree.get())
        }
    }

    fun initNotifications(notificationManagerWrapper: NotificationManagerWrapper) {
        notificationManagerWrapper.createChannels()
    }

    fun installSecurityProvider(context: Context) {
        try {
            ProviderInstaller.installIfNeeded(context)
        } catch (exception: GooglePlayServicesRepairableException) {
            // A repairable failure shows the Play services error notification and does not log.
            GoogleApiAvailability.getInstance().showErrorNotification(
                context,
                exception.connectionStatusCode
            )
        } catch (exception: GooglePlayServicesNotAvailableException) {
            LogHolder.logError(exception, "Error while installing Google Play Services $exception")

            // In initialize this step runs before initLogging, so the Timber call is made only if
            // a tree is already planted.
            if (timber.log.Timber.forest().isNotEmpty()) {
                timber.log.Timber.e(exception, "Error while installing Google Play Services $exception")
            }
        }
    }

    fun initLogPackages() {
        LogPackages.set(
            arrayOf(
                "com.elnetec"
            )
        )
    }

    fun initRxErrorHandler() {
        // Errors that reach RxJava's global handler go to UnhandledErrorLogger instead of RxJava's
        // default, which rethrows to the thread's uncaught-exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(UnhandledErrorLogger)
    }

    fun enableVectorDrawables() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    fun initFontConfig() {
        // Every view inflated through ViewPump passes through TextInputViewInflater.
        val config = io.github.inflationx.viewpump.ViewPump.builder()
            .addInterceptor(TextInputViewInflater())
            .build()

        io.github.inflationx.viewpump.ViewPump.init(config)
    }

    // Moves the HTTP cache from the cache dir to the files dir.
    fun migrateOkHttpCache(app: App) {
        val context = app.applicationContext

        val oldOkHttpCacheDir = File(context.cacheDir, "ok_http_cache")
        // Runs on each launch but only acts while the old directory exists. Files of the same name
        // in the target are overwritten. If copyRecursively throws, the delete is skipped and the
        // old directory stays for the next launch.
        if (oldOkHttpCacheDir.exists()) {
            oldOkHttpCacheDir.copyRecursively(File(context.filesDir, "ok_http_cache"), true)
            oldOkHttpCacheDir.deleteRecursively()
        }
    }

    // Wipes the database, caches, files and cached preferences, then restarts the process.
    fun recoverFromDatabaseError(
        throwable: Throwable,
        app: App
    ) {
        // The logged version code is a fixed number in the message. The database version is read
        // from FlowManager at the time of the call.
        LogHolder.logError(throwable, "Recovering from fatal database exception in version code: 1868, database version: ${FlowManager.getDatabase(Db.DB_NAME).databaseVersion}")
        if (timber.log.Timber.forest()
                .isNotEmpty()
        ) {
            timber.log.Timber.e(
                throwable,
                "Recovering from fatal database exception in version code: 1868, database version: ${FlowManager.getDatabase(
                    Db.DB_NAME
                ).databaseVersion}"
            )
        }

        // The name passed is Db.DB_NAME with ".db" appended.
        app.deleteDatabase(Db.DB_NAME + ".db")

        val cacheDir = File(app.cacheDir.absolutePath)
        if (cacheDir.exists()) {
            cacheDir.deleteRecursively()
        }

        val filesDir = File(app.filesDir.absolutePath)
        if (filesDir.exists()) {
            filesDir.deleteRecursively()
        }

        app.getSharedPreferences("cache_preferences", Context.MODE_PRIVATE).clear()

        // Restarts the process with the restart intent, so startup runs again against the wiped
        // storage.
        ProcessPhoenix.triggerRebirth(app, IntentFactory.builder(app.baseContext).restartIntent())
    }
}
