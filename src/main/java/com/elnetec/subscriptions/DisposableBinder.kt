/*
 * Subscribes RxJava Completable, Flowable, Observable, Single and Maybe streams through the
 * logging subscribeWithLogs overloads with caller callbacks, and keeps each resulting Disposable
 * in a map under a string id when an id is given. Every shortcut and extension below ends in one
 * of five bind methods, which subscribe at once and pass the Disposable to addSubscription. With
 * an id, the entry already under that id is disposed and replaced, so an id holds at most one live
 * stream. The map is the only shared state, read and changed by the bind, unsubscribe and
 * isSubscribed paths alike.
 */
package com.elnetec.subscriptions

import com.elnetec.bundle.subscribeWithLogs as subscribeCompletableWithLogs
import com.elnetec.bundle.subscribeWithLogs as subscribeFlowableWithLogs
import com.elnetec.bundle.subscribeWithLogs as subscribeMaybeWithLogs
import com.elnetec.bundle.subscribeWithLogs as subscribeObservableWithLogs
import com.elnetec.bundle.subscribeWithLogs as subscribeSingleWithLogs
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface DisposableBinder {

    /**
     * Supplied by the implementer and read again on every call, so it must return the same map
     * each time or stored entries would be lost between calls.
     */
    val disposablesMap: DisposablesMap<String, Disposable>

    /**
     * Disposes and forgets whatever is bound under this id, so nothing from an earlier stream
     * arrives once it returns.
     */
    fun prepareSubscription(subId: String) {
        // Public so a caller can cancel an id ahead of binding; addSubscription also calls it.
        unsubscribe(subId)
    }

    /**
     * The stream is subscribed before tracking: calling twice with subId "load" starts the second,
     * then disposes the first and stores the second.
     */
    fun bindCompletable(
        completable: Completable,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            completable.subscribeCompletableWithLogs(onComplete, onError),
            subId
        )
    }

    /**
     * Despite its name this takes a Flowable; the three callbacks pass through in the order
     * onNext, onError, onComplete.
     */
    fun <T> bindObservable(
        observable: Flowable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            observable.subscribeFlowableWithLogs(onNext, onError, onComplete),
            subId
        )
    }

    /**
     * Despite its name this takes an Observable, routed to the Observable overload of
     * subscribeWithLogs.
     */
    fun <T> bindFlowable(
        flowable: Observable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            flowable.subscribeObservableWithLogs(
                onNext,
                onError,
                onComplete
            ),
            subId
        )
    }

    /**
     * A Single ends in exactly one of onSuccess or onError, so there is no completion callback.
     */
    fun <T> bindSingle(
        single: Single<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        subId: String? = null,
    ) {
        addSubscription(
            single.subscribeSingleWithLogs(onSuccess, onError),
            subId
        )
    }

    /**
     * For a Maybe, onComplete runs when it finishes without emitting a value.
     */
    fun <T> bindMaybe(
        maybe: Maybe<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        subId: String? = null
    ) {
        addSubscription(
            maybe.subscribeMaybeWithLogs(onSuccess, onError, onComplete),
            subId
        )
    }

    /**
     * These four pass only the handler, so errors go to the no-op default and the id stays null.
     */
    fun bindCompleteOnly(completable: Completable, onComplete: () -> Unit) {
        bindCompletable(completable, onComplete)
    }

    fun <T> bindObservableNext(observable: Flowable<T>, onNext: (T) -> Unit) {
        bindObservable(observable, onNext)
    }

    fun <T> bindFlowableNext(flowable: Observable<T>, onNext: (T) -> Unit) {
        bindFlowable(flowable, onNext)
    }

    fun <T> bindSingleSuccess(single: Single<T>, onSuccess: (T) -> Unit) {
        bindSingle(single, onSuccess)
    }

    // The same shortcut under the names the views use, as extensions and as functions.
    // An extension and a function of one name and parameters would share one JVM signature, so
    // the extension forms carry a JVM name of their own.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindNextOnObservable")
    fun <T> Observable<T>.bindNext(onNext: (T) -> Unit) = bindFlowableNext(this, onNext)

    /**
     * The plain-function form of the extension above, taking the stream as its first argument.
     */
    fun <T> bindNext(observable: Observable<T>, onNext: (T) -> Unit) = bindFlowableNext(observable, onNext)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindNextFlowableOnObservable")
    fun <T> Observable<T>.bindNextFlowable(onNext: (T) -> Unit) = bindFlowableNext(this, onNext)

    /**
     * A Flowable receiver erases to a different JVM signature from the Observable function below,
     * so no JvmName is needed.
     */
    fun <T> Flowable<T>.bindNextFlowable(onNext: (T) -> Unit) = bindObservableNext(this, onNext)

    fun <T> bindNextFlowable(observable: Observable<T>, onNext: (T) -> Unit) = bindFlowableNext(observable, onNext)

    fun <T> Observable<T>.bind(onNext: (T) -> Unit) = bindFlowableNext(this, onNext)

    /**
     * subId has no default, so this overload is chosen only when an id is passed by name.
     */
    fun <T> Observable<T>.bind(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String?) =
        bindFlowable(this, onNext, onError, subId = subId)

    // Each of the two names takes either stream type.
    fun <T> Flowable<T>.bindFlowable(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindObservable(this, onNext, onError, subId = subId)

    fun <T> Observable<T>.bindFlowable(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindFlowable(this, onNext, onError, subId = subId)

    fun <T> Flowable<T>.bindObservable(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindObservable(this, onNext, onError, subId = subId)

    fun <T> Observable<T>.bindObservable(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindFlowable(this, onNext, onError, subId = subId)

    /**
     * One more alias for the same Observable onNext shortcut.
     */
    fun <T> Observable<T>.next(onNext: (T) -> Unit) = bindFlowableNext(this, onNext)

    // The same shortcuts for Flowable, Single and Completable receivers (callers in di/).
    fun <T> Flowable<T>.bindNext(onNext: (T) -> Unit) = bindObservableNext(this, onNext)

    fun <T> Flowable<T>.bind(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindObservable(this, onNext, onError, subId = subId)

    /**
     * Without the JvmName this would erase to the same signature as the four-parameter bindSingle.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindSingleOnSingle")
    fun <T> Single<T>.bindSingle(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindSingle(this, onSuccess, onError, subId)

    /**
     * Completable counterpart of bind, with the id passed through to bindCompletable.
     */
    fun Completable.bind(onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
        bindCompletable(this, onComplete, onError, subId)

    // The onNext-only forms, so that a trailing lambda is the handler and not the id.
    fun <T> Flowable<T>.bindFlowable(onNext: (T) -> Unit) = bindObservableNext(this, onNext)

    fun <T> Observable<T>.bindFlowable(onNext: (T) -> Unit) = bindFlowableNext(this, onNext)

    fun <T> Flowable<T>.bindObservable(onNext: (T) -> Unit) = bindObservableNext(this, onNext)

    fun <T> Observable<T>.bindObservable(onNext: (T) -> Unit) = bindFlowableNext(this, onNext)

    fun <T> Flowable<T>.bind(onNext: (T) -> Unit) = bindObservableNext(this, onNext)

    /**
     * The explicit {} for onError makes the call resolve to the four-parameter bindSingle; without
     * it, bindSingle(single, onSuccess) would pick the two-parameter form and call itself.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("bindSingleSuccessOnSingle")
    fun <T> Single<T>.bindSingle(onSuccess: (T) -> Unit) = bindSingle(this, onSuccess, {})

    fun <T> bindSingle(single: Single<T>, onSuccess: (T) -> Unit) = bindSingle(single, onSuccess, {})

    fun Completable.bind(onComplete: () -> Unit) = bindCompleteOnly(this, onComplete)

    /**
     * For handlers bound again on every attach (clicks): each gets an id of its own, so it is
     * tracked and unsubscribeAll disposes it, and a re-bound view does not fire twice.
     */
    fun <T> Observable<T>.bindDistinct(onNext: (T) -> Unit) =
        bindFlowable(this, onNext, subId = "distinct_sub_id_" + java.util.UUID.randomUUID())

    // Only subscriptions bound with an id are tracked in the map.
    private fun addSubscription(disposable: Disposable, subId: String?) {
        if (subId != null) {
            // The new stream is already running here, so the old one under the same id is disposed
            // after the new one starts.
            prepareSubscription(subId)
            disposablesMap[subId] = disposable
        }
    }

    fun unsubscribe(subId: String) {
        // Dispose comes before removal so the Disposable is still reachable; an unknown id
        // disposes nothing.
        disposablesMap[subId]?.dispose()
        disposablesMap.remove(subId)
    }

    fun unsubscribeAll() {
        // Every tracked stream is disposed first, then the map is emptied, so afterwards
        // isSubscribed returns false for every id.
        disposablesMap.values.forEach { it.dispose() }
        disposablesMap.clear()
    }

    /**
     * True only when an entry exists and reports not disposed; after unsubscribe("x") the entry is
     * gone and this returns false.
     */
    fun isSubscribed(subId: String?) = disposablesMap[subId]?.isDisposed?.not() ?: false
}
