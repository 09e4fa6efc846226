/*
 * Gives Mosby frame-layout views a shared lifecycle. The layout is inflated into the view when it
 * is constructed, and subclasses bind their views each time it is attached to a window.
 * Subscriptions kept in disposablesMap are released through unsubscribeAll when it is detached.
 */
package com.elnetec.presentation.base

import android.content.Context
import android.util.AttributeSet
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.subscriptions.DisposablesMap

/**
 * Base MVI/MVP-like LinearLayout view class
 */
abstract class BaseCustomView<V : com.hannesdorfmann.mosby3.mvp.MvpView, P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0)
    : com.hannesdorfmann.mosby3.mvp.layout.MvpFrameLayout<V, P>(context, attrs, defStyleAttr), com.hannesdorfmann.mosby3.mvp.MvpView, DisposableBinder {

    protected abstract val layoutRes: Int

    protected abstract fun bindViews()

    init {
        // Passing this as the root adds the inflated layout's views as children of this frame
        // layout.
        inflate(context, layoutRes, this)
    }

    override fun onAttachedToWindow() {
        // This runs on every attach, before super, so a detach and reattach binds the views again
        // after the previous subscriptions were released.
        bindViews()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are dropped before super detaches.
        unsubscribeAll()
        super.onDetachedFromWindow()
    }

    // DisposableBinder implementation
    override val disposablesMap: DisposablesMap<String, io.reactivex.disposables.Disposable> = DisposablesMap()
}
