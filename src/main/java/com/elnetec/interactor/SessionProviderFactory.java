/*
 * Supplies AudiobookPlaylistProvider objects to Dagger from seven dependencies: AppConfigLoader,
 * AudiobookListQuery, AudiobookLicenseInfoGetter, GetUsedMediaContainerInteractor,
 * PlayProgressStore, ChapterFinder and LicenseChecker. The constructor stores the providers. get()
 * resolves them in that order, and newInstance forwards the values positionally to the
 * AudiobookPlaylistProvider constructor, giving a new object on each call.
 */
package com.elnetec.interactor;

public final class SessionProviderFactory implements dagger.internal.Factory<AudiobookPlaylistProvider> {
   /**
    * These names do not follow the types: sessionProvider yields AppConfigLoader, clockProvider
    * AudiobookListQuery, tokenProvider AudiobookLicenseInfoGetter, userProvider
    * GetUsedMediaContainerInteractor and accountProvider PlayProgressStore.
    */
   private final javax.inject.Provider<AppConfigLoader> sessionProvider;
   private final javax.inject.Provider<AudiobookListQuery> clockProvider;
   private final javax.inject.Provider<AudiobookLicenseInfoGetter> tokenProvider;
   private final javax.inject.Provider<GetUsedMediaContainerInteractor> userProvider;
   private final javax.inject.Provider<com.elnetec.cache.store.PlayProgressStore> accountProvider;
   private final javax.inject.Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider;
   /**
    * LicenseChecker comes from a different package than the other dependencies and is passed last.
    */
   private final javax.inject.Provider<com.elnetec.app.factory.pairs.LicenseChecker> licenseProvider;

   public SessionProviderFactory(javax.inject.Provider<AppConfigLoader> sessionProvider, javax.inject.Provider<AudiobookListQuery> clockProvider, javax.inject.Provider<AudiobookLicenseInfoGetter> tokenProvider, javax.inject.Provider<GetUsedMediaContainerInteractor> userProvider, javax.inject.Provider<com.elnetec.cache.store.PlayProgressStore> accountProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider, javax.inject.Provider<com.elnetec.app.factory.pairs.LicenseChecker> licenseProvider) {
      this.sessionProvider = sessionProvider;
      this.clockProvider = clockProvider;
      this.tokenProvider = tokenProvider;
      this.userProvider = userProvider;
      this.accountProvider = accountProvider;
      this.playbackProvider = playbackProvider;
      this.licenseProvider = licenseProvider;
   }

   public static SessionProviderFactory create(javax.inject.Provider<AppConfigLoader> sessionProvider, javax.inject.Provider<AudiobookListQuery> clockProvider, javax.inject.Provider<AudiobookLicenseInfoGetter> tokenProvider, javax.inject.Provider<GetUsedMediaContainerInteractor> userProvider, javax.inject.Provider<com.elnetec.cache.store.PlayProgressStore> accountProvider, javax.inject.Provider<com.elnetec.domain.feature.playback.chapter.ChapterFinder> playbackProvider, javax.inject.Provider<com.elnetec.app.factory.pairs.LicenseChecker> licenseProvider) {
      return new SessionProviderFactory(sessionProvider, clockProvider, tokenProvider, userProvider, accountProvider, playbackProvider, licenseProvider);
   }

   /**
    * Direct construction from resolved objects, forwarded to the AudiobookPlaylistProvider
    * constructor in exactly the received order.
    */
   public static AudiobookPlaylistProvider newInstance(AppConfigLoader sessionProvider, AudiobookListQuery clockProvider, AudiobookLicenseInfoGetter tokenProvider, GetUsedMediaContainerInteractor userProvider, com.elnetec.cache.store.PlayProgressStore accountProvider, com.elnetec.domain.feature.playback.chapter.ChapterFinder playbackProvider, com.elnetec.app.factory.pairs.LicenseChecker licenseProvider) {
      return new AudiobookPlaylistProvider(sessionProvider, clockProvider, tokenProvider, userProvider, accountProvider, playbackProvider, licenseProvider);
   }

   @Override
   public AudiobookPlaylistProvider get() {
      // Performs seven lookups per call in declaration order. An exception from any of them
      // propagates, and no AudiobookPlaylistProvider is built.
      return newInstance(this.sessionProvider.get(), this.clockProvider.get(), this.tokenProvider.get(), this.userProvider.get(), this.accountProvider.get(), this.playbackProvider.get(), this.licenseProvider.get());
   }
}
