/*
 * Lets the user pick a playback speed from 0.5x to 3.0x on a seek bar, showing the formatted speed
 * live and saving it to player settings. The stored speed is turned into a progress position on
 * open; each user move is mapped back to a speed and fed into one shared stream with two
 * subscribers, one rewriting the label on every change and the other writing the setting only
 * after 100 ms without movement.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.MediaControls
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity
import com.jakewharton.rxbinding3.widget.userChanges
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PlaybackSpeedDialog2 : BaseDialogFragment<FlagParcelable>() {

    @Inject
    lateinit var playbackFeature: MediaControls
    @Inject
    lateinit var appPrefs: PlayerSettings

    private val stepSize = 0.05f
    /**
     * Gives 50 steps: with a 0.05 step, progress 50 maps to 0.5 + 50 * 0.05 = 3.0x.
     */
    private val maxProgress = Math.round(2.5f / stepSize)
    private val speedFormat = DecimalFormat("0.00")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val component = App.appComponent
        component.injectPlaybackSpeedDialog2(this)
        val dialogContentView = View.inflate(context, R.layout.dialog_seek_bar, null)
        val speedSeekBarTextView = dialogContentView.findViewById<TextView>(R.id.textView)
        val speedSeekBaerSeekBar = dialogContentView.findViewById<SeekBar>(R.id.seekBar)

        val initialProgress = appPrefs.playbackSpeed
        // Max is set before progress so the restored position is clamped to 0..50 rather than to
        // the seek bar's default range.
        speedSeekBaerSeekBar.max = maxProgress
        speedSeekBaerSeekBar.progress = speedToProgress(initialProgress)

        // Progress 0 corresponds to 0.5x, each step adds stepSize
        val speedChangedFlowable = speedSeekBaerSeekBar.userChanges()
            .map {
                (0.5f + it * stepSize)
            }
            .share()

        speedChangedFlowable
            .map { speedToLabel(it) }
            .bindNextFlowable {
                speedSeekBarTextView.text = it
            }

        // Debouncing keeps a drag from writing the setting on every intermediate step; only the
        // value held for 100 ms is saved.
        speedChangedFlowable
            .debounce(100, TimeUnit.MILLISECONDS)
            .bindNextFlowable {
                appPrefs.playbackSpeed = it
            }

        return MaterialDialog(reqActivity()).apply {
            title(R.string.dialog_playback_speed_title)
            customView(view = dialogContentView, scrollable = true)
        }
    }

    /**
     * Inverse of the stream's mapping, (speed - 0.5) * 50 / 2.5; for example 1.25x gives
     * round(15.0) = 15, and progress 15 maps back to 0.5 + 15 * 0.05 = 1.25.
     */
    private fun speedToProgress(newValue: Float) = Math.round((newValue - .5f) * maxProgress / 2.5f)

    private fun speedToLabel(speed: Float): String {
        val speedString = speedFormat.format(speed)
        return "${getString(R.string.dialog_playback_speed_content)}: ${speedString}x"
    }
}
