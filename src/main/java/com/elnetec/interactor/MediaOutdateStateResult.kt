/*
 * Result holding an audiobook's sync state, its media infos and its overall progress in
 * milliseconds. toString labels the output as GetMediaOutdateStateResult.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfo

data class MediaOutdateStateResult(
  val audiobookId: String,
  val state: MediaSyncState,
  val mediaInfos: List<MediaInfo>,
  val currentOverallProgressInMs: Int
) {
  override fun toString(): String {
    return "GetMediaOutdateStateResult(" +
      "audiobookId=$audiobookId, " +
      "state=$state, " +
      "mediaInfos=$mediaInfos, " +
      "currentOverallProgressInMs=$currentOverallProgressInMs" +
      ")"
  }
}
