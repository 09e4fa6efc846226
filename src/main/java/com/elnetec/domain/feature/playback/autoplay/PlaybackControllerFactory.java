/*
 * Dagger factory for PlaylistPlayer, which is wired from fifteen collaborators: state and flag
 * relays, the player controller, a preset, a play state manager, audio effect controls, a rewind
 * calculator, error and event reporting, and a wake lock controller. Each collaborator arrives as
 * a Provider that the constructor stores. get() resolves every provider once and passes the
 * results to newInstance, which forwards them unchanged to the PlaylistPlayer constructor. The
 * constructor, create, newInstance and get all use the same argument order, and that order alone
 * ties each value to its PlaylistPlayer parameter.
 */
package com.elnetec.domain.feature.playback.autoplay;

import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.playback.PlaybackErrorListener;
import com.elnetec.domain.feature.playback.PlaybackEventReporter;
import com.elnetec.domain.feature.playback.PlayerPreset;
import com.elnetec.domain.feature.playback.WakeLockController;
import com.elnetec.domain.feature.playback.audioeffects.AudioControl;
import com.elnetec.domain.feature.playback.audioeffects.AudioEffectControl;
import com.elnetec.domain.feature.playback.data.RewindCalculator;
import com.elnetec.domain.feature.playback.exoplayer.PlayerController;
import com.elnetec.interactor.PlaybackQuery;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.RelayBase.DownloadStateRelay;
import com.elnetec.source.relay.RelayBase.TokenRelay;
import com.elnetec.source.relay.StateRelay.DisabledFlagRelay;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackControllerFactory
		implements Factory<PlaylistPlayer> {
	/**
	 * Each field is identified by the type in its Provider rather than its name;
	 * analyticsProvider, for example, yields a PlaybackStateRelay, eventsProvider an AudioControl
	 * and cacheProvider a TokenRelay.
	 */
	private final Provider<NotificationEvents> eventBusProvider;

	private final Provider<PlaybackStateRelay> analyticsProvider;

	private final Provider<PlaybackQuery> preferencesProvider;

	private final Provider<PlayerController> playerProvider;

	private final Provider<PlayerPreset> sourceProvider;

	private final Provider<PlayStateManager> queueProvider;

	private final Provider<AudioEffectControl> stateProvider;

	private final Provider<AudioControl> eventsProvider;

	private final Provider<RewindCalculator> bookmarkProvider;

	private final Provider<PlaybackErrorListener> loggerProvider;

	private final Provider<DownloadStateRelay> networkProvider;

	private final Provider<DisabledFlagRelay> storageProvider;

	private final Provider<PlaybackEventReporter> timerProvider;

	private final Provider<WakeLockController> listenerProvider;

	private final Provider<TokenRelay> cacheProvider;

	public PlaybackControllerFactory(
			Provider<NotificationEvents> eventBusProvider,
			Provider<PlaybackStateRelay> analyticsProvider,
			Provider<PlaybackQuery> preferencesProvider,
			Provider<PlayerController> playerProvider,
			Provider<PlayerPreset> sourceProvider,
			Provider<PlayStateManager> queueProvider,
			Provider<AudioEffectControl> stateProvider,
			Provider<AudioControl> eventsProvider,
			Provider<RewindCalculator> bookmarkProvider,
			Provider<PlaybackErrorListener> loggerProvider,
			Provider<DownloadStateRelay> networkProvider,
			Provider<DisabledFlagRelay> storageProvider,
			Provider<PlaybackEventReporter> timerProvider,
			Provider<WakeLockController> listenerProvider,
			Provider<TokenRelay> cacheProvider) {
		// Providers are only stored here; none is asked for a value until get() runs, so building
		// the factory creates no collaborator.
		this.eventBusProvider = eventBusProvider;
		this.analyticsProvider = analyticsProvider;
		this.preferencesProvider = preferencesProvider;
		this.playerProvider = playerProvider;
		this.sourceProvider = sourceProvider;
		this.queueProvider = queueProvider;
		this.stateProvider = stateProvider;
		this.eventsProvider = eventsProvider;
		this.bookmarkProvider = bookmarkProvider;
		this.loggerProvider = loggerProvider;
		this.networkProvider = networkProvider;
		this.storageProvider = storageProvider;
		this.timerProvider = timerProvider;
		this.listenerProvider = listenerProvider;
		this.cacheProvider = cacheProvider;
	}

	/**
	 * Static entry point that returns a new factory over the same fifteen providers, taken in the
	 * constructor's order.
	 */
	public static PlaybackControllerFactory create(
			Provider<NotificationEvents> eventBusProvider,
			Provider<PlaybackStateRelay> analyticsProvider,
			Provider<PlaybackQuery> preferencesProvider,
			Provider<PlayerController> playerProvider,
			Provider<PlayerPreset> sourceProvider,
			Provider<PlayStateManager> queueProvider,
			Provider<AudioEffectControl> stateProvider,
			Provider<AudioControl> eventsProvider,
			Provider<RewindCalculator> bookmarkProvider,
			Provider<PlaybackErrorListener> loggerProvider,
			Provider<DownloadStateRelay> networkProvider,
			Provider<DisabledFlagRelay> storageProvider,
			Provider<PlaybackEventReporter> timerProvider,
			Provider<WakeLockController> listenerProvider,
			Provider<TokenRelay> cacheProvider) {
		return new PlaybackControllerFactory(eventBusProvider, analyticsProvider,
				preferencesProvider, playerProvider, sourceProvider, queueProvider, stateProvider, eventsProvider, bookmarkProvider, loggerProvider,
				networkProvider, storageProvider, timerProvider, listenerProvider, cacheProvider);
	}

	/**
	 * Builds a PlaylistPlayer from already resolved values without going through any provider; all
	 * fifteen values are forwarded in the order they are received.
	 */
	public static PlaylistPlayer newInstance(NotificationEvents eventBus, PlaybackStateRelay analytics,
	                                           PlaybackQuery preferences, PlayerController player, PlayerPreset source, PlayStateManager queue, AudioEffectControl state,
	                                           AudioControl events, RewindCalculator bookmark, PlaybackErrorListener logger, DownloadStateRelay network,
	                                           DisabledFlagRelay storage, PlaybackEventReporter timer, WakeLockController listener,
	                                           TokenRelay cache) {
		return new PlaylistPlayer(eventBus, analytics, preferences, player, source, queue, state, events,
				bookmark, logger, network, storage, timer, listener, cache);
	}

	/**
	 * Resolves the fifteen providers left to right, as Java evaluates arguments, and returns a
	 * newly constructed PlaylistPlayer on every call; if any provider throws, the exception
	 * propagates and no player is built.
	 */
	@Override
	public PlaylistPlayer get() {
		return newInstance(
				eventBusProvider.get(), analyticsProvider.get(),
				preferencesProvider.get(), playerProvider.get(), sourceProvider.get(),
				queueProvider.get(), stateProvider.get(), eventsProvider.get(), bookmarkProvider.get(),
				loggerProvider.get(), networkProvider.get(), storageProvider.get(), timerProvider.get(),
				listenerProvider.get(), cacheProvider.get());
	}
}
