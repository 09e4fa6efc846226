/*
 * Starts the application process in a fixed order. First, the AppInitializer steps that need no
 * injected objects run. Then the component is built, stored in the companion and used to inject
 * the fields, and the steps that take injected objects run. Last, the app registers as a process
 * lifecycle observer, which forwards create, start and stop events to appLifecycleListener. A
 * SQLiteException thrown anywhere in initialize is handed to
 * AppInitializer.recoverFromDatabaseError.
 */
package com.elnetec

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.elnetec.app.lifecycle.AppLifecycleObserver
import com.elnetec.analytics.AppTracker
import com.elnetec.analytics.AttributionTracker
import com.elnetec.diagnostics.FileLogTree
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.app.wiring.session.UpgradeVersionCheck
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage.CacheStorage
import com.elnetec.di3.PlaybackComponentProvider
import com.elnetec.di.AppComponent
import com.elnetec.di.PlaybackComponent
import com.elnetec.domain.feature.playback.StopPlaybackReceiver
import com.elnetec.domain.feature.push.FirebaseHelper
import javax.inject.Inject

@SuppressLint("Registered")
open class App : androidx.multidex.MultiDexApplication(), LifecycleObserver, PlaybackComponentProvider {

    @Inject
    open lateinit var context: Context
    @Inject
    open lateinit var configProvider: UserSession
    @Inject
    open lateinit var notificationManagerWrapper: NotificationManagerWrapper
    @Inject
    open lateinit var appLogger: AppTracker
    @Inject
    open lateinit var firstRunDetector: UpgradeVersionCheck
    @Inject
    open lateinit var analyticsPrefsHolder: CacheStorage

    @Inject
    lateinit var firebaseWrapper: FirebaseHelper
    @Inject
    lateinit var appPrefs: PlayerSettings
    @Inject
    lateinit var fileLoggingTree: dagger.Lazy<FileLogTree>
    @Inject
    lateinit var appLifecycleListener: AppLifecycleObserver
    @Inject
    lateinit var appFlavor: AppFlavor
    @Inject
    lateinit var appsFlyerWrapper: AttributionTracker
    @Inject
    lateinit var stopPlaybackBroadcastReceiver: StopPlaybackReceiver

    companion object AppCompanion {
        /**
         * Process-wide component, assigned only in initialize. Reading it through getInstance
         * before that assignment, or after a SQLiteException thrown earlier in initialize, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent

        fun getInstance(): AppComponent {
            return appComponent
        }
    }

    /**
     * Resolved through the companion on every read, so it works only once initialize has set
     * appComponent.
     */
    override val playbackComponentFactory: PlaybackComponent.PlaybackComponentFactory
        get() = getInstance().playbackServiceFactory()

    /**
     * Open, so a subclass can change the startup sequence. Any override must still inject before
     * it reads a field.
     */
    protected open fun initialize() {
        AppInitializer.installSecurityProvider(this)
        AppInitializer.initFirebase(this)
        AppInitializer.enableVectorDrawables()
        AppInitializer.initLogPackages()
        AppInitializer.initDatabase(this)
        AppInitializer.initFontConfig()
        AppInitializer.migrateOkHttpCache(this)

        // Steps above run before injection and must not read any @Inject field. Reading a lateinit
        // field before injectApp(this) throws UninitializedPropertyAccessException.
        appComponent = createAppComponent()
        appComponent.injectApp(this)

        // Every call from here on passes injected fields, so none of them can move above
        // injectApp.
        AppInitializer.initNotifications(notificationManagerWrapper)
        AppInitializer.initAppsFlyer(this, appsFlyerWrapper)
        AppInitializer.initFirstRun(appPrefs, firstRunDetector)
        AppInitializer.initLogging(firebaseWrapper, fileLoggingTree)
        AppInitializer.initRxErrorHandler()
        AppInitializer.initDayNightMode(appFlavor)

        // Registered after injection because the callbacks read appLifecycleListener. On
        // addObserver, the observer is brought up to the owner's current state, so onAppCreated
        // can run during this call.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        stopPlaybackBroadcastReceiver.register(this)
    }

    /**
     * Open, so a subclass can return a different component. initialize then stores and injects
     * whatever this returns.
     */
    open fun createAppComponent(): AppComponent {
        return AppComponent.factory.create(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreated() {
        appLifecycleListener.onAppCreated(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppInBackground() {
        appLifecycleListener.onAppBackground(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppInForeground() {
        appLifecycleListener.onAppForeground(this)
    }

    /**
     * Only SQLiteException is caught. Any other exception from initialize propagates out of
     * onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            initialize()
        } catch (exception: SQLiteException) {
            AppInitializer.recoverFromDatabaseError(exception, this)
        }
    }
}
