/*
 * Dagger factory for PlaybackTimeTracker, which takes an event stream, a ContentUseCase and a
 * PlaybackTimeDao. The constructor keeps three providers; get() resolves them in that order and
 * passes the values through newInstance to a new tracker.
 */
package com.elnetec.domain.feature.playback.autoplay;

import com.elnetec.cache.store.PlaybackTimeDao;
import com.elnetec.interactor.ContentUseCase;
import com.elnetec.source.notification.NotificationEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackNotifierFactory
		implements Factory<PlaybackTimeTracker> {
	private final Provider<NotificationEvents> eventBusProvider;

	/**
	 * lifecycleProvider yields the ContentUseCase and clockProvider the PlaybackTimeDao;
	 * newInstance receives them as lifecycle and clock.
	 */
	private final Provider<ContentUseCase> lifecycleProvider;

	private final Provider<PlaybackTimeDao> clockProvider;

	public PlaybackNotifierFactory(Provider<NotificationEvents> eventBusProvider,
	                                 Provider<ContentUseCase> lifecycleProvider,
	                                 Provider<PlaybackTimeDao> clockProvider) {
		this.eventBusProvider = eventBusProvider;
		this.lifecycleProvider = lifecycleProvider;
		this.clockProvider = clockProvider;
	}

	public static PlaybackNotifierFactory create(
			Provider<NotificationEvents> eventBusProvider,
			Provider<ContentUseCase> lifecycleProvider,
			Provider<PlaybackTimeDao> clockProvider) {
		return new PlaybackNotifierFactory(eventBusProvider, lifecycleProvider, clockProvider);
	}

	public static PlaybackTimeTracker newInstance(NotificationEvents eventBus,
	                                                ContentUseCase lifecycle, PlaybackTimeDao clock) {
		return new PlaybackTimeTracker(eventBus, lifecycle, clock);
	}

	/**
	 * Each call builds a new tracker; nothing is cached between calls.
	 */
	@Override
	public PlaybackTimeTracker get() {
		return newInstance(
				eventBusProvider.get(), lifecycleProvider.get(), clockProvider.get());
	}
}
