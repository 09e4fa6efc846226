/*
 * Extension helpers for RxJava 2 streams that unwrap Optional values, add error logging, set
 * schedulers through the NotificationEvents object imported as SchedulersProvider, and wrap plain
 * values into sources. The helpers build on each other: applyErrorLogs adds a logging side effect,
 * subscribeWithLogs puts that step ahead of the subscribe callbacks, and execute adds
 * applyJobScheduler before subscribing with empty callbacks. Every scheduler helper subscribes on
 * the scheduler from dismissEvents(), and applySchedulers also moves downstream signals onto the
 * one from openActions().
 */
package com.elnetec.bundle

import com.elnetec.diagnostics.LogHolder
import com.elnetec.source.notification.NotificationEvents as SchedulersProvider
import com.elnetec.util.Optional
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable

/**
 * Drops each empty Optional and emits the contents of present ones, so a stream of only empty
 * values emits no items and only passes on completion or error.
 */
fun <T : Any> Flowable<Optional<T>>.filterAndMapOptional(): Flowable<T> {
    return this.filter { it.isPresent() }.map { it.get() }
}

fun <T : Any> Observable<Optional<T>>.filterAndMapOptional(): Observable<T> {
    return this.filter { it.isPresent() }.map { it.get() }
}

/**
 * The present value passes through a Maybe. An empty Optional leaves that Maybe empty, and
 * toSingle then fails the Single with NoSuchElementException instead of emitting.
 */
fun <T : Any> Single<Optional<T>>.filterAndMapOptional(): Single<T> {
    return this.filter { it.isPresent() }.map { it.get() }.toSingle()
}

/**
 * Errors reach onError only after they are logged. An onError callback is always passed, even the
 * empty default, so errors are consumed here and not raised as unhandled.
 */
fun Completable.subscribeWithLogs(
    onComplete: () -> Unit = {},
    onError: (Throwable) -> Unit = {}
): Disposable {
    return this.applyErrorLogs().subscribe(onComplete, onError)
}

