/*
 * Shows a playback speed menu. Four preset options are built in code and added to the speed
 * options list, next to a custom speed entry and an equalizer entry. Picking a preset logs the
 * change, saves it in the player settings and closes the menu. The other two entries open their
 * own screens and also close it. When no preset equals the saved speed, the custom entry shows
 * that speed and takes the check icon.
 */
package com.elnetec.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.analytics.AppTracker
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.domain.feature.playback.PlaybackController
import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.ActionView
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseOptionsDialogFragment
import com.elnetec.ui.dialog.DialogView
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setVisible
import java.text.DecimalFormat

class PlaybackSpeedDialog : BaseOptionsDialogFragment<FlagParcelable>() {
    lateinit var equalizer: AudioEffectControl
    lateinit var playbackController: PlaybackController
    lateinit var playedPlaylist: PlaybackStateRelay
    lateinit var appPrefs: PlayerSettings
    lateinit var dialogNavigator: DialogView
    lateinit var analyticsTracker: AppTracker

    override val layoutResId: Int = R.layout.dialog_playback_speed_menu

    companion object {
        val TAG: String = PlaybackSpeedDialog::class.java.simpleName
    }

    override fun injectDependencies() {
        App.appComponent.injectPlaybackSpeedDialog(this)
    }

    private fun openCustomSpeedDialog() {
        dialogNavigator.showCustomPlaybackSpeed()
        dismiss()
    }

    private fun openEqualizer() {
        equalizer.launchControlPanel(getRequiredActivity())
        dismiss()
    }

    private fun setPlaybackSpeed(speed: Float) {
        // The audiobook id comes from the relay's current value, so the tracker gets null when the
        // relay holds nothing.
        analyticsTracker.changeSpeed(speed, playedPlaylist.value()?.audiobookId)
        appPrefs.playbackSpeed = speed
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays true when the saved speed matches none of the preset options
        var isCustomSpeed = true
        bindNext(requireView().findViewById<ActionView>(ViewIds.equalizerActionView).clicks()) {
            openEqualizer()
        }
        bindNext(requireView().findViewById<ActionView>(ViewIds.customSpeedActionView).clicks()) {
            openCustomSpeedDialog()
        }
        val equalizerAction = requireView().findViewById<ActionView>(ViewIds.equalizerActionView)

        // The equalizer entry is hidden when isAvailable() is false, but the click binding made
        // above stays registered.
        equalizerAction.setVisible(equalizer.isAvailable())

        listOf(
            0.75f,
            1f,
            1.25f,
            1.5f
        ).forEach { speed ->
            val formatter = DecimalFormat("0.00")
            val view =
                ActionView(getRequiredActivity()).apply {
                    titleText = "${formatter.format(speed)}x"
                    // This is exact float equality. A saved 1.5f matches the 1.5 option, but a
                    // value such as 1.4999 matches none and leaves isCustomSpeed true.
                    iconResId = if (appPrefs.playbackSpeed == speed) {
                        isCustomSpeed = false
                        R.drawable.vic_check
                    } else {
                        0
                    }
                    iconTintResId = R.color.themed_accent

                }
            bindNext(view.clicks()) { setPlaybackSpeed(speed) }
            requireView().findViewById<LinearLayout>(ViewIds.speedOptionsRoot)
                .addView(view)
        }
        // For example, a saved speed of 1.1 matches no preset, so the custom entry gets the
        // subtitle 1.10x and the check icon.
        if (isCustomSpeed) {
            DecimalFormat("0.00").also {
                requireView().findViewById<ActionView>(ViewIds.customSpeedActionView)
                    .subtitle1Text = "${it.format(appPrefs.playbackSpeed)}x"
            }
            requireView().findViewById<ActionView>(ViewIds.customSpeedActionView)
                .iconResId = R.drawable.vic_check
        }
    }

}
