/*
 * Builds CastPlayer objects for Dagger from eleven injected providers. The constructor or the
 * static create method stores the providers. Each get call resolves every provider once and passes
 * the values, in a fixed order, to newInstance. newInstance calls the CastPlayer constructor
 * directly. Field and parameter names do not match their types; the position in the argument list
 * is what decides which value goes to which constructor parameter.
 */
package com.elnetec.domain.feature.cast;

import com.elnetec.cache.store.TokenStore;
import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.playback.PlaybackEventReporter;
import com.elnetec.domain.feature.playback.PlayerPreset;
import com.elnetec.domain.feature.playback.WakeLockController;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.RelayBase.TokenRelay;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.source.relay.StateRelay.DisabledFlagRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastPresenterFactory implements Factory<CastPlayer> {
    private final Provider<NotificationEvents> settingsProvider;
    private final Provider<PlaybackStateRelay> analyticsTracker;
    private final Provider<PlayerPreset> playbackController;
    private final Provider<CastConnection> castSession;
    private final Provider<PlayStateManager> playbackStatusProvider;
    private final Provider<DisabledFlagRelay> repository;
    private final Provider<TokenStore> scheduler;
    private final Provider<String> deviceId;
    private final Provider<PlaybackEventReporter> mediaSource;
    private final Provider<WakeLockController> queueProvider;
    private final Provider<TokenRelay> networkClient;

    /**
     * Only stores the providers. Nothing is resolved until get is called, so building the factory
     * does not build any dependency.
     */
    public CastPresenterFactory(Provider<NotificationEvents> settingsProvider, Provider<PlaybackStateRelay> analyticsTracker, Provider<PlayerPreset> playbackController, Provider<CastConnection> castSession, Provider<PlayStateManager> playbackStatusProvider, Provider<DisabledFlagRelay> repository, Provider<TokenStore> scheduler, Provider<String> deviceId, Provider<PlaybackEventReporter> mediaSource, Provider<WakeLockController> queueProvider, Provider<TokenRelay> networkClient) {
        this.settingsProvider = settingsProvider;
        this.analyticsTracker = analyticsTracker;
        this.playbackController = playbackController;
        this.castSession = castSession;
        this.playbackStatusProvider = playbackStatusProvider;
        this.repository = repository;
        this.scheduler = scheduler;
        this.deviceId = deviceId;
        this.mediaSource = mediaSource;
        this.queueProvider = queueProvider;
        this.networkClient = networkClient;
    }

    /**
     * Static entry point with the same eleven-provider signature as the constructor, in the same
     * order.
     */
    public static CastPresenterFactory create(Provider<NotificationEvents> settingsProvider, Provider<PlaybackStateRelay> analyticsTracker, Provider<PlayerPreset> playbackController, Provider<CastConnection> castSession, Provider<PlayStateManager> playbackStatusProvider, Provider<DisabledFlagRelay> repository, Provider<TokenStore> scheduler, Provider<String> deviceId, Provider<PlaybackEventReporter> mediaSource, Provider<WakeLockController> queueProvider, Provider<TokenRelay> networkClient) {
        return new CastPresenterFactory(settingsProvider, analyticsTracker, playbackController, castSession, playbackStatusProvider, repository, scheduler, deviceId, mediaSource, queueProvider, networkClient);
    }

    /**
     * Creates the player from already-resolved values. The argument order must stay the same as
     * the CastPlayer constructor's parameter order, because several parameters could be swapped by
     * mistake only if their types match.
     */
    public static CastPlayer newInstance(NotificationEvents settingsProvider, PlaybackStateRelay analyticsTracker, PlayerPreset playbackController, CastConnection castSession, PlayStateManager playbackStatusProvider, DisabledFlagRelay repository, TokenStore scheduler, String deviceId, PlaybackEventReporter mediaSource, WakeLockController queueProvider, TokenRelay networkClient) {
        return new CastPlayer(settingsProvider, analyticsTracker, playbackController, castSession, playbackStatusProvider, repository, scheduler, deviceId, mediaSource, queueProvider, networkClient);
    }

    @Override
    public CastPlayer get() {
        // Calls each provider once per get. Whether the same dependency instances are shared
        // across calls depends on how each provider is scoped.
        return newInstance(settingsProvider.get(), analyticsTracker.get(), playbackController.get(), castSession.get(), playbackStatusProvider.get(), repository.get(), scheduler.get(), deviceId.get(), mediaSource.get(), queueProvider.get(), networkClient.get());
    }
}
