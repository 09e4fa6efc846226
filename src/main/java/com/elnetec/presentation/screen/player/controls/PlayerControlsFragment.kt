/*
 * Implements the player controls screen as the view side of an MVP pair. User input from the seek
 * bar, jump areas and buttons becomes calls on PlayerPresenter, and the presenter pushes state
 * back through the PlayerControlsView methods, each of which sets one group of widgets. The
 * injection component is taken when the fragment is constructed. initViews injects the image
 * loader and settings from that component, and createPresenter draws the presenter from the same
 * one. Listeners are attached in onViewCreated, once the view exists.
 */
package com.elnetec.presentation.screen.player.controls

import android.os.Bundle
import android.view.View
import com.elnetec.App
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.snooze.SnoozeOption
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.RepeatClickListener
import com.elnetec.presentation.common.widget.playpause.PlayPauseView
import com.elnetec.presentation.common.widget.seekbar.PlayerSeekBarListener
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.color
import com.elnetec.bundle.fadeIn
import com.elnetec.bundle.fadeOut
import com.elnetec.bundle.setImageTintWithResId
import com.elnetec.bundle.setProgressRange as setProgressWithAnimation
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_player_controls.*
import kotlinx.android.synthetic.main.view_cover_frame.view.coverImage

class PlayerControlsFragment :
    BaseFragment<FlagParcelable, PlayerControlsView, PlayerPresenter>(),
    PlayerControlsView,
    PlayerSeekBarListener {

    /**
     * Both lateinit fields are filled only by component.inject in initViews; reading either before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var picsLoader: ImageLoader

    @Inject
    lateinit var analytics: PlayerSettings

    private var restored: Boolean = false

    /**
     * Built when the fragment object is constructed, so App.appComponent must already exist by
     * then; this one component both injects the fields and supplies the presenter.
     */
    private val component = App.appComponent.playerControlsScreen()
    private val layoutId: Int = R.layout.fragment_player_controls

    override val layoutRes: Int get() {
        return layoutId
    }

    override fun initViews() {
        component.inject(this)
    }

    override val isTrackingEnabled: Boolean get() {
        return restored
    }

    override fun createPresenter(): PlayerPresenter {
        return component.presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerSeekBar.setListener(this)
        // The jump areas take a touch listener instead of clicks(); RepeatClickListener wraps the
        // presenter call as an OnClickListener.
        jumpBackLayout.setOnTouchListener(RepeatClickListener(400, 200, View.OnClickListener { presenter.onJumpBack() }))
        jumpForwardLayout.setOnTouchListener(RepeatClickListener(400, 200, View.OnClickListener { presenter.onJumpForward() }))
        // Every other control goes through clicks() and bindNext, each routed to a private handler
        // that calls one presenter method.
        playPause.clicks().bindNext { onPlayPauseClicked() }
        snoozeBtn.clicks().bindNext { onSnoozeClicked() }
        speedBtn.clicks().bindNext { onSpeedClicked() }
        previousButton.clicks().bindNext { onPreviousClicked() }
        nextButton.clicks().bindNext { onNextClicked() }
    }

    /**
     * Dragging the seek bar is a three-step sequence: start and progress only update the time
     * display through the presenter, and only onSeekStopped passes the final position on to
     * presenter.onSeek.
     */
    override fun onSeekStarted(position: Int, max: Int) {
        presenter.showTimeLabel(position, max)
    }

    override fun onSeekProgress(position: Int, max: Int) {
        presenter.showPosition(position, max)
    }

    override fun onSeekStopped(position: Int) {
        presenter.onSeek(position)
    }

    override fun onTimeClicked() {
        presenter.onRefresh()
    }

    override fun setPlaybackProgress(progress: Int, max: Int, buffered: Int) {
        playerSeekBar.updateProgress(progress, max, buffered)
    }

    override fun setSeekPosition(position: Int, max: Int) {
        playerSeekBar.setRange(position, max)
    }

    override fun setMarkedRanges(ranges: Array<List<kotlin.ranges.ClosedRange<Float>>>) {
        playerSeekBar.setMarkedRanges(ranges)
    }

    override fun setTrackTimeMode(trackTimeMode: Boolean) {
        playerSeekBar.setTrackTimeMode(trackTimeMode)
    }

    override fun loadCover(coverImgUrl: String) {
        picsLoader.loadToImageView(coverImgUrl, coverFrame.coverImage, ImageStyle.COVER)
        // The play/pause icon colour is set together with the cover load, so it switches to
        // black_a87 only once a cover URL has arrived.
        playPause.setIconsColor(color(R.color.black_a87))
    }

    override fun setPreviousEnabled(enabled: Boolean) {
        previousButton.alpha = if (enabled) 1.0f else 0.2f
    }

    override fun setNextEnabled(enabled: Boolean) {
        // Next is both faded to 0.2 alpha and disabled, so while false, taps no longer reach
        // onNextClicked.
        nextButton.alpha = if (enabled) 1.0f else 0.2f
        nextButton.isEnabled = enabled
    }

    override fun setSubtitle(subtitle: String, animate: Boolean) {
        if (animate) {
            playerSubtitleText.setText(subtitle)
        } else {
            playerSubtitleText.setCurrentText(subtitle)
        }
    }

    override fun showAttachment(attachment: Attachment?) {
        // Null hides the attachment panel with fadeOut. Any non-null value fades it in, loads its
        // image and binds the cover tap to that specific attachment.
        attachmentRoot.run { if (attachment != null) fadeIn() else fadeOut() }
        if (attachment != null) {
            val imageUrl = attachment.imageUrl
            picsLoader.loadToImageView(imageUrl, attachmentImage, ImageStyle.COVER)
            attachmentCoverRoot.clicks().bindNext { presenter.onCoverClick(attachment) }
        }
    }

    override fun setAttachmentProgress(progress: kotlin.ranges.IntRange?) {
        // Passes the range, null included, to the setProgressRange extension, which is imported
        // here under the alias setProgressWithAnimation.
        attachmentProgress.setProgressWithAnimation(progress)
    }

    override fun setPlaying(isPlaying: Boolean, animate: Boolean) {
        // While playing, the button shows the PAUSE state, the action a tap will perform, and the
        // content description is switched to match for accessibility services.
        if (isPlaying) {
            playPause.setState(PlayPauseView.State.PAUSE, animate)
            playPause.contentDescription = getString(R.string.button_pause)
        } else {
            playPause.setState(PlayPauseView.State.PLAY, animate)
            playPause.contentDescription = getString(R.string.button_play)
        }
    }

    override fun setBuffering(isBuffering: Boolean) {
        // Buffering dims play/pause to half alpha but leaves it enabled, so toggling still reaches
        // the presenter.
        bufferWheel.visibility = if (isBuffering) View.VISIBLE else View.GONE
        playPause.alpha = if (isBuffering) 0.5f else 1.0f
    }

    override fun setSpeedHighlighted(isHighlighted: Boolean) {
        // Highlighting tints the speed icon with the accent colour and reveals speedText; the
        // label's text itself comes separately from showSpeedLabel.
        speedBtn.setImageTintWithResId(if (isHighlighted) R.color.themed_accent else R.color.white)
        speedText.visibility = if (isHighlighted) View.VISIBLE else View.GONE
    }

    override fun showSpeedLabel(speedLabelText: String) {
        speedText.text = speedLabelText
    }

    override fun showJumpBackLabel(jumpBackLabel: String) {
        jumpBackText.text = jumpBackLabel
    }

    override fun showJumpForwardLabel(jumpForwardLabel: String) {
        jumpForwardText.text = jumpForwardLabel
    }

    override fun showSnoozeState(snoozeOption: SnoozeOption?) {
        // Any non-null option tints the button, but the text shows only when the option's type is
        // non-null and isCountdown is true. For example, an option whose type is null gets the
        // accent tint with snoozeText GONE.
        snoozeBtn.setImageTintWithResId(if (snoozeOption != null) R.color.themed_accent else R.color.white)
        snoozeText.visibility =
            if (snoozeOption != null && snoozeOption.type?.isCountdown == true) View.VISIBLE else View.GONE
    }

    override fun showSnoozeTimer(snoozeTimerText: String) {
        snoozeText.text = snoozeTimerText
    }

    private fun onNextClicked() {
        presenter.onNextTrack()
    }

    private fun onPreviousClicked() {
        presenter.onPreviousTrack()
    }

    private fun onSpeedClicked() {
        presenter.onOpenPlayerMenu()
    }

    /**
     * The snooze button opens the presenter's details rather than changing snooze state directly,
     * just as the speed button opens the player menu.
     */
    private fun onSnoozeClicked() {
        presenter.onOpenDetails()
    }

    private fun onPlayPauseClicked() {
        presenter.onTogglePlayback()
    }

    /**
     * audiobookId and alertMessage are captured in the close handler, so closing the bar reports
     * this exact alert to markAlertRead.
     */
    override fun showMessage(audiobookId: String, alertMessage: String) {
        messageBarView.message = alertMessage
        messageBarView.show()
        messageBarView.closeClicks()
            .bindNext { presenter.markAlertRead(audiobookId, alertMessage) }
    }
}
