/*
 * Dagger factory for AutoPlayRecommendations, which is wired from eleven collaborators: the event
 * stream, navigation and dialog UI, a recommendation query, a download command handler, session
 * and player settings, two trackers, the playback state relay and a PhaseResolver. The constructor
 * stores the providers, and they are resolved only inside get(), which hands the values to
 * newInstance and so to a new AutoPlayRecommendations each time. The constructor, create,
 * newInstance and get share one argument order, and that order alone binds each value to its
 * parameter.
 */
package com.elnetec.domain.feature.playback.autoplay;

import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.domain.feature.playback.PhaseResolver;
import com.elnetec.interactor.MediaDownloadCommandHandler;
import com.elnetec.interactor.RecommendedAfterListQuery;
import com.elnetec.source.notification.NotificationEvents;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.app.wiring.storage.ActivityTracker;
import com.elnetec.analytics.AppTracker;
import com.elnetec.ui.dialog.DialogView;
import com.elnetec.ui.dialog.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackSessionFactory
		implements Factory<AutoPlayRecommendations> {
	private final Provider<NotificationEvents> eventBusProvider;

	/**
	 * Fields take their meaning from the Provider type: bufferProvider yields the Navigator,
	 * decoderProvider the DialogView, schedulerProvider the RecommendedAfterListQuery and
	 * resolverProvider the MediaDownloadCommandHandler.
	 */
	private final Provider<Navigator> bufferProvider;

	private final Provider<DialogView> decoderProvider;

	private final Provider<RecommendedAfterListQuery> schedulerProvider;

	private final Provider<MediaDownloadCommandHandler> resolverProvider;

	/**
	 * mediaProvider yields SessionSettings and sessionProvider yields AppTracker; in newInstance
	 * these arrive as session and tracker, so the same name refers to different values in the two
	 * places.
	 */
	private final Provider<SessionSettings> mediaProvider;

	private final Provider<PlayerSettings> sourceProvider;

	private final Provider<AppTracker> sessionProvider;

	private final Provider<ActivityTracker> connectivityProvider;

	private final Provider<PlaybackStateRelay> analyticsProvider;

	private final Provider<PhaseResolver> configProvider;

	public PlaybackSessionFactory(Provider<NotificationEvents> eventBusProvider,
	                                Provider<Navigator> bufferProvider,
	                                Provider<DialogView> decoderProvider,
	                                Provider<RecommendedAfterListQuery> schedulerProvider,
	                                Provider<MediaDownloadCommandHandler> resolverProvider,
	                                Provider<SessionSettings> mediaProvider,
	                                Provider<PlayerSettings> sourceProvider,
	                                Provider<AppTracker> sessionProvider,
	                                Provider<ActivityTracker> connectivityProvider,
	                                Provider<PlaybackStateRelay> analyticsProvider,
	                                Provider<PhaseResolver> configProvider) {
		// Only stores references; no dependency is created until get() runs.
		this.eventBusProvider = eventBusProvider;
		this.bufferProvider = bufferProvider;
		this.decoderProvider = decoderProvider;
		this.schedulerProvider = schedulerProvider;
		this.resolverProvider = resolverProvider;
		this.mediaProvider = mediaProvider;
		this.sourceProvider = sourceProvider;
		this.sessionProvider = sessionProvider;
		this.connectivityProvider = connectivityProvider;
		this.analyticsProvider = analyticsProvider;
		this.configProvider = configProvider;
	}

	/**
	 * Returns a new factory over the same eleven providers, passed in constructor order.
	 */
	public static PlaybackSessionFactory create(
			Provider<NotificationEvents> eventBusProvider,
			Provider<Navigator> bufferProvider,
			Provider<DialogView> decoderProvider,
			Provider<RecommendedAfterListQuery> schedulerProvider,
			Provider<MediaDownloadCommandHandler> resolverProvider,
			Provider<SessionSettings> mediaProvider,
			Provider<PlayerSettings> sourceProvider,
			Provider<AppTracker> sessionProvider,
			Provider<ActivityTracker> connectivityProvider,
			Provider<PlaybackStateRelay> analyticsProvider,
			Provider<PhaseResolver> configProvider) {
		return new PlaybackSessionFactory(eventBusProvider, bufferProvider,
				decoderProvider, schedulerProvider, resolverProvider, mediaProvider, sourceProvider, sessionProvider,
				connectivityProvider, analyticsProvider, configProvider);
	}

	/**
	 * Builds directly from resolved values and forwards all eleven to the AutoPlayRecommendations
	 * constructor in the order received.
	 */
	public static AutoPlayRecommendations newInstance(NotificationEvents eventBus, Navigator buffer,
			DialogView decoder, RecommendedAfterListQuery scheduler, MediaDownloadCommandHandler resolver,
	            SessionSettings session, PlayerSettings source, AppTracker tracker, ActivityTracker connectivity,
			PlaybackStateRelay analytics, PhaseResolver config) {
		return new AutoPlayRecommendations(eventBus, buffer, decoder, scheduler, resolver,
				session, source, tracker, connectivity, analytics, config);
	}

	/**
	 * Resolves the providers left to right; if one throws, that exception propagates before any
	 * recommendations object is constructed.
	 */
	@Override
	public AutoPlayRecommendations get() {
		return newInstance(
				eventBusProvider.get(), bufferProvider.get(), decoderProvider.get(),
				schedulerProvider.get(), resolverProvider.get(), mediaProvider.get(),
				sourceProvider.get(), sessionProvider.get(), connectivityProvider.get(),
				analyticsProvider.get(), configProvider.get());
	}
}
