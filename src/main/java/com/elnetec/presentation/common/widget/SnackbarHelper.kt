/*
 * Builds, styles and shows Material snackbars through one entry point, showSnackbar. It creates
 * the Snackbar, attaches a dismiss callback and an optional action, and recolours and clamps the
 * message text. It then applies floating margins, elevation and a custom background before showing
 * it. DismissCallback calls back into showSnackbar with the same arguments, so a swiped
 * INDEFINITE_NO_DISMISS snackbar is replaced by a fresh one.
 */
package com.elnetec.presentation.common.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.elnetec.bundle.color
import com.elnetec.bundle.drawable
import com.elnetec.bundle.findView
import com.elnetec.lite.R
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    enum class Duration(val internalDuration: Int) {
        /**
         * Uses LENGTH_INDEFINITE like any indefinite snackbar; the undismissable behaviour comes
         * only from the check in DismissCallback.
         */
        INDEFINITE_NO_DISMISS(Snackbar.LENGTH_INDEFINITE),
        SHORT(Snackbar.LENGTH_SHORT),
        LONG(Snackbar.LENGTH_LONG)
    }

    fun showSnackbar(
        view: View,
        text: CharSequence,
        duration: Duration,
        actionText: String?,
        action: (() -> Unit)?
    ) {
        val snackbar = Snackbar.make(view, text, duration.internalDuration)
        snackbar.addCallback(DismissCallback(duration, view, text, actionText, action))
        // The action is set only when both the text and the lambda are given; either one alone is
        // ignored.
        if (actionText != null && action != null) {
            snackbar.setAction(actionText, ActionClickListener(action))
        }
        snackbar.apply { setActionTextColor(view.context.color(R.color.themed_not_seen_message_bg)) }

        val snackbarLayout = snackbar.view
        val textView = snackbarLayout.findView<TextView>(R.id.snackbar_text)
        textView.setTextColor(view.context.color(R.color.on_light_text_primary))
        textView.textSize = 13F
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END

        snackbar.showAsFloating()
        snackbar.setBackgroundDrawable()
        snackbar.show()
    }

    fun Snackbar.setBackgroundDrawable() {
        view.background = view.context.drawable(R.drawable.bg_snackbar)
    }

    fun Snackbar.showAsFloating() {
        // The cast assumes the snackbar view's layout params are MarginLayoutParams; any other
        // type throws ClassCastException.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes pixels in left, top, right, bottom order, so these are raw pixel
        // values.
        params.setMargins(8, 12, 12, 8)
        view.layoutParams = params
        ViewCompat.setElevation(view, 6F)
    }

    // Shows an undismissable snackbar again after it has been swiped away
    private class DismissCallback(
        private val duration: Duration,
        private val view: View,
        private val text: CharSequence,
        private val actionText: String?,
        private val action: (() -> Unit)?
    ) : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // Timeouts, action clicks and programmatic dismissals fall through, so only a swipe
            // brings it back, and each swipe creates a new Snackbar.
            if (event == Snackbar.Callback.DISMISS_EVENT_SWIPE &&
                duration == Duration.INDEFINITE_NO_DISMISS
            ) {
                showSnackbar(view, text, duration, actionText, action)
            }
        }
    }

    private class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            action()
        }
    }
}
