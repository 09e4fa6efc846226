package com.elnetec.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elnetec.subscriptions.DisposableBinder
import io.reactivex.disposables.Disposable

abstract class BaseRxAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>(), DisposableBinder {

    private val disposables = i.a.d<String, Disposable>()

    override val disposablesMap: i.a.d<String, Disposable>
        get() = disposables

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drop the subscriptions made while binding rows once no RecyclerView shows this adapter.
        clearDisposables()
    }
}
