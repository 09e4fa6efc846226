/*
 * Creates a WidgetUpdateTrigger from the PlayStateManager, the playback state relay and a
 * WidgetRefresher. The three providers given at construction are resolved on each get(), and
 * create passes the values to a new trigger.
 */
package com.elnetec.di.factory2;

import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.domain.feature.playback.PlayStateManager;
import com.elnetec.domain.feature.widget.WidgetRefresher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetPlaybackFactory implements Factory<WidgetUpdateTrigger> {
  private final Provider<PlayStateManager> playStateManager;

  private final Provider<PlaybackStateRelay> playbackStateRelay;

  private final Provider<WidgetRefresher> widgetRefresher;

  /**
   * Stores the providers untouched, and none is called before get().
   */
  public WidgetPlaybackFactory(Provider<PlayStateManager> playStateManager,
      Provider<PlaybackStateRelay> playbackStateRelay,
      Provider<WidgetRefresher> widgetRefresher) {
    this.playStateManager = playStateManager;
    this.playbackStateRelay = playbackStateRelay;
    this.widgetRefresher = widgetRefresher;
  }

  public static WidgetPlaybackFactory newInstance(Provider<PlayStateManager> playStateManager,
      Provider<PlaybackStateRelay> playbackStateRelay,
      Provider<WidgetRefresher> widgetRefresher) {
    return new WidgetPlaybackFactory(playStateManager, playbackStateRelay, widgetRefresher);
  }

  /**
   * Argument order matches the trigger's constructor, with playStateManager first, and must stay
   * aligned with get().
   */
  public static WidgetUpdateTrigger create(PlayStateManager playStateManager,
      PlaybackStateRelay playbackStateRelay, WidgetRefresher widgetRefresher) {
    return new WidgetUpdateTrigger(playStateManager, playbackStateRelay, widgetRefresher);
  }

  @Override
  public WidgetUpdateTrigger get() {
    // A provider that throws stops get() before the later providers run.
    return create(playStateManager.get(), playbackStateRelay.get(), widgetRefresher.get());
  }
}
