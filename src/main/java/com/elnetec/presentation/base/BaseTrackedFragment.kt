package com.elnetec.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.elnetec.analytics.AppTracker
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.ui.error.ErrorMessageProvider
import com.elnetec.ui.args.FragmentArgs
import com.elnetec.bundle.trackAsCurrentScreen
import javax.inject.Inject
import com.elnetec.subscriptions.DisposablesMap

/**
 * Base MVP/MVI fragment class with support for analytics tracking and args
 */
abstract class BaseTrackedFragment<
        A : Parcelable,
        CV : View,
        M,
        V : com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<M>,
        P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
    : com.hannesdorfmann.mosby3.mvp.viewstate.lce.MvpLceViewStateFragment<CV, M, V, P>(), com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<M>, FragmentArgs<A>, DisposableBinder {

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    protected abstract val layoutRes: Int

    protected abstract fun initViews()

    protected open fun isTrackingEnabled() = true

    /**
     * Args are read once, on first access, and then cached. If readArguments returns null, that first
     * access throws.
     */
    private val argsLazy by lazy { readArguments()!! }

    /**
     * Parcelable fragment args
     */
    val args: A get() = argsLazy

    /**
     * Used the first time the contentView is attached.
     * In this method, inflate the main layout for your Fragment and return it.
     *
     * @param inflater the LayoutInflater service
     * @param container the parent layout to attach the inflated view to
     * @param savedInstanceState the last saved instance state of the fragment
     *
     * @return the root View for the Fragment's layout
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the fragment host, not this call, adds the view to the
        // container.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs before super.onViewCreated, so views are set up before the superclass's
        // handling.
        initViews()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to this screen records it again. Override
        // isTrackingEnabled to turn it off.
        if (isTrackingEnabled()) {
            trackAsCurrentScreen(appTracker)
        }
    }

    override fun onDestroy() {
        // Bindings are released in onDestroyView; releasing again here covers any bound after it.
        unsubscribeAll()
        super.onDestroy()
    }

    override fun onDestroyView() {
        unsubscribeAll()
        super.onDestroyView()
    }

    // DisposableBinder implementation
    override val disposablesMap: DisposablesMap<String, io.reactivex.disposables.Disposable> = DisposablesMap()

    override fun getErrorMessage(e: Throwable, fromCache: Boolean): String {
        // Errors from cache are reported with the error panel disabled.
        return errorMessageProvider.getErrorMessage(e, withRetryAction = !fromCache)
    }
}
