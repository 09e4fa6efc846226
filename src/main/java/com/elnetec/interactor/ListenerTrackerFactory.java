/*
 * Supplies DownloadQueueTriggerImpl instances to Dagger from a PlayerSettings, a
 * LicenseRefreshInteractor and a DialogView. The Providers are held unresolved until get, which
 * fetches all three and constructs a new DownloadQueueTriggerImpl every time.
 */
package com.elnetec.interactor;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.ui.dialog.DialogView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerTrackerFactory implements Factory<DownloadQueueTriggerImpl> {
    private final Provider<PlayerSettings> apiClient;

    private final Provider<LicenseRefreshInteractor> profileSource;

    private final Provider<DialogView> playerState;

    public ListenerTrackerFactory(Provider<PlayerSettings> apiClient, Provider<LicenseRefreshInteractor> profileSource, Provider<DialogView> playerState) {
        this.apiClient = apiClient;
        this.profileSource = profileSource;
        this.playerState = playerState;
    }

    public static ListenerTrackerFactory create(Provider<PlayerSettings> apiClient, Provider<LicenseRefreshInteractor> profileSource, Provider<DialogView> playerState) {
        return new ListenerTrackerFactory(apiClient, profileSource, playerState);
    }

    /**
     * Static construction path shared with get. The three values go to the
     * DownloadQueueTriggerImpl constructor in exactly this order.
     */
    public static DownloadQueueTriggerImpl newInstance(PlayerSettings apiClient, LicenseRefreshInteractor profileSource, DialogView playerState) {
        return new DownloadQueueTriggerImpl(apiClient, profileSource, playerState);
    }

    @Override
    public DownloadQueueTriggerImpl get() {
        // Resolved left to right, so PlayerSettings is obtained first.
        return newInstance(apiClient.get(), profileSource.get(), playerState.get());
    }
}
