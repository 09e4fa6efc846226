/*
 * Subscriptions made by subclasses live in one adapter-owned map, which DisposableBinder reaches
 * through disposablesMap; detaching from the RecyclerView calls unsubscribeAll on them.
 */
package com.elnetec.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elnetec.subscriptions.DisposableBinder
import io.reactivex.disposables.Disposable
import com.elnetec.subscriptions.DisposablesMap

abstract class BaseRxAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>(), DisposableBinder {

    private val disposables = DisposablesMap<String, Disposable>()

    override val disposablesMap: DisposablesMap<String, Disposable>
        get() = disposables

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unsubscribeAll()
    }
}