fun <T> Flowable<T>.subscribeWithLogs(
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable {
    return this.applyErrorLogs().subscribe(onNext, onError, onComplete)
}

/**
 * Unlike the other overloads, this one requires all three callbacks.
 */
fun <T> Maybe<T>.subscribeWithLogs(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
): Disposable {
    return this.applyErrorLogs().subscribe(onSuccess, onError, onComplete)
}

fun <T> Observable<T>.subscribeWithLogs(
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
): Disposable {
    return this.applyErrorLogs().subscribe(onNext, onError, onComplete)
}

fun <T> Single<T>.subscribeWithLogs(
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = {}
): Disposable {
    return this.applyErrorLogs().subscribe(onSuccess, onError)
}

/**
 * other is subscribed only when the Optional is empty. A present value is re-emitted through
 * asSingle, and other is never subscribed.
 */
fun <T : Any> Single<Optional<T>>.switchToNonOptionalIfNotPresent(other: SingleSource<T>): Single<T> {
    return this.flatMap {
        if (it.isPresent()) it.get().asSingle() else other
    }
}

/**
 * Single.zip over an empty list fails instead of emitting, so an empty list returns an empty list
 * directly. Otherwise results keep the list order: three singles emitting 1, 2 and 3 give [1, 2,
 * 3]. The first failure fails the whole result.
 */
fun <T> List<Single<T>>.zipToList(): Single<List<T>> {
    return if (isEmpty()) Single.just(emptyList())
    else Single.zip(this) { items -> items.map { it as T } }
}

// Chains `other` only when the condition holds, otherwise returns this Completable unchanged.
fun Completable.andThenIf(predicateStatement: Boolean, other: Completable): Completable {
    return if (predicateStatement) this.andThen(other)
    else this
}

/**
 * doOnError only observes, so the error still goes downstream after logging. LogHolder always
 * receives it, and Timber.e is called only when at least one tree is planted.
 */
fun Completable.applyErrorLogs(): Completable {
    return doOnError {
        LogHolder.logError(it)
        if (timber.log.Timber.forest().isNotEmpty()) {
            timber.log.Timber.e(it)
        }
    }
}

fun <T> Flowable<T>.applyErrorLogs(): Flowable<T> {
    return doOnError {
        LogHolder.logError(it)
        if (timber.log.Timber.forest().isNotEmpty()) {
            timber.log.Timber.e(it)
        }
    }
}

fun <T> Maybe<T>.applyErrorLogs(): Maybe<T> {
    return doOnError {
        LogHolder.logError(it)
        if (timber.log.Timber.forest().isNotEmpty()) {
            timber.log.Timber.e(it)
        }
    }
}

fun <T> Observable<T>.applyErrorLogs(): Observable<T> {
    return doOnError {
        LogHolder.logError(it)
        if (timber.log.Timber.forest().isNotEmpty()) {
            timber.log.Timber.e(it)
        }
    }
}

fun <T> Single<T>.applyErrorLogs(): Single<T> {
    return doOnError {
        LogHolder.logError(it)
        if (timber.log.Timber.forest().isNotEmpty()) {
            timber.log.Timber.e(it)
        }
    }
}

/**
 * Only subscribeOn is applied, so downstream signals stay on whatever thread emits them, unlike
 * applySchedulers.
 */
fun Completable.applyJobScheduler(schedulersProvider: SchedulersProvider): Completable {
    return subscribeOn(schedulersProvider.dismissEvents())
}

fun <T> Flowable<T>.applyJobScheduler(schedulersProvider: SchedulersProvider): Flowable<T> {
    return subscribeOn(schedulersProvider.dismissEvents())
}

fun <T> Observable<T>.applyJobScheduler(schedulersProvider: SchedulersProvider): Observable<T> {
    return subscribeOn(schedulersProvider.dismissEvents())
}

fun <T> Single<T>.applyJobScheduler(schedulersProvider: SchedulersProvider): Single<T> {
    return subscribeOn(schedulersProvider.dismissEvents())
}

/**
 * subscribeOn sets where the upstream subscription starts. observeOn then moves every later
 * signal, errors included, to the openActions() scheduler, so callbacks run there.
 */
fun Completable.applySchedulers(schedulersProvider: SchedulersProvider): Completable {
    return subscribeOn(schedulersProvider.dismissEvents())
        .observeOn(schedulersProvider.openActions())
}

fun <T> Flowable<T>.applySchedulers(schedulersProvider: SchedulersProvider): Flowable<T> {
    return subscribeOn(schedulersProvider.dismissEvents())
        .observeOn(schedulersProvider.openActions())
}

fun <T> Maybe<T>.applySchedulers(schedulersProvider: SchedulersProvider): Maybe<T> {
    return subscribeOn(schedulersProvider.dismissEvents())
        .observeOn(schedulersProvider.openActions())
}

fun <T> Observable<T>.applySchedulers(schedulersProvider: SchedulersProvider): Observable<T> {
    return subscribeOn(schedulersProvider.dismissEvents())
        .observeOn(schedulersProvider.openActions())
}

fun <T> Single<T>.applySchedulers(schedulersProvider: SchedulersProvider): Single<T> {
    return this
        .subscribeOn(schedulersProvider.dismissEvents())
        .observeOn(schedulersProvider.openActions())
}

fun <E : Throwable> E.asCompletableError(): Completable {
    return Completable.error(this)
}

fun <T : Any> T.toFlowable(): Flowable<T> {
    return Flowable.just(this)
}

/**
 * A null receiver becomes an empty Maybe that completes without a value.
 */
fun <T : Any> T?.toMaybe(): Maybe<T> {
    return if (this != null) Maybe.just(this) else Maybe.empty()
}

/**
 * condition is called only for a non-null receiver. A null receiver and a false result both give
 * an empty Maybe.
 */
fun <T : Any> T?.toMaybeIf(condition: (T) -> Boolean): Maybe<T> {
    return if (this != null && condition(this)) Maybe.just(this) else Maybe.empty()
}

fun <T : Any> T.asSingle(): Single<T> {
    return Single.just(this)
}

fun completedCompletable(): Completable {
    return Completable.complete()
}

/**
 * Emits one empty Optional and then completes, so unlike Flowable.empty, downstream does receive
 * one item.
 */
fun <T : Any> emptyOptionalFlowable(): Flowable<Optional<T>> {
    return Optional.empty<T>().toFlowable()
}

// Fire-and-forget: subscribes on the job scheduler and only logs errors.
fun Completable.execute(schedulersProvider: SchedulersProvider): Disposable {
    return applyJobScheduler(schedulersProvider).subscribeWithLogs()
}

/**
 * Works like the Completable form: emitted items are ignored and errors are only logged.
 */
fun <T> Flowable<T>.execute(schedulersProvider: SchedulersProvider): Disposable {
    return applyJobScheduler(schedulersProvider).subscribeWithLogs()
}

fun <T> Observable<T>.execute(schedulersProvider: SchedulersProvider): Disposable {
    return applyJobScheduler(schedulersProvider).subscribeWithLogs()
}

fun <T> Single<T>.execute(schedulersProvider: SchedulersProvider): Disposable {
    return applyJobScheduler(schedulersProvider).subscribeWithLogs()
}
