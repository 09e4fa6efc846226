/*
 * Maps each Wi-Fi download policy to a display string resource and a stored-value string resource,
 * converting to and from the stored string.
 */
package com.elnetec.source.notification.type

import android.content.Context
import com.elnetec.lite.R

enum class WifiDownloadPolicy(val entryStringRes: Int,
                              val entryValueStringRes: Int) {
  WHEN_DOWNLOADING_AND_STREAMING(
      R.string.pref_download_wait_for_wifi_downloading_and_streaming_entry,
      R.string.pref_download_wait_for_wifi_downloading_and_streaming_entry_value),
  WHEN_DOWNLOADING(
      R.string.pref_download_wait_for_wifi_downloading_entry,
      R.string.pref_download_wait_for_wifi_downloading_entry_value),
  NEVER(
      R.string.pref_download_wait_for_wifi_never_entry,
      R.string.pref_download_wait_for_wifi_never_entry_value);

  /**
   * The stored form is the resolved string of entryValueStringRes, so it follows the Context's
   * resources.
   */
  fun serialize(c: Context): String = c.getString(entryValueStringRes)

  companion object {
    // Compares serialized with each constant's resolved value in declaration order and returns the
    // first match.
    fun deserialize(c: Context, serialized: String): WifiDownloadPolicy {
      values().forEach {
        it.takeIf { c.getString(it.entryValueStringRes) == serialized }?.let { return it }
      }
      // Any unmatched string, such as a value no constant resolves to, falls back to
      // WHEN_DOWNLOADING rather than failing.
      return WHEN_DOWNLOADING
    }
  }
}
