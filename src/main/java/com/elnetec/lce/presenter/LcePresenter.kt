/*
 * Drives a load-content-error view from a Single. Loads and the reconnection wait share the id
 * lce_sub_id, so starting a load cancels the earlier load or wait. Hooks let subclasses act as a
 * load starts, after data is set and when show reports its flag. All view work goes through
 * onceViewAttached, so it waits for an attached view.
 */
package com.elnetec.lce.presenter

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.diagnostics.LogHolder
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import io.reactivex.Single
import io.reactivex.functions.Predicate
import timber.log.Timber

/**
 * Basic implementation of Load-Content-[Error] view state -based presenter
 */
abstract class LcePresenter<V : MvpLceView<M>, M>(
    sp: NotificationEvents
) : RxPresenter<V>(sp) {

    /**
     * Applies no schedulers itself, so bindLce and other callers pass a Single already set up for
     * threading.
     */
    fun Single<M>.bindLceSub(pullToRefresh: Boolean) {
        onLoadStarted(pullToRefresh)
        onceViewAttached(ShowLoadingAction(pullToRefresh))
        // Disposes any earlier load or pending connectivity wait under this id, so only the new
        // subscription's result reaches show or showError.
        unsubscribe("lce_sub_id")
        bind(
            onSuccess = { show(pullToRefresh, it) },
            onError = { showError(pullToRefresh, it) },
            subId = "lce_sub_id"
        )
    }

    /**
     * Loads the model through the LCE flow above, as bindLceSub does.
     */
    fun bindLce(single: Single<M>, pullToRefresh: Boolean) {
        single.bindLceSub(pullToRefresh)
    }

    fun bindConnectivity(downloadEnvironmentManager: DownloadAllowance) {
        // A value passes only while isDownloadAllowed() is false and only if it is true, and
        // firstOrError stops at the first one. Example: true while downloads are allowed is
        // dropped, and a later true while they are not calls refreshData once. With no onError
        // given, an error is dropped by the default handler.
        downloadEnvironmentManager.observeConnectedState()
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

    fun refreshData() {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<V> {

            override fun run(view: V) {
                // Logs only when a Timber tree is planted; the view then reloads as
                // pull-to-refresh.
                if (Timber.forest().size > 0) {
                    Timber.v("refreshData")
                }
                // take view and reload data
                view.loadData(true)
            }

        })
    }

    fun reloadData() {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<V> {

            // Runs once a view is attached. It disposes every tracked subscription, including a
            // running load or connectivity wait, before a full reload without pull-to-refresh.
            override fun run(view: V) {
                if (Timber.forest().size > 0) {
                    Timber.v("reloadData")
                }
                // take view and reload data
                unsubscribeAll()
                view.loadData(false)
            }

        })
    }

    open protected fun onConnectivityChanged(connected: Boolean) {
        // to be implemented by subclasses
    }

    open protected fun onDataShown(pullToRefresh: Boolean, data: M) {
        // to be implemented by subclasses
    }

    /**
     * Runs as each load starts, before loading is shown.
     */
    open protected fun onLoadStarted(pullToRefresh: Boolean) {
        // to be implemented by subclasses
    }

    private fun show(pullToRefresh: Boolean, data: M) {
        onceViewAttached(object : MvpQueuingBasePresenter.ViewAction<V> {

            override fun run(view: V) {
                // The hook sees the data already set, before showContent, and
                // onConnectivityChanged receives the pullToRefresh flag, not a connection state.
                view.setData(data)
                onDataShown(pullToRefresh, data)
                view.showContent()
                onConnectivityChanged(pullToRefresh)
            }

        })
        // Runs at once, outside the queued action, so the finished subscription leaves the map
        // even while the view action waits for a view.
        unsubscribe("lce_sub_id")
    }

    /**
     * UNEXPECTED RetrofitExceptions get their own message. Each error goes to LogHolder, and to
     * Timber only when Timber.forest() is non-empty.
     */
    private fun showError(pullToRefresh: Boolean, throwable: Throwable) {
        // log errors
        if (throwable is RetrofitException && throwable.kind == RetrofitException.ErrorKind.UNEXPECTED) {
            LogHolder.logError(throwable, "Unexpected network error")
            if (Timber.forest().size > 0) {
                Timber.e(throwable, "Unexpected network error")
            }
        } else {
            LogHolder.logError(throwable, "Unexpected error")
            if (Timber.forest().size > 0) {
                Timber.e(throwable, "Unexpected error")
            }
        }
        onceViewAttached(ShowErrorAction(throwable, pullToRefresh))
        // A failed load without pull-to-refresh clears every tracked subscription, while a failed
        // pull-to-refresh drops only the LCE one.
        if (!pullToRefresh) {
            unsubscribeAll()
        } else {
            unsubscribe("lce_sub_id")
        }
    }

    private class ShowLoadingAction<V : MvpLceView<*>>(
        private val pullToRefresh: Boolean
    ) : MvpQueuingBasePresenter.ViewAction<V> {

        override fun run(view: V) {
            view.showLoading(pullToRefresh)
        }

    }

    private class ShowErrorAction<V : MvpLceView<*>>(
        private val throwable: Throwable,
        private val pullToRefresh: Boolean
    ) : MvpQueuingBasePresenter.ViewAction<V> {

        override fun run(view: V) {
            view.showError(throwable, pullToRefresh)
        }

    }

    private object ConnectedFilter : Predicate<Boolean> {
        override fun test(isConnected: Boolean): Boolean {
            return isConnected
        }
    }

    private class NotDisconnectedPredicate(
        private val downloadEnvironmentManager: DownloadAllowance
    ) : Predicate<Boolean> {
        /**
         * Ignores the emitted value and decides only from isDownloadAllowed().
         */
        override fun test(it: Boolean): Boolean {
            return !downloadEnvironmentManager.isDownloadAllowed()
        }
    }

}
