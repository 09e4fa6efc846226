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
import javax.inject.Inject

abstract class BaseArgsFragment<
        A : Parcelable,
        CV : View,
        M,
        V : g.h.a.d.i.d<M>,
        P : g.h.a.d.d<V>>
    : g.h.a.d.j.c.d<CV, M, V, P>(), g.h.a.d.i.d<M>, FragmentArgs<A>, DisposableBinder {

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    protected abstract val layoutRes: Int

    protected abstract fun initViews()

    /**
     * Args are read once, on first access, and then cached. If loadArgs returns null, that first
     * access throws, so args must be set before anything reads them.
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
        // attachToRoot is false, so the returned view is not yet added to the container. The
        // fragment host adds it.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs before super.onViewCreated, so view setup is done before the superclass's
        // own handling starts.
        initViews()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Bindings are released on destroy, not on onDestroyView, so they outlast the view.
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
