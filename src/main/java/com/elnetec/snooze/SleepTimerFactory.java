/*
 * Creates SnoozeController objects for Dagger from six providers: PlayerSettings, ActiveStatus, a
 * SnoozeRepository, a SnoozeVolumeCalculator, MediaControls and a VolumeControl. get() resolves
 * them in declaration order and passes them to the static provideSnoozeController, which calls the
 * constructor, so each call yields a new controller. The fields, the constructor, create and the
 * static method all use the same order.
 */
package com.elnetec.snooze;

import com.elnetec.source.notification.ActiveStatus;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.domain.feature.playback.MediaControls;
import com.elnetec.domain.feature.playback.controller.VolumeControl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SleepTimerFactory implements Factory<SnoozeController> {
    private final Provider<PlayerSettings> configProvider;
    /**
     * Supplies the ActiveStatus, the controller's second argument.
     */
    private final Provider<ActiveStatus> deviceProvider;
    /**
     * Supplies the SnoozeRepository, which is passed third.
     */
    private final Provider<SnoozeRepository> helperProvider;
    /**
     * Supplies the SnoozeVolumeCalculator, which is passed fourth.
     */
    private final Provider<SnoozeVolumeCalculator> pagesProvider;
    /**
     * Supplies the MediaControls, which is passed fifth.
     */
    private final Provider<MediaControls> playbackProvider;
    /**
     * Supplies the VolumeControl, which is passed last.
     */
    private final Provider<VolumeControl> stateProvider;

    public SleepTimerFactory(Provider<PlayerSettings> configProvider, Provider<ActiveStatus> deviceProvider, Provider<SnoozeRepository> helperProvider, Provider<SnoozeVolumeCalculator> pagesProvider, Provider<MediaControls> playbackProvider, Provider<VolumeControl> stateProvider) {
        this.configProvider = configProvider;
        this.deviceProvider = deviceProvider;
        this.helperProvider = helperProvider;
        this.pagesProvider = pagesProvider;
        this.playbackProvider = playbackProvider;
        this.stateProvider = stateProvider;
    }

    public static SleepTimerFactory create(Provider<PlayerSettings> configProvider, Provider<ActiveStatus> deviceProvider, Provider<SnoozeRepository> helperProvider, Provider<SnoozeVolumeCalculator> pagesProvider, Provider<MediaControls> playbackProvider, Provider<VolumeControl> stateProvider) {
        return new SleepTimerFactory(configProvider, deviceProvider, helperProvider, pagesProvider, playbackProvider, stateProvider);
    }

    public static SnoozeController provideSnoozeController(PlayerSettings playerSettings, ActiveStatus activeStatus, SnoozeRepository snoozeRepository, SnoozeVolumeCalculator snoozeVolumeCalculator, MediaControls mediaControls, VolumeControl volumeControl) {
        return new SnoozeController(playerSettings, activeStatus, snoozeRepository, snoozeVolumeCalculator, mediaControls, volumeControl);
    }

    @Override
    public SnoozeController get() {
        // The six providers are resolved left to right, so any side effects of their get() calls
        // happen in that order.
        return provideSnoozeController(this.configProvider.get(), this.deviceProvider.get(), this.helperProvider.get(), this.pagesProvider.get(), this.playbackProvider.get(), this.stateProvider.get());
    }
}
