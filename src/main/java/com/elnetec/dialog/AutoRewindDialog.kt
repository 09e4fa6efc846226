/*
 * Lets the user pick the player's rewind time in seconds or have it chosen automatically, and
 * saves each change at once. onCreateDialog sets the switch and seek bar from appPrefs. It then
 * combines both controls' change streams, so every change shows or hides the seek bar, writes the
 * setting and updates the seconds label. The confirm button needs no handler because the value is
 * already saved.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.userChanges
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AutoRewindDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG = AutoRewindDialog::class.java.simpleName
    }

    /**
     * Read in onCreateDialog only after the inject call; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appPrefs: PlayerSettings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectAutoRewindDialog(this)

        val dialogView = View.inflate(context, R.layout.dialog_auto_rewind_time_in_s, null)
        val automaticallySwitch = dialogView.findViewById<SwitchCompat>(ViewIds.automaticallySwitch)

        // -1 means the rewind time is chosen automatically
        automaticallySwitch.isChecked = appPrefs.getAutoRewindTimeInS() == -1
        val seekBar = dialogView.findViewById<SeekBar>(ViewIds.seekBar)
        seekBar.max = 30
        // A stored -1 has no seek bar position, so the bar starts at 15: stored 20 gives progress
        // 20, and stored -1 gives 15.
        dialogView.findViewById<SeekBar>(ViewIds.seekBar).progress = if (appPrefs.getAutoRewindTimeInS() != -1) appPrefs.getAutoRewindTimeInS() else 15

        val combineFun = BiFunction<Boolean, Int, Pair<Boolean, Int>> { isChecked, seekBarValue ->
            isChecked to seekBarValue
        }

        // combineLatest emits only after both controls have emitted, then pairs the latest switch
        // state with the latest seek bar value (0 to 30) on every change.
        bindNextFlowable(Observable.combineLatest(
                dialogView.findViewById<SwitchCompat>(ViewIds.automaticallySwitch).checkedChanges(),
                dialogView.findViewById<SeekBar>(ViewIds.seekBar).userChanges(),
                combineFun)) { pair ->

                    val (isChecked, value) = pair
                    if (isChecked) {
                        dialogView.findViewById<LinearLayout>(ViewIds.seekBarRoot).setVisible(false)

                        appPrefs.setAutoRewindTimeInS(-1)
                    } else {
                        dialogView.findViewById<LinearLayout>(ViewIds.seekBarRoot).setVisible(true)

                        appPrefs.setAutoRewindTimeInS(value)
                    }


                    // The label uses the seek bar value even while the switch is on, so it keeps
                    // the last chosen number; the quantity picks the plural form and fills in the
                    // number.
                    dialogView.findViewById<TextView>(ViewIds.seekBarValueText).text = this.resources.getQuantityString(R.plurals.seconds, value, value)
                }


        val dialog = MaterialDialog(getRequiredActivity())
                .title(R.string.pref_playback_auto_rewind_time_in_s_title)
                .positiveButton(R.string.dialog_confirm)
                .customView(view = dialogView, horizontalPadding = true)


        return dialog
    }


}
