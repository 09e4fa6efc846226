/*
 * Dagger factory for the dependency-free PlaybackControllerInput; get() returns a new one per
 * call.
 */
package com.elnetec.domain.feature.playback.audioeffects;

import dagger.internal.Factory;

public final class ServiceFactory
		implements Factory<PlaybackControllerInput> {
	@Override
	public PlaybackControllerInput get() {
		return newInstance();
	}

	public static ServiceFactory getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public static PlaybackControllerInput newInstance() {
		return new PlaybackControllerInput();
	}

	/**
	 * The JVM creates the shared factory once, when getInstance first loads this holder class.
	 */
	private static final class SingletonHolder {
		private static final ServiceFactory INSTANCE = new ServiceFactory();
	}
}
