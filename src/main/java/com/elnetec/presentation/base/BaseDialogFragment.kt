package com.elnetec.presentation.base

import android.os.Parcelable
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.diagnostics.LogHolder
import com.elnetec.ui.args.FragmentArgs
import timber.log.Timber
import com.elnetec.subscriptions.DisposablesMap

/**
 * For dialog that uses arguments.
 */
abstract class BaseDialogFragment<A : Parcelable> : AppCompatDialogFragment(), DisposableBinder,
    FragmentArgs<A> {

    override val disposablesMap = DisposablesMap<String, io.reactivex.disposables.Disposable>()

    /**
     * Resolved once on first read; throws if no argument was supplied, so read it only in dialogs
     * opened with one.
     */
    private val argumentLazy = lazy { readArguments()!! }

    open val argument: A get() = argumentLazy.value

    override fun onDestroyView() {
        unsubscribeAll()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions are released in onDestroyView; releasing again here covers any bound after it.
        unsubscribeAll()
        super.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Showing after the state was saved fails; log it instead of crashing
            LogHolder.Logger.logError(e, "${javaClass.simpleName} show() finished with error")
            if (Timber.forest().isNotEmpty()) {
                Timber.e(e, "${javaClass.simpleName} show() finished with error")
            }
        }
    }
}
