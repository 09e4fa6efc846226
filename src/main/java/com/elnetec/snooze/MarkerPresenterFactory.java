/*
 * Supplies SnoozePresenter objects to Dagger, built from NotificationEvents, a PlaybackStateRelay,
 * MediaControls, a PlayStateManager and an AppTracker. get() resolves the five providers and
 * passes them to the static provideSnoozePresenter, which calls the constructor, so every call
 * returns a new presenter. The constructor, create and provideSnoozePresenter share one parameter
 * order, and it differs from the field declarations.
 */
package com.elnetec.snooze;

import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.analytics.AppTracker;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.domain.feature.playback.PlayStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarkerPresenterFactory implements Factory<SnoozePresenter> {
    private final Provider<NotificationEvents> deviceProvider;
    /**
     * Supplies the MediaControls, the presenter's third argument.
     */
    private final Provider<MediaControls> playbackProvider;
    /**
     * Supplies the AppTracker, which is passed last.
     */
    private final Provider<AppTracker> stateProvider;

    /**
     * Supplies the PlaybackStateRelay, the presenter's second argument.
     */
    private final Provider<PlaybackStateRelay> dataProvider;
    /**
     * Supplies the PlayStateManager, the presenter's fourth argument.
     */
    private final Provider<PlayStateManager> sleepTimerProvider;

    public MarkerPresenterFactory(Provider<NotificationEvents> deviceProvider, Provider<PlaybackStateRelay> dataProvider, Provider<MediaControls> playbackProvider, Provider<PlayStateManager> sleepTimerProvider, Provider<AppTracker> stateProvider) {
        this.deviceProvider = deviceProvider;
        this.dataProvider = dataProvider;
        this.playbackProvider = playbackProvider;
        this.sleepTimerProvider = sleepTimerProvider;
        this.stateProvider = stateProvider;
    }

    public static MarkerPresenterFactory create(Provider<NotificationEvents> deviceProvider, Provider<PlaybackStateRelay> dataProvider, Provider<MediaControls> playbackProvider, Provider<PlayStateManager> sleepTimerProvider, Provider<AppTracker> stateProvider) {
        return new MarkerPresenterFactory(deviceProvider, dataProvider, playbackProvider, sleepTimerProvider, stateProvider);
    }

    public static SnoozePresenter provideSnoozePresenter(NotificationEvents notificationEvents, PlaybackStateRelay playbackStateRelay, MediaControls mediaControls, PlayStateManager playStateManager, AppTracker appTracker) {
        return new SnoozePresenter(notificationEvents, playbackStateRelay, mediaControls, playStateManager, appTracker);
    }

    @Override
    public SnoozePresenter get() {
        // Resolves the providers in constructor order: events, relay, controls, state manager,
        // then tracker.
        return provideSnoozePresenter(this.deviceProvider.get(), this.dataProvider.get(), this.playbackProvider.get(), this.sleepTimerProvider.get(), this.stateProvider.get());
    }
}
