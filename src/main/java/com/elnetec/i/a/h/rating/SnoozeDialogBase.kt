/*
 * Base for snooze dialogs where a seek bar picks a whole number of minutes, 1 to 120, and a label
 * shows the chosen duration. Subclasses must call createView first, because it inflates the layout
 * and sets the lateinit views that every other method reads. After that, getSnoozeMillis and
 * setSnoozeMillis convert between milliseconds and the bar position, and user changes to the bar
 * refresh the label.
 */
package com.elnetec.i.a.h.rating

import android.os.Parcelable
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.elnetec.bundle.formatDuration
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.jakewharton.rxbinding3.widget.userChanges
import java.util.concurrent.TimeUnit

abstract class SnoozeDialogBase<A : Parcelable> : BaseDialogFragment<A>() {

    /**
     * Progress runs 0..119, and every conversion adds one, so the bar covers 1..120 minutes.
     */
    private val maxProgress = 119

    private lateinit var labelTextView: TextView

    private lateinit var snoozeSeekBar: SeekBar

    private fun updateLabel() {
        // +1 so we start from minimum 1 minute
        val progressMinutes = (snoozeSeekBar.progress + 1).toLong()
        val durationString =
            progressMinutes.formatDuration(progressMinutes, TimeUnit.MINUTES)
        labelTextView.text = getString(R.string.dialog_snooze_chosen_time) + ": " + durationString
    }

    protected fun getSnoozeMillis(): Int {
        // Example: progress 59 gives 60 minutes, which is 3,600,000 ms; even the 120-minute
        // maximum, 7,200,000 ms, fits easily in an Int.
        val progressMinutes = (snoozeSeekBar.progress + 1).toLong()
        val millis = TimeUnit.MINUTES.toMillis(progressMinutes)
        return millis.toInt()
    }

    protected fun createView(
        layoutRes: Int,
        labelTextViewResId: Int,
        snoozeSeekBarResId: Int
    ): View {
        val view = View.inflate(context, layoutRes, null)
        labelTextView = view.findViewById<TextView>(labelTextViewResId)
        snoozeSeekBar = view.findViewById<SeekBar>(snoozeSeekBarResId)

        snoozeSeekBar.max = maxProgress
        // Starts at 59, which is shown as 60 minutes.
        snoozeSeekBar.progress = maxProgress / 2

        snoozeSeekBar.userChanges()
            .bindNext {
                updateLabel()
            }
        return view
    }

    protected fun setSnoozeMillis(durationMillis: Int) {
        // This is the reverse of getSnoozeMillis, so 3,600,000 ms gives 60 minutes and progress
        // 59; toMinutes truncates, so partial minutes round down, and SeekBar clamps a result
        // outside 0..max.
        val durationMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis.toLong()).toInt()
        snoozeSeekBar.progress = durationMinutes - 1
        updateLabel()
    }
}
