/*
 * Maps each headphone double-click action to a display string resource and a stored-value string
 * resource, converting to and from the stored string.
 */
package com.elnetec.source.notification.type

import android.content.Context
import com.elnetec.lite.R

enum class HeadphoneDoubleClickAction(val entryStringRes: Int,
                                      val entryValueStringRes: Int) {
  JUMP_FORWARD(R.string.pref_playback_headphones_button_double_click_action_jump_forward_entry,
      R.string.pref_playback_headphones_button_double_click_action_jump_forward_entry_value),
  JUMP_BACK(R.string.pref_playback_headphones_button_double_click_action_jump_back_entry,
      R.string.pref_playback_headphones_button_double_click_action_jump_back_entry_value);

  /**
   * The stored form is the resolved string of entryValueStringRes, so it depends on the Context's
   * resources.
   */
  fun serialize(c: Context): String = c.getString(entryValueStringRes)

  companion object {
    // Scans the constants in declaration order and returns the first whose resolved value equals
    // serialized. Any string matching none, including an empty one, yields JUMP_FORWARD.
    fun deserialize(c: Context, serialized: String): HeadphoneDoubleClickAction {
      values().forEach {
        it.takeIf { c.getString(it.entryValueStringRes) == serialized }?.let { return it }
      }
      return JUMP_FORWARD
    }
  }
}
