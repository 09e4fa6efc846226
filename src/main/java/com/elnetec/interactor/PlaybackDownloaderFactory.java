/*
 * Supplies PlayerEjector instances to Dagger from an ExoDownloadController, a DialogView,
 * PlayerSettings and MediaControls. Nothing is resolved when the factory is built. get asks each
 * Provider for its value and constructs a new PlayerEjector from the four results, so every call
 * gives a separate object.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.domain.feature.playback.exo.download.ExoDownloadController;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackDownloaderFactory implements Factory<PlayerEjector> {
    private final Provider<ExoDownloadController> downloadTask;

    private final Provider<DialogView> playerState;

    private final Provider<PlayerSettings> apiClient;

    private final Provider<MediaControls> playbackEngine;

    public PlaybackDownloaderFactory(Provider<ExoDownloadController> downloadTask, Provider<DialogView> playerState, Provider<PlayerSettings> apiClient, Provider<MediaControls> playbackEngine) {
        this.downloadTask = downloadTask;
        this.playerState = playerState;
        this.apiClient = apiClient;
        this.playbackEngine = playbackEngine;
    }

    public static PlaybackDownloaderFactory create(Provider<ExoDownloadController> downloadTask, Provider<DialogView> playerState, Provider<PlayerSettings> apiClient, Provider<MediaControls> playbackEngine) {
        return new PlaybackDownloaderFactory(downloadTask, playerState, apiClient, playbackEngine);
    }

    /**
     * Shared by get and by direct callers. The parameter order here is the one the PlayerEjector
     * constructor takes.
     */
    public static PlayerEjector newInstance(ExoDownloadController downloadTask, DialogView playerState, PlayerSettings apiClient, MediaControls playbackEngine) {
        return new PlayerEjector(downloadTask, playerState, apiClient, playbackEngine);
    }

    @Override
    public PlayerEjector get() {
        // Resolution runs left to right, so the MediaControls Provider is reached only after the
        // other three have been resolved.
        return newInstance(downloadTask.get(), playerState.get(), apiClient.get(), playbackEngine.get());
    }
}
