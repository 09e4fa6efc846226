/*
 * Records listening spans. reportStart opens one in-memory Marker. reportStop saves the span so
 * far as unfinished and keeps the marker. reportError saves it as finished and clears the marker.
 * Each save is sent through the use case and run with the imported execute extension on the
 * notification events object, and all three report methods share currentMarker.
 */
package com.elnetec.domain.feature.playback.autoplay

import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.cache.store.PlaybackTimeDao
import com.elnetec.data.memory.entity.PlaybackTime
import com.elnetec.data.memory.entity.enums.SyncState
import com.elnetec.domain.feature.playback.PlaybackEventReporter
import com.elnetec.interactor.ContentUseCase
import com.elnetec.interactor.SavePlaybackTimeParam
import com.elnetec.source.notification.NotificationEvents
import timber.log.Timber

/**
 * Tracks playback spans between start and stop reports and persists them.
 *
 * Spans left unfinished by a previous session are marked as finished on creation.
 */
class PlaybackTimeTracker(
    private val schedulersProvider: NotificationEvents,
    private val savePlaybackTimeInteractor: ContentUseCase,
    private val playbackTimeStore: PlaybackTimeDao
) : PlaybackEventReporter {

    /**
     * Null means no span is open, so stop and error reports do nothing; a new reportStart simply
     * replaces any open marker.
     */
    private var currentMarker: Marker? = null

    init {
        recoverUnfinished()
    }

    private fun savePlaybackTime(audiobookId: String, startedAtInMs: Int, stoppedAtInMs: Int, mediaVersion: String, isUnfinished: Boolean) {
        if (Timber.forest().size > 0) Timber.v("savePlaybackTime [audiobookId $audiobookId] [startedAtInMs $startedAtInMs] [stoppedAtInMs $stoppedAtInMs] [mediaVersion $mediaVersion] [isUnfinished $isUnfinished]")

        // Positions arrive in milliseconds and are stored as whole seconds by integer division, so
        // 65999 ms becomes 65; each row is saved as UNSYNCED_UPDATED.
        savePlaybackTimeInteractor.execute(SavePlaybackTimeParam(
            PlaybackTime(audiobookId,
                startedAtInMs / 1000,
                stoppedAtInMs / 1000,
                mediaVersion,
                isUnfinished,
                SyncState.UNSYNCED_UPDATED))
        ).executeCompletable(schedulersProvider)
    }

    private fun recoverUnfinished() {
        // The loaded entities are changed in place and all passed together to create, rather than
        // saved one by one through execute.
        playbackTimeStore.getAll().filter { it.isUnfinished }
            .map {
                it.isUnfinished = false
                SavePlaybackTimeParam(it)
            }
            .run {
                savePlaybackTimeInteractor.create(this).executeCompletable(schedulersProvider)
            }
    }

    override fun reportStart(audiobookId: String, startedAtInMs: Int, mediaVersion: String) {
        if (Timber.forest().size > 0) Timber.d("start [audiobookId $audiobookId] [startedAtInMs $startedAtInMs] [mediaVersion $mediaVersion]")

        currentMarker = Marker(
            audiobookId = audiobookId,
            positionInMs = startedAtInMs,
            mediaVersion = mediaVersion)
    }

    override fun reportStop(audiobookId: String, nowAtInMs: Int, mediaVersion: String) {
        if (Timber.forest().size > 0) Timber.d("update [audiobookId $audiobookId] [nowAtInMs $nowAtInMs] [mediaVersion $mediaVersion]")

        // A report that fails matches returns without saving and leaves the marker in place, so a
        // later stop can still record the span from the same start.
        val marker = currentMarker?.apply {
            if (!matches(audiobookId, nowAtInMs, mediaVersion)) return
        } ?: return

        if (Timber.forest().size > 0) Timber.d("update [length: ${nowAtInMs - marker.positionInMs}ms]")

        // Stops do not move the start, so each one saves a longer span: start at 10000 ms, then
        // stops at 20000 and 30000 save 10–20 s and 10–30 s.
        savePlaybackTime(marker.audiobookId, marker.positionInMs, nowAtInMs, marker.mediaVersion, true)
    }

    override fun reportError(audiobookId: String, stoppedAtInMs: Int, mediaVersion: String) {
        if (Timber.forest().size > 0) Timber.d("stop [audiobookId $audiobookId] [stoppedAtInMs $stoppedAtInMs] [mediaVersion $mediaVersion]")

        val marker = currentMarker?.apply {
            // Unlike reportStop, a mismatch here drops the marker, so nothing is saved for that
            // span.
            if (!matches(audiobookId, stoppedAtInMs, mediaVersion)) {
                if (Timber.forest().size > 0) Timber.d("stop ignored")

                currentMarker = null
                return
            }
        } ?: return

        if (Timber.forest().size > 0) Timber.d("stop [length: ${stoppedAtInMs - marker.positionInMs}ms]")

        savePlaybackTime(marker.audiobookId, marker.positionInMs, stoppedAtInMs, marker.mediaVersion, false)
        currentMarker = null
    }

    /**
     * Holds the start of the open span, kept until reportError or the next reportStart replaces
     * it.
     */
    data class Marker(val audiobookId: String, val positionInMs: Int, val mediaVersion: String) {

        // A span counts only if it lasts at least 5 seconds on the same audiobook and media version.
        fun matches(audiobookId: String, nowAtInMs: Int, mediaVersion: String): Boolean {

            // With a marker at 10000 ms, a report at 14999 fails and one at 15000 passes; any
            // report at or before the start fails.
            if (nowAtInMs > positionInMs && nowAtInMs - positionInMs >= 5000) {
                if (audiobookId == this.audiobookId) {
                    if (mediaVersion == this.mediaVersion) {
                        return true
                    }
                }
            }

            return false
        }
    }
}
