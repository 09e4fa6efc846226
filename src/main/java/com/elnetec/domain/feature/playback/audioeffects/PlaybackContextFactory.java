/*
 * Dagger factory that builds a SystemEqualizer from an Android Context.
 */
package com.elnetec.domain.feature.playback.audioeffects;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackContextFactory
		implements Factory<SystemEqualizer> {
	private final Provider<Context> contextProvider;

	public PlaybackContextFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static PlaybackContextFactory create(Provider<Context> contextProvider) {
		return new PlaybackContextFactory(contextProvider);
	}

	public static SystemEqualizer newInstance(Context context) {
		return new SystemEqualizer(context);
	}

	/**
	 * Asks the provider for one Context and passes it to newInstance, so each call yields a new
	 * equalizer; this factory never keeps the Context itself.
	 */
	@Override
	public SystemEqualizer get() {
		return newInstance(this.contextProvider.get());
	}
}
