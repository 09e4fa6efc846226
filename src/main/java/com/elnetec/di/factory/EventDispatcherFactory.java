/*
 * Supplies ExoPlayer's DrmSessionEventListener.EventDispatcher by returning the
 * LoggingDrmSessionEventDispatcher from its provider under that type. The PlaybackModule instance
 * given to create() is stored and passed to the static proxy on each get(), together with a
 * freshly provided dispatcher.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.drm.LoggingDrmSessionEventDispatcher;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class EventDispatcherFactory implements dagger.internal.Factory<DrmSessionEventListener.EventDispatcher> {
  private final PlaybackModule module;
  private final javax.inject.Provider<LoggingDrmSessionEventDispatcher> provider;

  public EventDispatcherFactory(PlaybackModule playbackModule, javax.inject.Provider<LoggingDrmSessionEventDispatcher> provider) {
    this.module = playbackModule;
    this.provider = provider;
  }

  /**
   * Calls bindDrmEventDispatcher on the passed module, so a null module throws
   * NullPointerException before the dispatcher is checked. The call's result is unused, and the
   * dispatcher argument is what comes back.
   */
  public static DrmSessionEventListener.EventDispatcher proxyProvideEventDispatcher(PlaybackModule playbackModule, LoggingDrmSessionEventDispatcher loggingDrmSessionEventDispatcher) {
    playbackModule.bindDrmEventDispatcher(loggingDrmSessionEventDispatcher);
    dagger.internal.Preconditions.checkNotNullFromProvides(loggingDrmSessionEventDispatcher);
    return (DrmSessionEventListener.EventDispatcher) loggingDrmSessionEventDispatcher;
  }

  public static EventDispatcherFactory create(PlaybackModule playbackModule, javax.inject.Provider<LoggingDrmSessionEventDispatcher> provider) {
    return new EventDispatcherFactory(playbackModule, provider);
  }

  @Override
  public DrmSessionEventListener.EventDispatcher get() {
    return proxyProvideEventDispatcher(this.module, this.provider.get());
  }
}
