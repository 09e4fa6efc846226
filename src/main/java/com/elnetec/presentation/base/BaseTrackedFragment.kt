package com.elnetec.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.elnetec.analytics.AppTracker
import com.elnetec.core.rx.SchedulersProvider
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.ui.error.ErrorMessageProvider
import com.elnetec.ui.args.FragmentArgs
import com.elnetec.util.extensions.trackAsCurrentScreen
import javax.inject.Inject

/**
 * Base MVP/MVI fragment class with support for analytics tracking and args
 */
abstract class BaseTrackedFragment<
        A : Parcelable,
        CV : View,
        M,
        V : g.h.a.d.i.d<M>,
        P : g.h.a.d.d<V>>
    : g.h.a.d.j.c.e_2<CV, M, V, P>(), g.h.a.d.i.d<M>, FragmentArgs<A>, DisposableBinder {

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
     * Args are read once, on first access, and then cached. If loadArgs returns null, that first
     * access throws.
     */
    private val argsLazy by lazy { loadArgs()!! }

    /**
     * Parcelable fragment args
     */
    override val args: A get() = argsLazy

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
        // Bindings are released on destroy, so they outlast onDestroyView.
        unbindAll()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // DisposableBinder implementation
    override val disposablesMap: i.a.d<String, j.b.v.c> = i.a.d()

    override fun Q1(e: Throwable, fromCache: Boolean): String {
        // Errors from cache are reported with the error panel disabled.
        return errorMessageProvider.getErrorMessage(e, canShowErrorPanel = !fromCache)
    }
}
