/*
 * Maps the ClubExposureFlagImpl binding onto the ClubExposureFlag interface. The impl comes from
 * the provider, passes through AppModule.INSTANCE.bindClubExposureFlag, and is then returned
 * unchanged as ClubExposureFlag.
 */
package com.elnetec.di.factory;

import com.elnetec.clubexposure.ClubExposureFlag;
import com.elnetec.clubexposure.ClubExposureFlagImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideClubExposureFlagFactory implements Factory<ClubExposureFlag> {
  private final Provider<ClubExposureFlagImpl> provider;

  public ProvideClubExposureFlagFactory(Provider<ClubExposureFlagImpl> provider) {
    this.provider = provider;
  }

  @Override
  public ClubExposureFlag get() {
    return provideInstance(provider.get());
  }

  public static ProvideClubExposureFlagFactory create(Provider<ClubExposureFlagImpl> provider) {
    return new ProvideClubExposureFlagFactory(provider);
  }

  public static ClubExposureFlag provideInstance(ClubExposureFlagImpl impl) {
    AppModule.INSTANCE.bindClubExposureFlag(impl);
    // Throws NullPointerException for a null impl, so the interface binding is never null.
    Preconditions.checkNotNull(impl);
    return (ClubExposureFlag) impl;
  }
}
