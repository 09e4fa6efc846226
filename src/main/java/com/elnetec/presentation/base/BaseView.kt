/*
 * Base for Mosby MVP frame layouts in the loading-content-error style: the constructor inflates
 * layoutRes into the view itself, onViewAttached runs before the superclass's attach handling, and
 * unsubscribeAll runs on detach.
 */
package com.elnetec.presentation.base

import android.content.Context
import android.util.AttributeSet
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.subscriptions.DisposablesMap

abstract class BaseView<V : com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<M>, M, P : com.hannesdorfmann.mosby3.mvp.MvpPresenter<V>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.hannesdorfmann.mosby3.mvp.layout.MvpFrameLayout<V, P>(context, attrs, defStyle), com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<M>, DisposableBinder {

    override val disposablesMap = DisposablesMap<String, io.reactivex.disposables.Disposable>()

    protected abstract val layoutRes: Int

    /**
     * Runs during construction, so a subclass whose layoutRes is backed by its own field
     * initializer is not yet assigned here and reads as 0.
     */
    init {
        inflate(context, layoutRes, this)
    }

    protected abstract fun onViewAttached()

    abstract override fun setData(data: M)

    override fun onAttachedToWindow() {
        onViewAttached()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        unsubscribeAll()
        super.onDetachedFromWindow()
    }
}
