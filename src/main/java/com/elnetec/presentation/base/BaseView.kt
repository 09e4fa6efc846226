package com.elnetec.presentation.base

import android.content.Context
import android.util.AttributeSet
import com.elnetec.subscriptions.DisposableBinder

abstract class BaseView<V : g.h.a.d.i.d<M>, M, P : g.h.a.d.d<V>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : g.h.a.d.h.a<V, P>(context, attrs, defStyle), g.h.a.d.i.d<M>, DisposableBinder {

    override val disposablesMap = i.a.d<String, j.b.v.c>()

    protected abstract val layoutRes: Int

    init {
        // Runs during construction, before subclass fields are initialized, so layoutRes must not
        // read subclass state.
        inflate(context, layoutRes, this)
    }

    protected abstract fun onViewAttached()

    abstract override fun setData(data: M)

    override fun onAttachedToWindow() {
        onViewAttached()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Disposed on every detach; onViewAttached runs on each attach to subscribe again.
        disposeAll()
        super.onDetachedFromWindow()
    }
}
