package com.elnetec.interactor;

/**
 * Builds a MediaStatusProvider. Here clockProvider holds a GetUsedMediaContainerInteractor and
 * eventProvider a PlayProgressQuery, so the names are no guide to the types.
 */
public final class PlaybackStateFactory implements h.b.c<MediaStatusProvider> {
   private final k.a.a<ItemsUseCase> stateProvider;
   private final k.a.a<GetUsedMediaContainerInteractor> clockProvider;
   private final k.a.a<MediaInteractor> queueProvider;
   private final k.a.a<PlayProgressQuery> eventProvider;
   private final k.a.a<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider;

   public PlaybackStateFactory(k.a.a<ItemsUseCase> stateProvider, k.a.a<GetUsedMediaContainerInteractor> clockProvider, k.a.a<MediaInteractor> queueProvider, k.a.a<PlayProgressQuery> eventProvider, k.a.a<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider) {
      this.stateProvider = stateProvider;
      this.clockProvider = clockProvider;
      this.queueProvider = queueProvider;
      this.eventProvider = eventProvider;
      this.playbackProvider = playbackProvider;
   }

   public static PlaybackStateFactory create(k.a.a<ItemsUseCase> stateProvider, k.a.a<GetUsedMediaContainerInteractor> clockProvider, k.a.a<MediaInteractor> queueProvider, k.a.a<PlayProgressQuery> eventProvider, k.a.a<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider) {
      return new PlaybackStateFactory(stateProvider, clockProvider, queueProvider, eventProvider, playbackProvider);
   }

   public static MediaStatusProvider newInstance(ItemsUseCase stateProvider, GetUsedMediaContainerInteractor clockProvider, MediaInteractor queueProvider, PlayProgressQuery eventProvider, com.elnetec.domain.feature.playback.chapter.ChapterFinder playbackProvider) {
      return new MediaStatusProvider(stateProvider, clockProvider, queueProvider, eventProvider, playbackProvider);
   }

   @Override
   public MediaStatusProvider get() {
      // Resolves all five providers per call, so this factory never reuses a MediaStatusProvider.
      return newInstance(this.stateProvider.get(), this.clockProvider.get(), this.queueProvider.get(), this.eventProvider.get(), this.playbackProvider.get());
   }
}
