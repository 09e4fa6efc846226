/*
 * Lets the user set an auto-snooze window and length and saves them in appPrefs.autoSnooze. The
 * view comes from the base class's createView, and the two hour pickers are pre-filled from the
 * saved setting, or with 22 and 7 if there is none. The confirm button reads the pickers only when
 * it is clicked, turns their hours into milliseconds, saves the result and reports it to
 * appTracker. The turn-off button clears the setting.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.NumberPickerView
import com.elnetec.analytics.AppTracker
import com.elnetec.snooze.AutoSnoozeSettings
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.i.a.h.rating.SnoozeDialogBase
import com.elnetec.bundle.reqActivity as getRequiredActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Edits the auto-snooze settings stored in appPrefs.autoSnooze: a begin hour, an end hour and a snooze
 * length.
 */
class AutoSnoozeDialog : SnoozeDialogBase<FlagParcelable>() {

  @Inject lateinit var appPrefs: PlayerSettings
  @Inject lateinit var appTracker: AppTracker

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Injection must run before anything else, because appPrefs is read further down while
    // pre-filling; an uninjected lateinit field would throw.
    App.appComponent.injectAutoSnoozeDialog(this)
    val view = createView(
        R.layout.dialog_auto_snooze,
        R.id.textView,
        R.id.snoozeTimeSeekBar
    )

    val materialDialog = MaterialDialog(getRequiredActivity()).apply {
      title(R.string.pref_playback_auto_snooze_title)
      neutralButton(R.string.dialog_turn_off) {
        appPrefs.autoSnooze = null
      }
      positiveButton(R.string.dialog_confirm) {
        val snoozeTimeMs = getSnoozeMillis()
        // The hour is converted to milliseconds of the day, so hour 22 becomes 79,200,000, which
        // fits in an Int.
        val beginTimeOfDayMs = TimeUnit.HOURS.toMillis(
            view.findViewById<NumberPickerView>(ViewIds.beginNumberPicker).current.toLong()
        ).toInt()
        val endTimeOfDayMs = TimeUnit.HOURS.toMillis(
            view.findViewById<NumberPickerView>(ViewIds.endNumberPicker).current.toLong()
        ).toInt()
        appPrefs.autoSnooze = AutoSnoozeSettings(
            beginTimeOfDayMs,
            endTimeOfDayMs,
            snoozeTimeMs
        )
        appTracker.changeDefaultSnoozeSettings(
            beginTimeOfDayMs,
            endTimeOfDayMs,
            snoozeTimeMs
        )
      }
      customView(view = view)
    }

    // Pre-filling happens after the button lambdas are set up; this is fine because those lambdas
    // read the pickers at click time and see any user edits.
    val setting = appPrefs.autoSnooze
    if (setting != null) {
      view.findViewById<NumberPickerView>(ViewIds.beginNumberPicker)
          .current = TimeUnit.MILLISECONDS.toHours(setting.beginTimeOfDayInMs.toLong()).toInt()
      view.findViewById<NumberPickerView>(ViewIds.endNumberPicker)
          .current = TimeUnit.MILLISECONDS.toHours(setting.endTimeOfDayInMs.toLong()).toInt()
      setSnoozeMillis(setting.snoozeTimeInMs)
    } else {
      view.findViewById<NumberPickerView>(ViewIds.beginNumberPicker)
          .current = 22
      view.findViewById<NumberPickerView>(ViewIds.endNumberPicker)
          .current = 7
    }
    return materialDialog
  }

  companion object {
    private val TAG = AutoSnoozeDialog::class.java.simpleName

    fun getTag(): String {
      return TAG
    }
  }
}
