package com.elnetec.presentation.base

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.util.extensions.setUpSwipeRefreshColors
import com.elnetec.util.extensions.showLceLoading
import com.elnetec.util.extensions.stopLceLoading

abstract class BaseSwipeRefreshFragment<
        A : Parcelable,
        CV : SwipeRefreshLayout,
        M,
        V : g.h.a.d.i.d<M>,
        P : g.h.a.d.d<V>>
    : BaseTrackedFragment<A, CV, M, V, P>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so initViews is done before colors are applied. The ?. skips the calls
        // when g_3 is null.
        super.onViewCreated(view, savedInstanceState)
        // Handle swipe refresh layout
        g_3?.setUpSwipeRefreshColors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun B1() {
        super.B1()

        // The indicator is stopped on both the success path and the error path.
        g_3?.stopLceLoading()
    }

    override fun u1(pullToRefresh: Boolean) {
        super.u1(pullToRefresh)

        // pullToRefresh is passed through to showLceLoading.
        g_3?.showLceLoading(pullToRefresh)
    }

    override fun y1(e: Throwable, pullToRefresh: Boolean) {
        super.y1(e, pullToRefresh)

        g_3?.stopLceLoading()
    }
}
