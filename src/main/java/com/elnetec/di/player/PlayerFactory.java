/*
 * Assembles AttachmentPlaybackPresenter objects from eight providers. get() resolves seven of them
 * at once, in the constructor's argument order. The MediaPlayer provider is instead wrapped with
 * DoubleCheck.lazy, so the presenter receives a Lazy<MediaPlayer>. No MediaPlayer is requested
 * until the presenter first calls get() on that Lazy, and later calls return the same player.
 * create() builds the factory, and newInstance lets callers pass values they have already
 * resolved, including a Lazy of their own.
 */
package com.elnetec.di.player;

import android.media.MediaPlayer;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.interactor.AttachmentsQuery;
import com.elnetec.app.lifecycle.ForegroundState;
import com.elnetec.notification.AttachmentNotificationFactory;
import com.elnetec.notification.NotificationManagerWrapper;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerFactory implements Factory<AttachmentPlaybackPresenter> {
    /**
     * Go by the types rather than the field names: this gives AttachmentsQuery,
     * errorReporterProvider PlayerSettings, playerListenerProvider AttachmentNotificationFactory,
     * playerControlsProvider NotificationManagerWrapper, downloadManagerProvider
     * PlaybackStateRelay and sleepTimerProvider ForegroundState.
     */
    private final Provider<AttachmentsQuery> playbackTimerProvider;

    private final Provider<NotificationEvents> playbackSessionProvider;

    private final Provider<PlayerSettings> errorReporterProvider;

    private final Provider<AttachmentNotificationFactory> playerListenerProvider;

    private final Provider<NotificationManagerWrapper> playerControlsProvider;

    private final Provider<PlaybackStateRelay> downloadManagerProvider;

    private final Provider<MediaPlayer> mediaPlayerProvider;

    private final Provider<ForegroundState> sleepTimerProvider;

    /**
     * Arguments arrive in the presenter constructor's order, not field order. All eight provider
     * types differ, so swapping two arguments would not compile.
     */
    public PlayerFactory(Provider<NotificationEvents> playbackSessionProvider, Provider<PlaybackStateRelay> downloadManagerProvider, Provider<AttachmentsQuery> playbackTimerProvider, Provider<AttachmentNotificationFactory> playerListenerProvider, Provider<NotificationManagerWrapper> playerControlsProvider, Provider<ForegroundState> sleepTimerProvider, Provider<MediaPlayer> mediaPlayerProvider, Provider<PlayerSettings> errorReporterProvider) {
        this.playbackSessionProvider = playbackSessionProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.playbackTimerProvider = playbackTimerProvider;
        this.playerListenerProvider = playerListenerProvider;
        this.playerControlsProvider = playerControlsProvider;
        this.sleepTimerProvider = sleepTimerProvider;
        this.mediaPlayerProvider = mediaPlayerProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    public static PlayerFactory create(Provider<NotificationEvents> playbackSessionProvider, Provider<PlaybackStateRelay> downloadManagerProvider, Provider<AttachmentsQuery> playbackTimerProvider, Provider<AttachmentNotificationFactory> playerListenerProvider, Provider<NotificationManagerWrapper> playerControlsProvider, Provider<ForegroundState> sleepTimerProvider, Provider<MediaPlayer> mediaPlayerProvider, Provider<PlayerSettings> errorReporterProvider) {
        return new PlayerFactory(playbackSessionProvider, downloadManagerProvider, playbackTimerProvider, playerListenerProvider, playerControlsProvider, sleepTimerProvider, mediaPlayerProvider, errorReporterProvider);
    }

    /**
     * Takes Lazy<MediaPlayer> rather than a MediaPlayer, so the presenter decides when the player
     * is obtained.
     */
    public static AttachmentPlaybackPresenter newInstance(NotificationEvents playbackSession, PlaybackStateRelay downloadManager, AttachmentsQuery playbackTimer, AttachmentNotificationFactory playerListener, NotificationManagerWrapper playerControls, ForegroundState sleepTimer, Lazy<MediaPlayer> mediaPlayer, PlayerSettings errorReporter) {
        return new AttachmentPlaybackPresenter(playbackSession, downloadManager, playbackTimer, playerListener, playerControls, sleepTimer, mediaPlayer, errorReporter);
    }

    @Override
    public AttachmentPlaybackPresenter get() {
        // DoubleCheck.lazy defers the MediaPlayer provider until first use, calls it at most once
        // through that Lazy and reuses the result; the other seven providers are called here.
        return newInstance(playbackSessionProvider.get(), downloadManagerProvider.get(), playbackTimerProvider.get(), playerListenerProvider.get(), playerControlsProvider.get(), sleepTimerProvider.get(), DoubleCheck.lazy(mediaPlayerProvider), errorReporterProvider.get());
    }
}
