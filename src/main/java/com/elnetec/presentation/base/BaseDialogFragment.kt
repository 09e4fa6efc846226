package com.elnetec.presentation.base

import android.os.Parcelable
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.diagnostics.LogHolder
import com.elnetec.ui.args.FragmentArgs

/**
 * For dialog that uses arguments.
 */
abstract class BaseDialogFragment<A : Parcelable> : AppCompatDialogFragment(), DisposableBinder,
    FragmentArgs<A> {

    override val disposablesMap = i.a.d<String, j.b.v.c>()

    /**
     * Resolved once on first read; throws if no argument was supplied, so read it only in dialogs
     * opened with one.
     */
    private val argumentLazy = lazy { loadArgument()!! }

    open val argument: A get() = argumentLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions live until onDestroy, not onDestroyView, so they outlast a recreated view.
        disposeAll()
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Showing after the state was saved fails; log it instead of crashing
            LogHolder.logger.logError(e, "${javaClass.simpleName} show() finished with error")
            if (q.a.a.d().isNotEmpty()) {
                q.a.a.c(e, "${javaClass.simpleName} show() finished with error")
            }
        }
    }
}
