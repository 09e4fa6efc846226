package com.elnetec.subscriptions

import com.elnetec.common.bundle.subscribeCompletableWithLogs
import com.elnetec.common.bundle.subscribeFlowableWithLogs
import com.elnetec.common.bundle.subscribeMaybeWithLogs
import com.elnetec.common.bundle.subscribeObservableWithLogs
import com.elnetec.common.bundle.subscribeSingleWithLogs
import i.a.d
import j.b.b
import j.b.f_2
import j.b.h_2
import j.b.k_2
import j.b.q_2
import j.b.v.c

interface DisposableBinder {

    val disposablesMap: d<String, c>

    fun prepareSubscription(subId: String)

    fun bindCompletable(
        completable: b,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            subscribeCompletableWithLogs(completable, onComplete, onError),
            subId
        )
    }

    fun <T> bindObservable(
        observable: f_2<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            subscribeFlowableWithLogs(observable, onNext, onError, onComplete),
            subId
        )
    }

    fun <T> bindFlowable(
        flowable: k_2<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            subscribeObservableWithLogs(
                flowable,
                onNext,
                onError,
                onComplete
            ),
            subId
        )
    }

    fun <T> bindSingle(
        single: q_2<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        subId: String? = null,
    ) {
        addSubscription(
            subscribeSingleWithLogs(single, onSuccess, onError),
            subId
        )
    }

    fun <T> bindMaybe(
        maybe: h_2<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            subscribeMaybeWithLogs(maybe, onSuccess, onError, onComplete),
            subId
        )
    }

    /**
     * These shortcuts pass no id and use the default no-op error handler, so their subscriptions
     * are never tracked and unsubscribeAll cannot dispose them.
     */
    fun bindCompleteOnly(completable: b, onComplete: () -> Unit) {
        bindCompletable(completable, onComplete)
    }

    fun <T> bindObservableNext(observable: f_2<T>, onNext: (T) -> Unit) {
        bindObservable(observable, onNext)
    }

    fun <T> bindFlowableNext(flowable: k_2<T>, onNext: (T) -> Unit) {
        bindFlowable(flowable, onNext)
    }

    fun <T> bindSingleSuccess(single: q_2<T>, onSuccess: (T) -> Unit) {
        bindSingle(single, onSuccess)
    }

    // Only subscriptions bound with an id are tracked in the map.
    private fun addSubscription(disposable: c, subId: String?) {
        if (subId != null) {
            // Called before the map write, so an implementation still sees any entry already
            // stored under this id; the new one then replaces it.
            prepareSubscription(subId)
            disposablesMap[subId] = disposable
        }
    }

    fun unsubscribe(subId: String) {
        // An unknown id is a no-op; the entry is disposed before it leaves the map.
        disposablesMap[subId]?.dispose()
        disposablesMap.remove(subId)
    }

    fun unsubscribeAll() {
        disposablesMap.values.forEach { it.dispose() }
        // Cleared only after the loop so the values are not changed while being iterated.
        disposablesMap.clear()
    }

    /**
     * False for a null id, an unknown id, or an entry whose isDisposed is already true.
     */
    fun isSubscribed(subId: String?) = disposablesMap[subId]?.isDisposed?.not() ?: false
}
