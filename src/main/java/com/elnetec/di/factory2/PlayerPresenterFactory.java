/*
 * Builds PlaybackSyncManagerImpl objects for Dagger from nine injected providers. The constructor,
 * or the static create, stores one provider per dependency. get resolves all nine and hands them
 * to newInstance, which calls the PlaybackSyncManagerImpl constructor in the same fixed order.
 * Field names are independent of their types, so match arguments by type and position rather than
 * by name.
 */
package com.elnetec.di.factory2;

import com.elnetec.interactor.Navigator;
import com.elnetec.interactor.PlaybackQuery2;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.di.media.MediaOutdateHandler;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.ui.dialog.DialogView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerPresenterFactory implements Factory<PlaybackSyncManagerImpl> {
    private final Provider<NotificationEvents> settings;

    private final Provider<SessionSettings> playbackRepository;

    private final Provider<PlayerSettings> downloadManager;

    private final Provider<MediaControls> playbackService;

    private final Provider<PlaybackStateRelay> analytics;

    private final Provider<PlaybackQuery2> network;

    private final Provider<Navigator> userStore;

    private final Provider<MediaOutdateHandler> navigator;

    private final Provider<DialogView> subscriptionState;

    /**
     * Only stores the providers and resolves none of them, so a provider that fails shows up on
     * get, not here.
     */
    public PlayerPresenterFactory(Provider<NotificationEvents> settings, Provider<SessionSettings> playbackRepository, Provider<PlayerSettings> downloadManager, Provider<MediaControls> playbackService, Provider<PlaybackStateRelay> analytics, Provider<PlaybackQuery2> network, Provider<Navigator> userStore, Provider<MediaOutdateHandler> navigator, Provider<DialogView> subscriptionState) {
        this.settings = settings;
        this.playbackRepository = playbackRepository;
        this.downloadManager = downloadManager;
        this.playbackService = playbackService;
        this.analytics = analytics;
        this.network = network;
        this.userStore = userStore;
        this.navigator = navigator;
        this.subscriptionState = subscriptionState;
    }

    @Override
    public PlaybackSyncManagerImpl get() {
        // Each call resolves every provider again, left to right starting with settings, and
        // builds a fresh PlaybackSyncManagerImpl. Whether the nine dependencies are shared between
        // results depends only on how those providers are scoped.
        return newInstance(settings.get(), playbackRepository.get(), downloadManager.get(), playbackService.get(), analytics.get(), network.get(), userStore.get(), navigator.get(), subscriptionState.get());
    }

    /**
     * Static equivalent of the constructor that returns a new factory on each call, holding the
     * nine providers without resolving any.
     */
    public static PlayerPresenterFactory create(Provider<NotificationEvents> settings, Provider<SessionSettings> playbackRepository, Provider<PlayerSettings> downloadManager, Provider<MediaControls> playbackService, Provider<PlaybackStateRelay> analytics, Provider<PlaybackQuery2> network, Provider<Navigator> userStore, Provider<MediaOutdateHandler> navigator, Provider<DialogView> subscriptionState) {
        return new PlayerPresenterFactory(settings, playbackRepository, downloadManager, playbackService, analytics, network, userStore, navigator, subscriptionState);
    }

    /**
     * Lets callers that already hold the nine values build the object directly, without providers.
     * Its parameter order must stay aligned with the PlaybackSyncManagerImpl constructor.
     */
    public static PlaybackSyncManagerImpl newInstance(NotificationEvents settings, SessionSettings playbackRepository, PlayerSettings downloadManager, MediaControls playbackService, PlaybackStateRelay analytics, PlaybackQuery2 network, Navigator userStore, MediaOutdateHandler navigator, DialogView subscriptionState) {
        return new PlaybackSyncManagerImpl(settings, playbackRepository, downloadManager, playbackService, analytics, network, userStore, navigator, subscriptionState);
    }
}
