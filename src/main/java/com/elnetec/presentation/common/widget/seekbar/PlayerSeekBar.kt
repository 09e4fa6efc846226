/*
 * Combines a SeekBar and a time label into one view that shows player position and reports user
 * seeks. The player pushes state in through setRange and updateProgress. The seek bar's change
 * callbacks go out through PlayerSeekBarListener, and a MarkedProgressDrawable takes over drawing
 * the seek bar's progress. setRange should come first, because the drawable fraction only updates
 * once max is non-zero.
 */
package com.elnetec.presentation.common.widget.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.elnetec.ViewIds.progressSeekBar
import com.elnetec.ViewIds.timeText
import com.elnetec.bundle.formatProgressLabel
import com.elnetec.lite.R

class PlayerSeekBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

  private val progressDrawable = MarkedProgressDrawable(context)
  private var max: Int = 0
  private var progress: Int = 0
  private var duration: Int = 0
  private var elapsed: Int = 0
  private var tracking = false
  private var trackTimeMode = false

  private var listener: PlayerSeekBarListener? = null

  init {
    inflate(context, R.layout.view_player_seek_bar, this)
    findViewById<SeekBar>(progressSeekBar).setOnSeekBarChangeListener(this)
    findViewById<SeekBar>(progressSeekBar).progressDrawable = progressDrawable
    findViewById<TextView>(timeText).setOnClickListener { listener?.onTimeClicked() }
  }

  /**
   * Skips the update while max is zero, which would otherwise give a non-finite fraction; the
   * drawable keeps its previous fraction.
   */
  private fun updateDrawableFraction(progress: Int) {
    if (max != 0) {
      progressDrawable.fraction = progress.toFloat() / max.toFloat()
    }
  }

  private fun updateTimeText() {
    // In track-time mode the label shows progress against max; otherwise it shows elapsed against
    // duration.
    this.findViewById<TextView>(timeText).text = if (trackTimeMode) {
      formatProgressLabel(progress, max)
    } else {
      formatProgressLabel(elapsed, duration)
    }
  }

  fun updateProgress(rangeIndex: Int, progress: Int, elapsed: Int) {
    this.progressDrawable.rangeIndex = rangeIndex
    this.progress = progress
    this.elapsed = elapsed
    // While the user drags the thumb, incoming player positions are stored but do not move the
    // thumb.
    if (!this.tracking) {
      this.findViewById<SeekBar>(progressSeekBar).progress = progress
    }
    updateDrawableFraction(this.progress)
    updateTimeText()
  }

  fun setRange(max: Int, duration: Int) {
    this.max = max
    this.duration = duration
    this.findViewById<SeekBar>(progressSeekBar).max = max
    updateTimeText()
  }

  override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    // Ignores programmatic changes, such as those from updateProgress, so the listener hears only
    // user seeks.
    if (fromUser) {
      updateDrawableFraction(progress)
      listener?.let { it.onSeekProgress(findViewById<SeekBar>(progressSeekBar).progress, max) }
    }
  }

  override fun onStartTrackingTouch(seekBar: SeekBar) {
    tracking = true
    listener?.onSeekStarted(findViewById<SeekBar>(progressSeekBar).progress, max)
  }

  override fun onStopTrackingTouch(seekBar: SeekBar) {
    tracking = false
    listener?.onSeekStopped(findViewById<SeekBar>(progressSeekBar).progress)
  }

  fun setListener(listener: PlayerSeekBarListener) {
    this.listener = listener
  }

  fun setMarkedRanges(ranges: Array<List<ClosedRange<Float>>>) {
    progressDrawable.markedRanges = ranges
  }

  fun setTrackTimeMode(trackTimeMode: Boolean) {
    this.trackTimeMode = trackTimeMode
    updateTimeText()
  }
}
