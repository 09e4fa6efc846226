/*
 * Supplies a SyncTriggerFeature by passing a SyncTrigger from its provider to
 * ServiceBindings.INSTANCE.bindSyncTriggerFeature.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.SyncTrigger;
import com.elnetec.di.factory2.SyncTriggerFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedMappingFactory implements Factory<SyncTriggerFeature> {
  private final Provider<SyncTrigger> provider;

  public ValidatedMappingFactory(Provider<SyncTrigger> provider) {
    this.provider = provider;
  }

  public static ValidatedMappingFactory create(Provider<SyncTrigger> provider) {
    return new ValidatedMappingFactory(provider);
  }

  public static SyncTriggerFeature proxyProvide(SyncTrigger instance) {
    // If the binding method returns null, NullPointerException is thrown with this message rather
    // than null being handed on.
    return Preconditions.checkNotNull(ServiceBindings.INSTANCE.bindSyncTriggerFeature(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncTriggerFeature get() {
    // The SyncTrigger is fetched from the provider on every call.
    return proxyProvide(provider.get());
  }
}
