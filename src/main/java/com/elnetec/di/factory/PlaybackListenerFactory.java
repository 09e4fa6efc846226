/*
 * Supplies ChapterFinder by passing a DurationChapterFinder to bindPlaybackMetadata on a stored
 * PlaybackModule instance. create() captures the module and the provider. Each get() asks the
 * provider and runs the static providePlaybackListener(), which callers may also invoke directly.
 */
package com.elnetec.di.factory;

import com.elnetec.domain.feature.playback.chapter.ChapterFinder;
import com.elnetec.domain.feature.playback.chapter.DurationChapterFinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackListenerFactory implements Factory<ChapterFinder> {
  private final PlaybackModule module;

  /**
   * Asked for a value on each get(); reuse depends on how the provider is scoped.
   */
  private final Provider<DurationChapterFinder> playbackListenerProvider;

  public PlaybackListenerFactory(PlaybackModule module,
      Provider<DurationChapterFinder> playbackListenerProvider) {
    this.module = module;
    this.playbackListenerProvider = playbackListenerProvider;
  }

  public static PlaybackListenerFactory create(PlaybackModule module,
      Provider<DurationChapterFinder> playbackListenerProvider) {
    return new PlaybackListenerFactory(module, playbackListenerProvider);
  }

  public static ChapterFinder providePlaybackListener(PlaybackModule instance,
      DurationChapterFinder playbackListener) {
    // The not-null check throws NullPointerException on a null binding result.
    return Preconditions.checkNotNullFromProvides(instance.bindPlaybackMetadata(playbackListener));
  }

  @Override
  public ChapterFinder get() {
    return providePlaybackListener(module, playbackListenerProvider.get());
  }
}
