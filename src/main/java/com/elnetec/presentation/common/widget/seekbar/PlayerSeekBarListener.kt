/*
 * Receives user seek gestures and time-label taps from PlayerSeekBar.
 */
package com.elnetec.presentation.common.widget.seekbar

interface PlayerSeekBarListener {
  fun onSeekStarted(progress: Int, max: Int)

  fun onSeekProgress(progress: Int, max: Int)

  fun onSeekStopped(progress: Int)

  fun onTimeClicked()
}
