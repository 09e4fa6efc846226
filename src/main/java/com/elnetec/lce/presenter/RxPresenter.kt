package com.elnetec.lce.presenter

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.util.rx.applySchedulersCompletable
import com.elnetec.util.rx.applySchedulersFlowable
import com.elnetec.util.rx.applySchedulersMaybe
import com.elnetec.util.rx.applySchedulersObservable
import com.elnetec.util.rx.applySchedulersSingle
import com.elnetec.util.rx.executeCompletable
import g.h.a.d.e_2
import g.h.a.d.f_2
import i.a.d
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
abstract class RxPresenter<V : f_2>(
    private val schedulersProvider: NotificationEvents
) : e_2<V>(), DisposableBinder {

	private val disposablesMap: d<String, Disposable> = d()

	override fun getDisposablesMap(): d<String, Disposable> {
		return disposablesMap
	}

	/**
	 * After the superclass call, every tracked subscription is disposed.
	 */
	override fun b() {
		super.b()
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

}
