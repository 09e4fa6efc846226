package com.elnetec.source.notification.type

/**
 * Source of playback control.
 */
enum class PlaybackControlSource {
  /**
   * Adding a value forces every exhaustive when over this enum to handle it.
   */
  ACTIONS_MENU,
  PLAYER,
  SETTINGS
}
