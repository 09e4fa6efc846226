/*
 * Dagger factory that wraps a PlayerSettings from its provider in a new PlaybackSettingsStore on
 * each get().
 */
package com.elnetec.domain.feature.playback.autoplay;

import com.elnetec.data.analytics.PlayerSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioSourceFactory
		implements Factory<PlaybackSettingsStore> {
	private final Provider<PlayerSettings> sourceProvider;

	public AudioSourceFactory(Provider<PlayerSettings> provider) {
		this.sourceProvider = provider;
	}

	public static AudioSourceFactory create(Provider<PlayerSettings> provider) {
		return new AudioSourceFactory(provider);
	}

	/**
	 * Builds the store from settings already in hand, without touching the provider.
	 */
	public static PlaybackSettingsStore newInstance(PlayerSettings settings) {
		return new PlaybackSettingsStore(settings);
	}

	@Override
	public PlaybackSettingsStore get() {
		return newInstance(sourceProvider.get());
	}
}
