/*
 * Declares a batch-capable query that turns a CreatePlaylistParam into a Playlist.
 */
package com.elnetec.interactor

import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.interactor.base.SingleBatchInteractor

interface PlaybackQuery2 : SingleBatchInteractor<CreatePlaylistParam, Playlist>
