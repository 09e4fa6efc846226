/*
 * Builds AudiobookExpirationService objects for Dagger from a ContentRepository and three error
 * mappers: AccessDeniedErrorMapper, TrackNoLongerExistsErrorMapper and
 * AudiobookGeorestrictedErrorMapper. The constructor keeps the four providers unresolved. get()
 * resolves them in that order, and newInstance forwards them to a new AudiobookExpirationService.
 */
package com.elnetec.interactor;

public final class TokenFactory implements dagger.internal.Factory<AudiobookExpirationService> {
   /**
    * Field names here do not match the types held: contextProvider supplies the ContentRepository,
    * keyProvider the AccessDeniedErrorMapper, signerProvider the TrackNoLongerExistsErrorMapper
    * and verifierProvider the AudiobookGeorestrictedErrorMapper.
    */
   private final javax.inject.Provider<com.elnetec.network.api.ContentRepository> contextProvider;
   private final javax.inject.Provider<com.elnetec.di.presentation.AccessDeniedErrorMapper> keyProvider;
   private final javax.inject.Provider<com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper> signerProvider;
   private final javax.inject.Provider<com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper> verifierProvider;

   public TokenFactory(javax.inject.Provider<com.elnetec.network.api.ContentRepository> contextProvider, javax.inject.Provider<com.elnetec.di.presentation.AccessDeniedErrorMapper> keyProvider, javax.inject.Provider<com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper> signerProvider, javax.inject.Provider<com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper> verifierProvider) {
      this.contextProvider = contextProvider;
      this.keyProvider = keyProvider;
      this.signerProvider = signerProvider;
      this.verifierProvider = verifierProvider;
   }

   public static TokenFactory create(javax.inject.Provider<com.elnetec.network.api.ContentRepository> contextProvider, javax.inject.Provider<com.elnetec.di.presentation.AccessDeniedErrorMapper> keyProvider, javax.inject.Provider<com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper> signerProvider, javax.inject.Provider<com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper> verifierProvider) {
      return new TokenFactory(contextProvider, keyProvider, signerProvider, verifierProvider);
   }

   public static AudiobookExpirationService newInstance(com.elnetec.network.api.ContentRepository contextProvider, com.elnetec.di.presentation.AccessDeniedErrorMapper keyProvider, com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper signerProvider, com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper verifierProvider) {
      return new AudiobookExpirationService(contextProvider, keyProvider, signerProvider, verifierProvider);
   }

   @Override
   public AudiobookExpirationService get() {
      // The repository is resolved first, then the three mappers in fixed order. Each call yields
      // a new AudiobookExpirationService, and none is created if a provider throws.
      return newInstance(this.contextProvider.get(), this.keyProvider.get(), this.signerProvider.get(), this.verifierProvider.get());
   }
}
