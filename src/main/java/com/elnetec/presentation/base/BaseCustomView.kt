package com.elnetec.presentation.base

import android.content.Context
import android.util.AttributeSet
import com.elnetec.subscriptions.DisposableBinder

/**
 * Base MVI/MVP-like LinearLayout view class
 */
abstract class BaseCustomView<V : g.h.a.d.f_2, P : g.h.a.d.d<V>> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0)
    : g.h.a.d.h.a<V, P>(context, attrs, defStyleAttr), g.h.a.d.f_2, DisposableBinder {

    protected abstract val layoutRes: Int

    protected abstract fun bindViews()

    init {
        // This runs in the superclass constructor, before the subclass's initializers. An override
        // of layoutRes backed by an initialized field would still read 0 here, so it should be a
        // getter.
        inflate(context, layoutRes, this)
    }

    override fun onAttachedToWindow() {
        // This runs on every attach. Detaching unbinds everything, so a re-attached view binds
        // again.
        bindViews()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        unbindAll()
        super.onDetachedFromWindow()
    }

    // DisposableBinder implementation
    override val disposablesMap: i.a.d<String, j.b.v.c> = i.a.d()
}
