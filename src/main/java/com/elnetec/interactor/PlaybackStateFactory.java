/*
 * Supplies MediaStatusProvider objects to Dagger from five dependencies: ItemsUseCase,
 * GetUsedMediaContainerInteractor, MediaInteractor, PlayProgressQuery and a ChapterFinder. The
 * constructor stores the providers. Each get() call resolves them in that order and passes the
 * values through newInstance to a new MediaStatusProvider.
 */
package com.elnetec.interactor;

public final class PlaybackStateFactory implements dagger.internal.Factory<MediaStatusProvider> {
   /**
    * stateProvider yields the ItemsUseCase, clockProvider the GetUsedMediaContainerInteractor,
    * queueProvider the MediaInteractor, eventProvider the PlayProgressQuery and playbackProvider
    * the ChapterFinder. They are matched to the constructor by position.
    */
   private final javax.inject.Provider<ItemsUseCase> stateProvider;
   private final javax.inject.Provider<GetUsedMediaContainerInteractor> clockProvider;
   private final javax.inject.Provider<MediaInteractor> queueProvider;
   private final javax.inject.Provider<PlayProgressQuery> eventProvider;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider;

   public PlaybackStateFactory(javax.inject.Provider<ItemsUseCase> stateProvider, javax.inject.Provider<GetUsedMediaContainerInteractor> clockProvider, javax.inject.Provider<MediaInteractor> queueProvider, javax.inject.Provider<PlayProgressQuery> eventProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider) {
      this.stateProvider = stateProvider;
      this.clockProvider = clockProvider;
      this.queueProvider = queueProvider;
      this.eventProvider = eventProvider;
      this.playbackProvider = playbackProvider;
   }

   public static PlaybackStateFactory create(javax.inject.Provider<ItemsUseCase> stateProvider, javax.inject.Provider<GetUsedMediaContainerInteractor> clockProvider, javax.inject.Provider<MediaInteractor> queueProvider, javax.inject.Provider<PlayProgressQuery> eventProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider) {
      return new PlaybackStateFactory(stateProvider, clockProvider, queueProvider, eventProvider, playbackProvider);
   }

   public static MediaStatusProvider newInstance(ItemsUseCase stateProvider, GetUsedMediaContainerInteractor clockProvider, MediaInteractor queueProvider, PlayProgressQuery eventProvider, com.elnetec.domain.feature.playback.chapter.ChapterFinder playbackProvider) {
      return new MediaStatusProvider(stateProvider, clockProvider, queueProvider, eventProvider, playbackProvider);
   }

   @Override
   public MediaStatusProvider get() {
      // All five lookups happen on every call. No value is shared between MediaStatusProvider
      // objects unless a provider itself returns the same instance twice.
      return newInstance(this.stateProvider.get(), this.clockProvider.get(), this.queueProvider.get(), this.eventProvider.get(), this.playbackProvider.get());
   }
}
