package com.elnetec.lce.presenter

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.applySchedulers as applySchedulersFlowable
import com.elnetec.bundle.applySchedulers as applySchedulersMaybe
import com.elnetec.bundle.applySchedulers as applySchedulersObservable
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import com.elnetec.bundle.execute as executeCompletable
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.subscriptions.DisposablesMap
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Disposables are kept by string id, so one can be replaced or cancelled by name, for example
 * "lce_sub_id".
 */
abstract class RxPresenter<V : MvpView>(
    private val schedulersProvider: NotificationEvents
) : MvpQueuingBasePresenter<V>(), DisposableBinder {

	override val disposablesMap: DisposablesMap<String, Disposable> = DisposablesMap()

	/**
	 * After the superclass call, every tracked subscription is disposed.
	 */
	override fun destroy() {
		super.destroy()
		// release resources
		unsubscribeAll()
	}

	/**
	 * Every overload hands the constructor's schedulersProvider to the matching shared helper, so
	 * all stream types get the same threading setup.
	 */
	fun Completable.applySchedulers(): Completable = applySchedulersCompletable(schedulersProvider)

	fun <T> Flowable<T>.applySchedulers(): Flowable<T> = applySchedulersFlowable(schedulersProvider)

	fun <T> Maybe<T>.applySchedulers(): Maybe<T> = applySchedulersMaybe(schedulersProvider)

	fun <T> Observable<T>.applySchedulers(): Observable<T> = applySchedulersObservable(schedulersProvider)

	fun <T> Single<T>.applySchedulers(): Single<T> = applySchedulersSingle(schedulersProvider)

	/**
	 * The Disposable is returned to the caller.
	 */
	fun Completable.execute(): Disposable = executeCompletable(schedulersProvider)

	// The same threading setup under the names the presenters use, as extensions and as functions.
	// A function and an extension of one name and type share a JVM signature, so the function
	// forms carry a JVM name of their own.

	@JvmName("applyFlowableSchedulersTo")
	fun <T> applySchedulers(flowable: Flowable<T>): Flowable<T> = flowable.applySchedulers()

	@JvmName("applyObservableSchedulersTo")
	fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

	@JvmName("applySingleSchedulersTo")
	fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()

	fun <T> Single<T>.applySingleSchedulers(): Single<T> = applySchedulers()

	@JvmName("applySingleSchedulersOf")
	fun <T> applySingleSchedulers(single: Single<T>): Single<T> = single.applySchedulers()

	fun <T> Flowable<T>.applyFlowableSchedulers(): Flowable<T> = applySchedulers()

	@JvmName("applyFlowableSchedulersOf")
	fun <T> applyFlowableSchedulers(flowable: Flowable<T>): Flowable<T> = flowable.applySchedulers()

	fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> = applySchedulers()

	@JvmName("applyObservableSchedulersOf")
	fun <T> applyObservableSchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

	fun Completable.applyCompletableSchedulers(): Completable = applySchedulers()

	@JvmName("applyCompletableSchedulersOf")
	fun applyCompletableSchedulers(completable: Completable): Completable = completable.applySchedulers()

	// View actions. The queued forms run now if a view is attached, else when the next one
	// attaches; the "if attached" form drops the action when no view is attached.

	fun dispatch(action: MvpBasePresenter.ViewAction<V>) = onceViewAttached(action)

	fun dispatchView(action: MvpBasePresenter.ViewAction<V>) = onceViewAttached(action)

	fun dispatchAction(action: MvpBasePresenter.ViewAction<V>) = onceViewAttached(action)

	fun dispatchIfAttached(action: MvpBasePresenter.ViewAction<V>) = ifViewAttached(action)

	fun runOnView(action: (V) -> Unit) = onceViewAttached(MvpBasePresenter.ViewAction { view -> action(view) })

	fun applyViewAction(action: (V) -> Unit) = onceViewAttached(MvpBasePresenter.ViewAction { view -> action(view) })

	// Subscriptions kept until unsubscribed by id or until destroy; without an id they are not
	// tracked.

	fun <T> Single<T>.bind(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
		bindSingle(this, onSuccess, onError, subId)

	@JvmName("bindMaybeOnMaybe")
	fun <T> Maybe<T>.bindMaybe(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}, subId: String? = null) =
		bindMaybe(this, onSuccess, onError, onComplete, subId)

	@JvmName("bindCompletableOnCompletable")
	fun Completable.bindCompletable(onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {}, subId: String? = null) =
		bindCompletable(this, onComplete, onError, subId)

	// The Flowable and Observable forms of bindFlowable and bindObservable are in DisposableBinder.

	// Each of the two names takes either stream type.

	fun <T> bindFlowable(flowable: Flowable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}, subId: String? = null) =
		bindObservable(flowable, onNext, onError, onComplete, subId)

	fun <T> bindObservable(observable: Observable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}, subId: String? = null) =
		bindFlowable(observable, onNext, onError, onComplete, subId)

	fun <T> Flowable<T>.bindUpdates(onNext: (T) -> Unit) = bindObservable(this, onNext)

	fun <T> Flowable<T>.nonSubscribe(onNext: (T) -> Unit) = bindObservable(this, onNext)

	fun <T> Observable<T>.nonSubscribe(onNext: (T) -> Unit) = bindFlowable(this, onNext)

	fun <T> subscribe(flowable: Flowable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, tag: String? = null) =
		bindObservable(flowable, onNext, onError, subId = tag)

	fun <T> subscribe(observable: Observable<T>, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}, tag: String? = null) =
		bindFlowable(observable, onNext, onError, subId = tag)

}
