package com.elnetec.presentation.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.subscriptions.DisposablesMap
import com.elnetec.ui.dialog.MainNavigator
import com.elnetec.ui.error.ErrorMessageProvider
import javax.inject.Inject

/**
 * Base of every activity: Mosby presenter handling, the shared dependencies (set by
 * PlaybackViewBinder), the content view and the subscriptions bound while it lives.
 * Subclasses inject, give the layout and set up views.
 */
abstract class BaseMvpActivity<V : com.hannesdorfmann.mosby3.mvp.MvpView, P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>> :
    com.hannesdorfmann.mosby3.mvp.MvpActivity<V, P>(), DisposableBinder {

    override val disposablesMap = DisposablesMap<String, io.reactivex.disposables.Disposable>()

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    lateinit var mediaControls: MediaControls

    @Inject
    lateinit var notificationEvents: NotificationEvents

    /**
     * Where a resumed screen host registers, so navigation and dialogs reach the screen in front.
     */
    protected val lifecycleObservers: MainNavigator
        get() = navigator

    protected abstract fun getLayoutResId(): Int

    protected abstract fun injectDependencies()

    /**
     * Runs once the content view is set, so views can be looked up here.
     */
    protected open fun initViews() {}

    /**
     * True while the activity is resumed.
     */
    open fun isActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before the presenter is created in super.onCreate.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initViews()
    }

    override fun onDestroy() {
        // Whatever the activity bound (clicks, pages) is disposed with it.
        unsubscribeAll()
        super.onDestroy()
    }
}
