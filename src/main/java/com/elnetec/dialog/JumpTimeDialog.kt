/*
 * Lets the user pick how many seconds a forward or backward jump covers, using a seek bar with a
 * text label that follows the chosen value. The direction in Args chooses which stored setting
 * seeds the bar and which title is shown. It also decides which setting and which tracker event
 * receive the result. Nothing is saved until confirm; the bar's progress is read back then and
 * shifted by one into seconds.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.analytics.AppTracker
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.state.SeekDirection
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseDialogFragment
import com.jakewharton.rxbinding2.widget.userChanges
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class JumpTimeDialog : BaseDialogFragment<JumpTimeDialog.Args>() {
    companion object {
        val TAG = JumpTimeDialog::class.java.simpleName
    }

    @Inject
    lateinit var appPrefs: PlayerSettings

    @Inject
    lateinit var appTracker: AppTracker

    // seek bar progress 0..59 stands for 1..60 seconds
    private val maxProgress: Int = 59

    /**
     * Passes v both as the quantity selector and as the format argument, so the plural form and
     * the number shown agree.
     */
    private fun formatSeconds(v: Int) =
        resources.getQuantityString(R.plurals.seconds, v, v)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectJumpTimeDialog(this)
        val dialogCreated = View.inflate(context, R.layout.dialog_seek_bar, null)

        return MaterialDialog(getRequiredActivity())
            .apply {
                val textView = dialogCreated.findViewById<TextView>(R.id.textView)
                val seekBar = dialogCreated.findViewById<SeekBar>(R.id.seekBar)
                seekBar.apply {
                    max = maxProgress
                    // Example: a stored back jump of 15 s sets progress to 14. A stored 0 gives
                    // -1, which SeekBar clamps to 0, so the bar starts at 1 s.
                    progress = when (argument.direction) {
                        SeekDirection.BACKWARD -> appPrefs.getJumpBackTimeInS()
                        SeekDirection.FORWARD -> appPrefs.getJumpForwardTimeInS()
                    } - 1
                }

                // userChanges reports only moves made by the user, so setting progress above does
                // not pass through this chain; dragging to progress 29 shows the plural text for
                // 30.
                seekBar
                    .userChanges()
                    .map { progress -> progress + 1 }
                    .map { formatSeconds(it) }
                    .bindNextFlowable { textView.text = it }

                val title = when (argument.direction) {
                    SeekDirection.BACKWARD -> R.string.pref_playback_jump_back_time_in_s_title
                    SeekDirection.FORWARD -> R.string.pref_playback_jump_forward_time_in_s_title
                }

                title(title)
                positiveButton(R.string.dialog_confirm) {
                    // Uses the same +1 shift as the label so the saved value matches the text:
                    // progress 59 stores 60, progress 0 stores 1.
                    val seconds = seekBar.progress + 1
                    when (argument.direction) {
                        SeekDirection.BACKWARD -> {
                            appPrefs.setJumpBackTimeInS(seconds)
                            appTracker.changeBackwardJumpTime(seconds)
                        }
                        SeekDirection.FORWARD -> {
                            appPrefs.setJumpForwardTimeInS(seconds)
                            appTracker.changeForwardJumpTime(seconds)
                        }
                    }
                }
                customView(view = dialogCreated, scrollable = true)
            }
    }

    @Parcelize
    data class Args(val direction: SeekDirection) : Parcelable

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
