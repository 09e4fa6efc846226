/*
 * Dagger factory for the dependency-free PlayStateManagerImpl; get() returns a new one per call.
 */
package com.elnetec.domain.feature.playback.autoplay;

import dagger.internal.Factory;

public final class DispatcherFactory
		implements Factory<PlayStateManagerImpl> {
	@Override
	public PlayStateManagerImpl get() {
		return newInstance();
	}

	public static DispatcherFactory getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public static PlayStateManagerImpl newInstance() {
		return new PlayStateManagerImpl();
	}

	/**
	 * The JVM creates the shared factory once, when getInstance first loads this holder class.
	 */
	private static final class SingletonHolder {
		private static final DispatcherFactory INSTANCE = new DispatcherFactory();
	}
}
