package com.elnetec.lce.presenter

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.diagnostics.LogHolder
import g.h.a.d.e_2
import g.h.a.d.i.d
import io.reactivex.Single
import io.reactivex.functions.Predicate

/**
 * Basic implementation of Load-Content-[Error] view state -based presenter
 */
abstract class LcePresenter<V : d<M>, M>(
    sp: NotificationEvents
) : RxPresenter<V>(sp) {

    /**
     * Loading is shown first. Then any earlier "lce_sub_id" subscription is dropped, so only one
     * load holds that id. bindConnectivity uses the same id, so a new load cancels a pending
     * reconnection wait.
     */
    fun Single<M>.bindLceSub(pullToRefresh: Boolean) {
        f(ShowLoadingAction(pullToRefresh))
        unsubscribe("lce_sub_id")
        bind(
            onSuccess = { show(pullToRefresh, it) },
            onError = { showError(pullToRefresh, it) },
            subId = "lce_sub_id"
        )
    }

    /**
     * Takes the first true value seen while downloads are not allowed, then refreshes once. A new
     * load or a shown result replaces it under "lce_sub_id".
     */
    fun bindConnectivity(downloadEnvironmentManager: DownloadAllowance) {
        downloadEnvironmentManager.observeConnected()
            .filter(NotDisconnectedPredicate(downloadEnvironmentManager))
            .filter(ConnectedFilter)
            .firstOrError()
            .applySchedulers()
            .bind(
                onSuccess = {
                    refreshData()
                },
                subId = "lce_sub_id"
            )
    }

    /**
     * This passes true to the view. reloadData passes false.
     */
    fun refreshData() {
        f(object : e_2.a<V> {

            override fun a(view: V) {
                if (q.a.a.d().size > 0) {
                    q.a.a.g("refreshData")
                }
                // take view and reload data
                view.T(true)
            }

        })
    }

    fun reloadData() {
        f(object : e_2.a<V> {

            override fun a(view: V) {
                if (q.a.a.d().size > 0) {
                    q.a.a.g("reloadData")
                }
                // take view and reload data
                unsubscribeAll()
                view.T(false)
            }

        })
    }

    open protected fun onConnectivityChanged(connected: Boolean) {
        // to be implemented by subclasses
    }

    open protected fun onDataShown(pullToRefresh: Boolean, data: M) {
        // to be implemented by subclasses
    }

    private fun show(pullToRefresh: Boolean, data: M) {
        f(object : e_2.a<V> {

            override fun a(view: V) {
                // Order: data is set, then the subclass hook runs, then the view call, then the
                // connectivity hook.
                view.setData(data)
                onDataShown(pullToRefresh, data)
                view.B1()
                onConnectivityChanged(pullToRefresh)
            }

        })
        // The Single has completed, so its id is released after success.
        unsubscribe("lce_sub_id")
    }

    /**
     * UNEXPECTED RetrofitExceptions get their own message. Each error goes to LogHolder, and to
     * q.a.a only when q.a.a.d() is non-empty.
     */
    private fun showError(pullToRefresh: Boolean, throwable: Throwable) {
        // log errors
        if (throwable is RetrofitException && throwable.kind == RetrofitException.ErrorKind.UNEXPECTED) {
            LogHolder.logger.logError(throwable, "Unexpected network error")
            if (q.a.a.d().size > 0) {
                q.a.a.c(throwable, "Unexpected network error")
            }
        } else {
            LogHolder.logger.logError(throwable, "Unexpected error")
            if (q.a.a.d().size > 0) {
                q.a.a.c(throwable, "Unexpected error")
            }
        }
        f(ShowErrorAction(throwable, pullToRefresh))
        // A failed initial load cancels every subscription. A failed pull-to-refresh drops only
        // the LCE one.
        if (!pullToRefresh) {
            unsubscribeAll()
        } else {
            unsubscribe("lce_sub_id")
        }
    }

    private class ShowLoadingAction<V : d<*>>(
        private val pullToRefresh: Boolean
    ) : e_2.a<V> {

        override fun a(view: V) {
            view.u1(pullToRefresh)
        }

    }

    private class ShowErrorAction<V : d<*>>(
        private val throwable: Throwable,
        private val pullToRefresh: Boolean
    ) : e_2.a<V> {

        override fun a(view: V) {
            view.y1(throwable, pullToRefresh)
        }

    }

    /**
     * Passes only true values.
     */
    private object ConnectedFilter : Predicate<Boolean> {
        override fun test(isConnected: Boolean): Boolean {
            return isConnected
        }
    }

    private class NotDisconnectedPredicate(
        private val downloadEnvironmentManager: DownloadAllowance
    ) : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return !downloadEnvironmentManager.isDownloadAllowed()
        }
    }

}
