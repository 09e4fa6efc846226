// Replaces RxBinding 3's viewpager module (com.jakewharton.rxbinding3.viewpager, pageSelections),
// which the registry doesn't serve; RxBinding 3's other modules are served. A small replacement
// written from the app's callers (presentation/screen/player/PlayerActivity.kt).
@file:JvmName("RxViewPager")

package com.jakewharton.rxbinding3.viewpager

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

/**
 * The pager's selected page: the current item on subscription, then each newly selected position.
 * Subscribe on the main thread.
 */
fun ViewPager.pageSelections(): InitialValueObservable<Int> = ViewPagerPageSelectedObservable(this)

private class ViewPagerPageSelectedObservable(
    private val view: ViewPager
) : InitialValueObservable<Int>() {

    override fun subscribeListener(observer: Observer<in Int>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.addOnPageChangeListener(listener)
    }

    override val initialValue: Int
        get() = view.currentItem

    private class Listener(
        private val view: ViewPager,
        private val observer: Observer<in Int>
    ) : MainThreadDisposable(), ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) {
            if (!isDisposed) observer.onNext(position)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onDispose() {
            view.removeOnPageChangeListener(this)
        }
    }
}
