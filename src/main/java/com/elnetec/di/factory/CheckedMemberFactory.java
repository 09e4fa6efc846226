/*
 * Exposes a UserRegulationsLinksProvider as RegulationsLinksProvider: get draws from the delegate
 * provider, and provide calls AppModule.bindRegulationsLinksProvider, verifies the input is
 * non-null, and returns that input cast to the interface.
 */
package com.elnetec.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckedMemberFactory implements Factory<com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider> {
  private final Provider<com.elnetec.app.wiring.storage.cache.UserRegulationsLinksProvider> delegate;

  public CheckedMemberFactory(
      Provider<com.elnetec.app.wiring.storage.cache.UserRegulationsLinksProvider> delegate) {
    this.delegate = delegate;
  }

  public static CheckedMemberFactory create(
      Provider<com.elnetec.app.wiring.storage.cache.UserRegulationsLinksProvider> delegate) {
    return new CheckedMemberFactory(delegate);
  }

  public static com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider provide(
      com.elnetec.app.wiring.storage.cache.UserRegulationsLinksProvider input) {
    // Called with the raw input before any null check; whatever it returns is discarded.
    AppModule.INSTANCE.bindRegulationsLinksProvider(input);
    Preconditions.checkNotNullFromProvides(input);
    return (com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider) input;
  }

  @Override
  public com.elnetec.app.wiring.storage.cache.RegulationsLinksProvider get() {
    // No caching here: every call goes back to the delegate.
    return provide(delegate.get());
  }
}
