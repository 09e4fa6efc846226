/*
 * Defines the contract through which the presenter drives the player controls screen. It extends
 * Mosby's MvpView, and PlayerControlsFragment implements every method by updating widgets. Labels
 * arrive as ready-made strings, and nullable attachment and snooze arguments mean that none is
 * present.
 */
package com.elnetec.presentation.screen.player.controls

import com.elnetec.snooze.SnoozeOption
import com.elnetec.data.memory.entity.Attachment
import com.hannesdorfmann.mosby3.mvp.MvpView

interface PlayerControlsView : MvpView {

    fun setPlaybackProgress(progress: Int, max: Int, buffered: Int)

    fun setSeekPosition(position: Int, max: Int)

    fun setMarkedRanges(ranges: Array<List<kotlin.ranges.ClosedRange<Float>>>)

    fun setTrackTimeMode(trackTimeMode: Boolean)

    fun setSubtitle(subtitleText: String, animate: Boolean)

    fun loadCover(coverImgUrl: String)

    fun setPlaying(isPlaying: Boolean, animate: Boolean)

    fun setBuffering(isBuffering: Boolean)

    fun setPreviousEnabled(enabled: Boolean)

    fun setNextEnabled(enabled: Boolean)

    fun setSpeedHighlighted(isHighlighted: Boolean)

    fun showSpeedLabel(speedLabelText: String)

    /**
     * In the fragment, null hides the attachment panel.
     */
    fun showAttachment(attachment: Attachment?)

    fun setAttachmentProgress(progress: kotlin.ranges.IntRange?)

    fun showJumpBackLabel(jumpBackLabel: String)

    fun showJumpForwardLabel(jumpForwardLabel: String)

    fun showSnoozeTimer(snoozeTimerText: String)

    /**
     * Null is the no-snooze case; a countdown type also reveals the text that showSnoozeTimer
     * sets.
     */
    fun showSnoozeState(snoozeOption: SnoozeOption?)

    fun showMessage(audiobookId: String, alertMessage: String)

}
