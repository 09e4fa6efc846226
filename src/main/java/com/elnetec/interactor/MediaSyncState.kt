/*
 * Four states that pair media freshness with the download and progress situation named by each
 * state.
 */
package com.elnetec.interactor

enum class MediaSyncState {
    MEDIA_UP_TO_DATE,
    MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED,
    MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM,
    MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE
}
