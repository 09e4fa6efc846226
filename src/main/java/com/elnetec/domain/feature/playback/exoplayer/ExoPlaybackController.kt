/*
 * Plays a video URL through one shared SimpleExoPlayer inside a PlayerView and turns player state
 * changes into a buffering flag. showPlayerView prepares a looping, cache-backed source only when
 * the URL changes, then mutes and starts playback, while hidePlayerView hides the view and pauses.
 * The listener registered in init and showPlayerView both push into one BehaviorSubject, which
 * observers read without repeats through observeBuffering.
 */
package com.elnetec.domain.feature.playback.exoplayer

import android.net.Uri
import com.elnetec.bundle.hide
import com.elnetec.bundle.show
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Shows a muted, looping video in a PlayerView and reports buffering through observeBuffering().
 */
class ExoPlaybackController(
    private val exoPlayer: SimpleExoPlayer,
    private val cacheDataSourceFactoryForVideo: CacheDataSource.Factory
) : PlayerViewBinder {
    /**
     * Starts at false, so new subscribers get a current flag at once.
     */
    private val bufferingSubject = BehaviorSubject.createDefault(false)

    /**
     * Drops equal consecutive values, such as false after READY followed by IDLE.
     */
    private val buffering = bufferingSubject
        .distinctUntilChanged()

    init {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                val state = when (playbackState) {
                    // Buffering counts only while playback is requested, so a buffer while paused
                    // maps to PAUSED and yields false.
                    Player.STATE_BUFFERING -> if (playWhenReady) PlayerStatus.BUFFERING else PlayerStatus.PAUSED
                    Player.STATE_READY -> if (playWhenReady) PlayerStatus.PLAYING else PlayerStatus.PAUSED
                    Player.STATE_IDLE -> PlayerStatus.IDLE
                    Player.STATE_ENDED -> PlayerStatus.ENDED
                    else -> null
                }
                // States outside the four known ones map to null and push nothing, which keeps the
                // last flag.
                state?.also {
                    Timber.d("onPlayerStateChanged [playbackState: $playbackState] [state: $state]")
                    bufferingSubject.onNext(PlayerStatus.BUFFERING == state)
                }
            }
        })
    }

    private fun prepareSource(
        player: SimpleExoPlayer,
        url: String,
        factory: DataSource.Factory,
        loop: Boolean
    ) {
        val uri = Uri.parse(url)
        val videoSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(uri)
        // Int.MAX_VALUE repeats keep the video looping for as long as it plays.
        val loopingSource = videoSource.let {
            LoopingMediaSource(
                it,
                Int.MAX_VALUE
            )
        }
        player.prepare(if (loop) loopingSource else videoSource)
    }

    private var currentUrl: String? = null

    override fun observeBuffering(): Observable<Boolean> = buffering

    override fun hidePlayerView(playerView: PlayerView) {
        playerView.hide()
        exoPlayer.playWhenReady = false
    }

    override fun showPlayerView(playerView: PlayerView, url: String) {
        // Preparing again would restart the source, so showing the same URL again only resumes it.
        if (currentUrl != url) {
            // Raises the flag right away, before the player reports any state for the new source.
            bufferingSubject.onNext(true)
            exoPlayer.run {
                prepareSource(
                    player = this,
                    url = url,
                    factory = cacheDataSourceFactoryForVideo,
                    loop = true
                )
            }
            currentUrl = url
        }

        exoPlayer.run {
            // Volume 0 keeps the video silent.
            volume = 0f
            exoPlayer.playWhenReady = true
        }
        playerView.player = exoPlayer

        playerView.show()
    }
}
