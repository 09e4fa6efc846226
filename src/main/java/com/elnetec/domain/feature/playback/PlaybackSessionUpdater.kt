/*
 * Mirrors the current playlist into a MediaSessionCompat so that system controls show the right
 * state, text and cover. A playback-state update picks one of two reusable builders, depending on
 * whether the connectivity checker reports a connection. It stamps the state, marker offset and
 * speed on that builder and publishes the result. A metadata update also republishes the playback
 * state. It then rewrites the text metadata only when the marker index, or the book's title,
 * author or cover URL, differs from the last published values. The cover is loaded asynchronously,
 * and a small state machine keeps a new load from starting while one is running or has already
 * succeeded for the current part.
 */
package com.elnetec.domain.feature.playback

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.app.provider.DisplayHelper
import com.elnetec.domain.feature.playback.connectivity.ConnectivityChecker
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.lite.R
import timber.log.Timber

class PlaybackSessionUpdater(
    private val context: Context,
    private val picsLoader: ImageLoader,
    private val playStateManager: PlayStateManager,
    private val playerPreset: PlayerPreset,
    private val autoConnectionStateProvider: ConnectivityChecker,
    private val mediaSession: MediaSessionCompat
) : PlaylistUpdater {

    /**
     * NONE allows a new cover load, LOADING blocks duplicate requests while one is in flight, and
     * LOADED stops further loads until the part changes.
     */
    enum class ArtLoadState {
        NONE,
        LOADING,
        LOADED,
    }

    /**
     * lastBookKey starts as null and never equals a list, so the first updateMetadata always
     * counts as a part change and publishes the full metadata.
     */
    @Volatile
    private var lastPartIndex = -1

    @Volatile
    private var lastBookKey: List<Any?>? = null

    /**
     * These fields are volatile so that writes made inside the image loader's callbacks are
     * visible to later calls on other threads.
     */
    @Volatile
    private var loadState: ArtLoadState =
        ArtLoadState.NONE

    /**
     * One builder is shared across calls, and keys set earlier stay in it, including the cover
     * bitmaps. A new part is therefore published with the previous cover until its own art
     * arrives.
     */
    private val metadataBuilder =
        MediaMetadataCompat.Builder()

    // stop, pause, play, rewind, skip to previous/next, fast forward, seek, play/pause, play from media id/search
    private val deviceStateBuilder =
        PlaybackStateCompat.Builder()
            .setActions(3967L)

    // stop, pause, play, seek, play/pause, play from media id/search
    private val autoStateBuilder =
        PlaybackStateCompat.Builder()
            .setActions(3847L)
    .addCustomAction(
            "android_auto_jump_back",
            context.getString(R.string.button_rewind),
            R.drawable.vic_undo
        ).addCustomAction(
            "android_auto_jump_forward",
            context.getString(R.string.button_fast_forward),
            R.drawable.vic_redo
        )
    .addCustomAction(
            "android_auto_previous",
            context.getString(R.string.button_previous_marker),
            R.drawable.vic_navigate_before
        )
    .addCustomAction(
            "android_auto_next",
            context.getString(R.string.button_next_marker),
            R.drawable.vic_navigate_next
        )

    override suspend fun updatePlaybackState(state: Int, playlist: Playlist?) {
        if (Timber.forest().size > 0)
            Timber.v("updatePlaybackState [state $state]")

        // Example: with no playlist the position is reported as -1, and with a marker offset of
        // 90000 ms it is 90000. The shared builder keeps only the latest setState.
        currentStateBuilder()
            .setState(
                state,
                playlist?.currentMarkerOffsetInMs?.toLong() ?: -1,
                playerPreset.playbackSpeed
            )
            .publishPlaybackState()
    }

    override suspend fun updateMetadata(playlist: Playlist) {
        // The key is compared by list equality, so a change to any one of title, author or cover
        // URL counts as a new book even when the marker index stays the same.
        val bookKey =
            listOf(playlist.title, playlist.author, playlist.coverImgUrl)
        val partChanged =
            lastPartIndex !=
                playlist.currentMarker.index ||
                lastBookKey != bookKey
        val position =
            playlist.currentMarkerOffsetInMs.toLong()
        // The state is taken from the state manager rather than passed in, so a metadata refresh
        // republishes whatever state is current, together with a fresh position.
        val currPlayState =
            playStateManager
                .getPlaybackState()
                .playbackStateCompat
        if (Timber.forest().size > 0)
            Timber.v(
                "updateMetadata " +
                    "[partChanged $partChanged] " +
                    "[currPlayState $currPlayState] " +
                    "[position $position]"
            )

        val albumName =
            playlist.title
        val markerTitle =
            playlist.currentMarker.title
        val author =
            playlist.author

        // The playback state is published on every call, not just on part changes, so the
        // session's position follows the marker offset at each refresh.
        currentStateBuilder()
            .setState(
                currPlayState,
                position,
                playerPreset.playbackSpeed
            )
            .publishPlaybackState()

        if (partChanged) {
            if (Timber.forest().size > 0)
                Timber.v(
                    "updateMetadata part changed " +
                        playlist.currentMarker.title
                )

            // Resetting the load state here makes the block below fetch the cover again for every
            // new part, even within the same book.
            loadState =
                ArtLoadState.NONE

            // Track numbers are one-based: marker index 0 is published as track 1 of markerCount.
            metadataBuilder.putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                playlist.currentMarker.durationInMs.toLong()
            )
                .putLong(
                    MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER,
                    playlist.currentMarker.index + 1L
                )
                .putLong(
                    MediaMetadataCompat.METADATA_KEY_NUM_TRACKS,
                    playlist.markerCount.toLong()
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_TITLE,
                    markerTitle
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM,
                    albumName
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST,
                    author
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ARTIST,
                    author
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_AUTHOR,
                    author
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_COMPOSER,
                    author
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_GENRE,
                    "Audiobook"
                )
                .publishMetadata()

            // These values are recorded only after publishing, so the next call compares against
            // what the session actually shows.
            lastPartIndex = playlist.currentMarker.index
            lastBookKey = bookKey
        }

        // A failed load sets the state back to NONE, so the next updateMetadata retries. A load in
        // progress or already finished suppresses new requests.
        if (loadState ==
            ArtLoadState.NONE
        ) {
            if (Timber.forest().size > 0)
                Timber.v(
                    "updateMetadata bitmap load..."
                )

            loadState =
                ArtLoadState.LOADING

            // The cover is requested at 200 dp, converted to pixels for the current display
            // density.
            val iconSize =
                DisplayHelper
                    .dpToPixels(
                        context,
                        200
                    )

            picsLoader.loadCoverToBitmap(
                playlist.coverImgUrl,
                iconSize,
                { bitmap ->
                    if (Timber.forest().size > 0)
                        Timber.v(
                            "updateMetadata bitmap load success"
                        )

                    updateMetadataBitmap(
                        bitmap
                    )

                    loadState =
                        ArtLoadState.LOADED
                },
                {
                    if (Timber.forest().size > 0)
                        Timber.v(
                            "updateMetadata bitmap load fail"
                        )

                    loadState =
                        ArtLoadState.NONE
                }
            )
        }
    }

    /**
     * @return Returns playback states builder.
     */
    internal fun currentStateBuilder(): PlaybackStateCompat.Builder {
        // Only the auto builder carries the four custom jump and marker actions. The action set
        // that gets published therefore follows the connectivity checker at each call.
        return when (autoConnectionStateProvider.isConnected()) {
            true -> autoStateBuilder
            else -> deviceStateBuilder
        }
    }

    private fun MediaMetadataCompat.Builder.publishMetadata() {
        mediaSession.setMetadata(
            this.build()
        )
    }

    private fun PlaybackStateCompat.Builder.publishPlaybackState() {
        mediaSession.setPlaybackState(
            this.build()
        )
    }

    private fun updateMetadataBitmap(bitmap: Bitmap) {
        if (Timber.forest().size > 0)
            Timber.v("updateWithBitmap")

        // The same bitmap is written under both art keys and the whole builder is republished, so
        // the current part's text goes out again along with the art.
        metadataBuilder.putBitmap(
            MediaMetadataCompat.METADATA_KEY_ART,
            bitmap
        )
            .putBitmap(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                bitmap
            )
            .publishMetadata()
    }
}
