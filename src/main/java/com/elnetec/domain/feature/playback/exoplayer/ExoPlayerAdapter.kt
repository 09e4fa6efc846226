/*
 * Wraps a SimpleExoPlayer behind PlayerController. load builds a media source for each
 * PlaybackSource kind through the factory, prepares the player with it and records the request.
 * Player callbacks push into three PublishSubjects: raw states become PlayerStatus values, which
 * feed the buffering, paused and ended streams; errors are mapped together with the recorded
 * request; audio session ids pass straight through. The subjects do not replay, so observers only
 * receive events emitted after they subscribe.
 */
package com.elnetec.domain.feature.playback.exoplayer

import com.elnetec.domain.feature.playback.exo.exception.PlayerException
import com.elnetec.domain.feature.playback.request.PlaybackSource
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import com.elnetec.logging.AppLog

class ExoPlayerAdapter(
    private val player: SimpleExoPlayer,
    private val mediaSourceFactory: MediaSourceFactory,
    private val exceptionRecognizer: PlayerExceptionMapper
) : PlayerController {

    /**
     * Shared source for the buffering, pause and ended streams, so each observed stream sees the
     * same status sequence.
     */
    private val stateSubject: PublishSubject<PlayerStatus> = PublishSubject.create()
    private val errorSubject = PublishSubject.create<PlayerException>()
    private val audioSessionSubject = PublishSubject.create<Int>()
    private val bufferingEvents: Observable<Boolean>
    private val pauseEvents: Observable<Unit>
    private val endedEvents: Observable<Unit>
    private val errors: Observable<PlayerException>
    private val audioSessionIds: Observable<Int>

    private var currentRequest: PlaybackSource? = null

    init {
        player.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // In the BUFFERING and READY states, playWhenReady decides between an active
                // status and PAUSED. For example, BUFFERING with playWhenReady false yields PAUSED
                // and so also fires observePaused. Unrecognised states map to null and emit
                // nothing.
                val status = when (playbackState) {
                    Player.STATE_IDLE -> PlayerStatus.IDLE
                    Player.STATE_BUFFERING -> if (playWhenReady) {
                        PlayerStatus.BUFFERING
                    } else {
                        PlayerStatus.PAUSED
                    }
                    Player.STATE_READY -> if (playWhenReady) {
                        PlayerStatus.PLAYING
                    } else {
                        PlayerStatus.PAUSED
                    }
                    Player.STATE_ENDED -> PlayerStatus.ENDED
                    else -> null
                }
                if (status != null) {
                    if (AppLog.trees().size > 0) {
                        AppLog.debug("onPlayerStateChanged [playbackState: $playbackState] [state: $status]")
                    }
                    stateSubject.onNext(status)
                }
            }
        })
        player.addListener(object : Player.Listener {
            override fun onPlayerError(exoError: ExoPlaybackException) {
                // The recorded request is passed with the error so the mapper can take the source
                // kind into account.
                errorSubject.onNext(exceptionRecognizer.mapException(currentRequest!!, exoError))
            }
        })
        player.addAnalyticsListener(object : AnalyticsListener {
            override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
                audioSessionSubject.onNext(audioSessionId)
            }
        })
        // Emits true for every BUFFERING status and false for any other status, repeats included.
        // For example, PAUSED then PLAYING gives false twice.
        bufferingEvents = stateSubject
            .map(BufferingStateMapper)
        pauseEvents = stateSubject
            .filter(PausedStateFilter)
            .map(PausedToUnitMapper)
        // the end of playback is only reported while playback was requested
        endedEvents = stateSubject
            .filter { it == PlayerStatus.ENDED && playWhenReady }
            .map(EndedToUnitMapper)
        errors = errorSubject
        audioSessionIds = audioSessionSubject
    }

    /**
     * Starts from the player's value at construction. Reads return the last value set through this
     * property and do not re-query the player.
     */
    override var playWhenReady: Boolean = player.playWhenReady
        set(value) {
            field = value
            player.playWhenReady = value
        }

    override fun setSkipSilenceEnabled(enabled: Boolean) {
        player.skipSilenceEnabled = enabled
    }

    override var volume: Float = player.volume
        set(value) {
            field = value
            player.volume = value
        }

    override val audioSessionId: Int
        get() = player.audioSessionId

    override val isStreaming: Boolean
        get() = currentRequest?.isOnline() ?: false

    /**
     * The player's position in milliseconds, narrowed to Int to match the interface.
     */
    override val currentPosition: Int
        get() = player.currentPosition.toInt()

    override fun load(playRequest: PlaybackSource) {
        if (AppLog.trees().size > 0) {
            AppLog.debug("prepare [playRequest $playRequest]")
        }
        // The when covers every PlaybackSource subtype listed, each choosing its own factory
        // method. The DASH Widevine kinds also pass the key id and the offline license key set id.
        val source = when(playRequest) {
            is PlaybackSource.Online -> mediaSourceFactory.createProgressiveSource(playRequest.expirableUrl.url)
            is PlaybackSource.Offline -> mediaSourceFactory.createDownloadSource(playRequest.downloadRequest)
            is PlaybackSource.OfflineLegacy -> mediaSourceFactory.createFileSource(playRequest.legacyFile)
            is PlaybackSource.OnlineDashUnencrypted -> mediaSourceFactory.createDashSource(playRequest.manifestUrl)
            is PlaybackSource.OfflineDashUnencrypted -> mediaSourceFactory.createDownloadDrmSource(playRequest.downloadRequest)
            is PlaybackSource.OnlineDashWidevine -> mediaSourceFactory.createDrmDashSource(playRequest.manifestUrl, playRequest.keyId, playRequest.offlineLicenseKeySetId)
            is PlaybackSource.OfflineDashWidevine -> mediaSourceFactory.createOfflineDrmSource(playRequest.downloadRequest, playRequest.keyId, playRequest.offlineLicenseKeySetId)
        }
        player.prepare(source)
        // Recorded only after prepare, so isStreaming and error mapping use the most recently
        // loaded request.
        currentRequest = playRequest
    }

    override fun observeBuffering(): Observable<Boolean> = bufferingEvents

    override fun setPlaybackSpeed(speed: Float) {
        // The second argument, pitch, stays at 1, so changing the speed does not change the pitch.
        player.playbackParameters = PlaybackParameters(speed, 1f)
    }

    override fun seekTo(positionMillis: Int) {
        player.seekTo(positionMillis.toLong())
    }

    override fun observePaused(): Observable<Unit> = pauseEvents

    override fun observeAudioSessionId(): Observable<Int> = audioSessionIds

    override fun observeEnded(): Observable<Unit> = endedEvents

    override fun observeError(): Observable<PlayerException> = errors

    /**
     * The stateless mapper and filter objects are shared singletons, so no new lambda instance is
     * created per stream.
     */
    private object BufferingStateMapper : Function<PlayerStatus, Boolean> {
        override fun apply(t: PlayerStatus): Boolean {
            return t == PlayerStatus.BUFFERING
        }
    }

    private object PausedStateFilter : Predicate<PlayerStatus> {
        override fun test(t: PlayerStatus): Boolean {
            return t == PlayerStatus.PAUSED
        }
    }

    private object PausedToUnitMapper : Function<PlayerStatus, Unit> {
        override fun apply(t: PlayerStatus) = Unit
    }

    private object EndedToUnitMapper : Function<PlayerStatus, Unit> {
        override fun apply(t: PlayerStatus) = Unit
    }
}
