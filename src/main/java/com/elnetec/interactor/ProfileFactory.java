/*
 * Builds LicenseRequester objects for Dagger from a ContentRepository, the
 * DrmLicenseExpirationDateDao and a LicenseRequestErrorMapper. The providers are kept until get(),
 * which resolves the three in order and passes them through newInstance to a new LicenseRequester.
 */
package com.elnetec.interactor;

public final class ProfileFactory implements dagger.internal.Factory<LicenseRequester> {
   /**
    * Names do not reflect the held types: configProvider supplies the ContentRepository,
    * profileProvider the DrmLicenseExpirationDateDao and deviceProvider the
    * LicenseRequestErrorMapper.
    */
   private final javax.inject.Provider<com.elnetec.network.api.ContentRepository> configProvider;
   private final javax.inject.Provider<com.elnetec.cache.store.DrmLicenseExpirationDateDao> profileProvider;
   private final javax.inject.Provider<com.elnetec.di.presentation.LicenseRequestErrorMapper> deviceProvider;

   public ProfileFactory(javax.inject.Provider<com.elnetec.network.api.ContentRepository> configProvider, javax.inject.Provider<com.elnetec.cache.store.DrmLicenseExpirationDateDao> profileProvider, javax.inject.Provider<com.elnetec.di.presentation.LicenseRequestErrorMapper> deviceProvider) {
      this.configProvider = configProvider;
      this.profileProvider = profileProvider;
      this.deviceProvider = deviceProvider;
   }

   public static ProfileFactory create(javax.inject.Provider<com.elnetec.network.api.ContentRepository> configProvider, javax.inject.Provider<com.elnetec.cache.store.DrmLicenseExpirationDateDao> profileProvider, javax.inject.Provider<com.elnetec.di.presentation.LicenseRequestErrorMapper> deviceProvider) {
      return new ProfileFactory(configProvider, profileProvider, deviceProvider);
   }

   /**
    * Builds a LicenseRequester straight from resolved objects. Argument order must match the
    * constructor: repository, expiration-date DAO, then error mapper.
    */
   public static LicenseRequester newInstance(com.elnetec.network.api.ContentRepository configProvider, com.elnetec.cache.store.DrmLicenseExpirationDateDao profileProvider, com.elnetec.di.presentation.LicenseRequestErrorMapper deviceProvider) {
      return new LicenseRequester(configProvider, profileProvider, deviceProvider);
   }

   @Override
   public LicenseRequester get() {
      // A failure in any of the three providers stops the call before the LicenseRequester
      // constructor runs.
      return newInstance(this.configProvider.get(), this.profileProvider.get(), this.deviceProvider.get());
   }
}
