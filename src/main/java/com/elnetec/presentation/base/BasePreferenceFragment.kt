/*
 * Base class for Mosby preference fragments that take Parcelable args. Analytics, error messages
 * and schedulers are injected. initViews runs before the superclass sees the created view. Each
 * resume reports the screen to the tracker unless a subclass turns tracking off. Preferences are
 * looked up by string resource key.
 */
package com.elnetec.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.preference.Preference
import com.elnetec.analytics.AppTracker
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.ui.error.ErrorMessageProvider
import com.elnetec.ui.args.FragmentArgs
import com.elnetec.ui.common.presentation.mvp.MvpFragment as MvpPreferenceFragment
import com.elnetec.bundle.trackAsCurrentScreen
import javax.inject.Inject

abstract class BasePreferenceFragment<
        A : Parcelable,
        V : com.hannesdorfmann.mosby3.mvp.MvpView,
        P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
    : MvpPreferenceFragment<V, P>(), com.hannesdorfmann.mosby3.mvp.MvpView, FragmentArgs<A> {

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    protected abstract fun initViews()

    /**
     * Subclasses return false to skip screen tracking in onResume.
     */
    protected open fun isTrackingEnabled() = true

    /**
     * Args are read once and then cached. A null from readArguments throws at first access.
     */
    private val argsLazy by lazy { readArguments()!! }

    /**
     * Parcelable fragment args
     */
    final val args: A get() = argsLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclass setup runs before super, so views are ready when the superclass handles the
        // created view.
        initViews()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // This is checked on every resume, so returning to the screen reports it again.
        if (isTrackingEnabled()) {
            trackAsCurrentScreen(appTracker)
        }
    }

    /**
     * This only delegates to super. The class keeps no disposables map, so nothing is released
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Helper function to retrieve [Preference] from given resource ID
     */
    protected fun getPreference(@StringRes keyResId: Int): Preference {
        // The resource is resolved to the actual key string that findPreference matches on.
        val key: String = getString(keyResId)
        // A key missing from the hierarchy throws a NullPointerException rather than returning
        // null.
        return findPreference(key)!!
    }

}
