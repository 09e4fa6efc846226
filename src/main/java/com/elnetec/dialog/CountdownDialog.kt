/*
 * Shows a seek-bar dialog whose view comes from the base class's createView, and on confirm stores
 * a CUSTOM_COUNTDOWN snooze option, carrying the value returned by getSnoozeMillis, in the
 * injected snooze repository; cancel closes it without changes. Injection runs first in
 * onCreateDialog so the lateinit repository is set before the confirm callback can read it.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.snooze.SnoozeOption
import com.elnetec.snooze.SnoozeOptionType
import com.elnetec.snooze.SnoozeRepository
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.i.a.h.rating.SnoozeDialogBase
import com.elnetec.bundle.reqActivity
import javax.inject.Inject

class CountdownDialog : SnoozeDialogBase<FlagParcelable>() {

    @Inject
    lateinit var snoozeFeature: SnoozeRepository

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before anything touches snoozeFeature; reading a lateinit field before it is
        // injected throws an exception.
        App.appComponent.injectCountdownDialog(this)
        val dialogContentView = createView(R.layout.dialog_seek_bar, R.id.textView, R.id.seekBar)
        val dialog = MaterialDialog(reqActivity()).apply {
            positiveButton(R.string.dialog_confirm) {
                val minutesCount = getSnoozeMillis()
                val snoozeOption = SnoozeOption(SnoozeOptionType.CUSTOM_COUNTDOWN, minutesCount)
                snoozeFeature.setSnoozeState(snoozeOption)
            }
            negativeButton(R.string.dialog_cancel)
            customView(view = dialogContentView, scrollable = false)
        }
        return dialog
    }

    companion object {
        private val TAG = CountdownDialog::class.java.simpleName

        fun getLogTag() = TAG
    }
}
