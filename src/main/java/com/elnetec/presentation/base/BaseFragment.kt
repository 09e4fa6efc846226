/*
 * Base for Mosby MVP fragments that take Parcelable arguments: it inflates the subclass's
 * layoutRes, lets the subclass set up views in initViews, reports the screen to the injected
 * tracker on each resume when tracking is enabled, and calls unsubscribeAll as both the view and
 * the fragment are destroyed. Arguments are read once, on first access of args, and kept for the
 * fragment's lifetime.
 */
package com.elnetec.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.analytics.AppTracker
import com.elnetec.ui.error.ErrorMessageProvider
import com.elnetec.ui.args.FragmentArgs
import com.elnetec.bundle.trackAsCurrentScreen
import javax.inject.Inject
import com.elnetec.subscriptions.DisposablesMap

abstract class BaseFragment<A : Parcelable, V : com.hannesdorfmann.mosby3.mvp.MvpView, P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>> :
    com.hannesdorfmann.mosby3.mvp.MvpFragment<V, P>(), com.hannesdorfmann.mosby3.mvp.MvpView, FragmentArgs<A>, DisposableBinder {

    /**
     * Reads the arguments on first use only; the !! throws if readArguments returns null, so args
     * must not be touched on a fragment created without arguments.
     */
    private val argumentLazy = lazy { readArguments()!! }

    override val disposablesMap = DisposablesMap<String, io.reactivex.disposables.Disposable>()

    protected abstract val layoutRes: Int

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    @Inject
    lateinit var sessionManager: NotificationEvents

    protected open val isTrackingEnabled = true

    protected abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching to the fragment machinery, and the
        // container only supplies layout params.
        val view = inflater.inflate(
            layoutRes,
            container,
            false,
        )

        return view
    }

    override fun onDestroy() {
        // Subscriptions are disposed in onDestroyView; disposing again here releases anything
        // bound after that.
        unsubscribeAll()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isTrackingEnabled) {
            trackAsCurrentScreen(appTracker)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onDestroyView() {
        unsubscribeAll()
        super.onDestroyView()
    }

    open val args: A get() = argumentLazy.value

}
