/*
 * Adds swipe-to-refresh behaviour to tracked LCE fragments whose content view is a
 * SwipeRefreshLayout. Each LCE state change is mirrored onto the refresh spinner. Loading shows it
 * according to the pull-to-refresh flag, and both content and error stop it. Colors are applied
 * once the view is created.
 */
package com.elnetec.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.bundle.setUpSwipeRefreshLayColors as setUpSwipeRefreshColors
import com.elnetec.bundle.showLceLoading
import com.elnetec.bundle.stopLceLoading

abstract class BaseSwipeRefreshFragment<
        A : Parcelable,
        CV : SwipeRefreshLayout,
        M,
        V : com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<M>,
        P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>>
    : BaseTrackedFragment<A, CV, M, V, P>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so initViews is done before colors are applied. The ?. skips the calls
        // when contentView is null.
        super.onViewCreated(view, savedInstanceState)
        // Handle swipe refresh layout
        contentView?.setUpSwipeRefreshColors()
    }

    /**
     * This only delegates, so the subscription release in BaseTrackedFragment still runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The spinner stops once data is shown, whether the load was a pull or a first load.
     */
    override fun showContent() {
        super.showContent()

        contentView?.stopLceLoading()
    }

    override fun showLoading(pullToRefresh: Boolean) {
        super.showLoading(pullToRefresh)

        // The pullToRefresh flag is passed through, so the layout can tell a user pull from a
        // first load.
        contentView?.showLceLoading(pullToRefresh)
    }

    override fun showError(e: Throwable, pullToRefresh: Boolean) {
        super.showError(e, pullToRefresh)

        // The spinner is stopped on failure too, so an error never leaves the refresh indicator
        // running.
        contentView?.stopLceLoading()
    }
}
