/*
 * Builds the snooze menu. It offers three fixed countdowns, a custom countdown, the end of the
 * current marker, and the end of the next marker when the playback state allows it. Each option
 * becomes an ActionView placed in the countdown container or the chapter container. A click either
 * opens the countdown screen or stores the option as the snooze state, and the dialog is dismissed
 * in both cases. A reset entry is shown only while some snooze state exists, and it clears that
 * state.
 */
package com.elnetec.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.domain.feature.playback.PlaybackController
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.ActionView
import com.elnetec.snooze.SnoozeOption
import com.elnetec.snooze.SnoozeOptionType
import com.elnetec.snooze.SnoozeOptionType.CURRENT_MARKER_END
import com.elnetec.snooze.SnoozeOptionType.CUSTOM_COUNTDOWN
import com.elnetec.snooze.SnoozeOptionType.NEXT_MARKER_END
import com.elnetec.snooze.SnoozeOptionType.PREDEFINED_COUNTDOWN
import com.elnetec.snooze.SnoozeRepository
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.ui.dialog.DialogView
import com.elnetec.presentation.base.BaseOptionsDialogFragment
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setVisible
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SnoozeMenuDialog : BaseOptionsDialogFragment<FlagParcelable>() {

  @Inject lateinit var snoozeFeature: SnoozeRepository
  @Inject lateinit var playbackController: PlaybackController
  @Inject lateinit var playedPlaylist: PlaybackStateRelay
  @Inject lateinit var dialogNavigator: DialogView

  companion object {
    private val TAG = SnoozeMenuDialog::class.java.simpleName

    fun getTag(): String {
      return TAG
    }
  }

  override val layoutResId: Int
    get() = R.layout.dialog_snooze_menu

  override fun injectDependencies() {
    App.appComponent.injectSnoozeMenuDialog(this)
  }

  private fun resetSnooze() {
    snoozeFeature.reset()
    dismiss()
  }

  /**
   * CUSTOM_COUNTDOWN stores nothing here and hands off to the navigator's countdown screen; every
   * other type is stored as it is.
   */
  private fun applySnoozeOption(option: SnoozeOption) {
    when (option.type) {
      CUSTOM_COUNTDOWN -> dialogNavigator.showCountdown()
      else -> snoozeFeature.setSnoozeState(option)
    }
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val currentOption = snoozeFeature.snoozeState

    // current chapter, 15, 30, 60 minutes, custom
    val options = listOf(
        15,
        30,
        60
    )
        .map { TimeUnit.MINUTES.toMillis(it.toLong()).toInt() }
        .map {
          SnoozeOption(
              SnoozeOptionType.PREDEFINED_COUNTDOWN,
              it
          )
        }
        .toMutableList()
    options.add(
        SnoozeOption(
            CUSTOM_COUNTDOWN,
            null
        )
    )
    options.add(
        SnoozeOption(
            CURRENT_MARKER_END,
            null
        )
    )
    // A null playback state counts as false, so the next-marker option is added only when the
    // state exists and reports true.
    if (playedPlaylist.value()?.isNextMarkerListenable == true) {
      options.add(
          SnoozeOption(
              NEXT_MARKER_END,
              null
          )
      )
    }

    options.forEach { it ->
      val actionView = ActionView(this.getRequiredActivity())
      val title = when (it.type) {
        PREDEFINED_COUNTDOWN -> {
          // Only predefined options are built with a non-null time, so the !! holds for them;
          // 900,000 ms turns back into 15 for the plural string.
          val minutes = TimeUnit.MILLISECONDS.toMinutes(it.timeInMs!!.toLong())
              .toInt()
          actionView.resources.getQuantityString(
              R.plurals.minutes,
              minutes,
              minutes
          )
        }
        CUSTOM_COUNTDOWN -> getString(R.string.dialog_snooze_menu_option_custom_title)
        CURRENT_MARKER_END -> getString(R.string.dialog_snooze_menu_option_to_track_end_title)
        SnoozeOptionType.NEXT_MARKER_END -> getString(R.string.dialog_snooze_menu_option_to_next_track_end_title)
      }
      actionView.titleText = title
      // Only the marker-end options can show a check mark, when they equal the current state under
      // ==; countdown options never show one.
      val shouldBeChecked = when (it.type) {
        SnoozeOptionType.CURRENT_MARKER_END, SnoozeOptionType.NEXT_MARKER_END -> it == currentOption
        else -> false
      }
      actionView.iconResId = if (shouldBeChecked) R.drawable.vic_check else 0
      actionView.iconTintResId = R.color.themed_accent
      actionView.clicks()
          .bindNext { _ -> applySnoozeOption(it) }
      // Countdown types go into one container and marker-end types into the other, which keeps the
      // list order inside each container.
      when (it.type) {
        PREDEFINED_COUNTDOWN,
        CUSTOM_COUNTDOWN -> {
          requireView().findViewById<LinearLayout>(ViewIds.countdownOptionsRoot)
              .addView(actionView)
        }
        SnoozeOptionType.CURRENT_MARKER_END,
        SnoozeOptionType.NEXT_MARKER_END -> {
          requireView().findViewById<LinearLayout>(ViewIds.chapterOptionsRoot)
              .addView(actionView)
        }
      }
    }

    // The reset entry is hidden when there is no current snooze state.
    val resetActionView = requireView().findViewById<ActionView>(ViewIds.resetActionView)
        .also { it.setVisible(currentOption != null) }
    resetActionView.clicks()
        .bindNext { resetSnooze() }
  }

}
