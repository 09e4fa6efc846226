package com.elnetec.interactor;

/**
 * Builds a LicenseRequester. configProvider, profileProvider and deviceProvider hold a
 * ContentRepository, a DrmLicenseExpirationDateDao and a LicenseRequestErrorMapper, and are passed
 * in that order.
 */
public final class ProfileFactory implements h.b.c<LicenseRequester> {
   private final k.a.a<com.elnetec.network.api.ContentRepository> configProvider;
   private final k.a.a<com.elnetec.cache.store.DrmLicenseExpirationDateDao> profileProvider;
   private final k.a.a<com.elnetec.di.presentation.LicenseRequestErrorMapper> deviceProvider;

   public ProfileFactory(k.a.a<com.elnetec.network.api.ContentRepository> configProvider, k.a.a<com.elnetec.cache.store.DrmLicenseExpirationDateDao> profileProvider, k.a.a<com.elnetec.di.presentation.LicenseRequestErrorMapper> deviceProvider) {
      this.configProvider = configProvider;
      this.profileProvider = profileProvider;
      this.deviceProvider = deviceProvider;
   }

   public static ProfileFactory create(k.a.a<com.elnetec.network.api.ContentRepository> configProvider, k.a.a<com.elnetec.cache.store.DrmLicenseExpirationDateDao> profileProvider, k.a.a<com.elnetec.di.presentation.LicenseRequestErrorMapper> deviceProvider) {
      return new ProfileFactory(configProvider, profileProvider, deviceProvider);
   }

   public static LicenseRequester newInstance(com.elnetec.network.api.ContentRepository configProvider, com.elnetec.cache.store.DrmLicenseExpirationDateDao profileProvider, com.elnetec.di.presentation.LicenseRequestErrorMapper deviceProvider) {
      return new LicenseRequester(configProvider, profileProvider, deviceProvider);
   }

   @Override
   public LicenseRequester get() {
      // Each call resolves all three providers and constructs a new requester.
      return newInstance(this.configProvider.get(), this.profileProvider.get(), this.deviceProvider.get());
   }
}
