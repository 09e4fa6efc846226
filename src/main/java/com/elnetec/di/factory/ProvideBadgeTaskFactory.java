/*
 * Presents a BadgeUpdater as a BadgeTask. provideInstance hands the updater to
 * ServiceBindings.INSTANCE.provideBadgeTask and ignores the return value, then null-checks and
 * casts the same updater. get() fetches a fresh updater from the provider for each call.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.BadgeTask;
import com.elnetec.di.factory2.BadgeUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBadgeTaskFactory implements Factory<BadgeTask> {
  private final Provider<BadgeUpdater> provider;

  public ProvideBadgeTaskFactory(Provider<BadgeUpdater> provider) {
    this.provider = provider;
  }

  @Override
  public BadgeTask get() {
    return provideInstance(provider.get());
  }

  public static ProvideBadgeTaskFactory create(Provider<BadgeUpdater> provider) {
    return new ProvideBadgeTaskFactory(provider);
  }

  public static BadgeTask provideInstance(BadgeUpdater impl) {
    ServiceBindings.INSTANCE.provideBadgeTask(impl);
    Preconditions.checkNotNull(impl);
    return (BadgeTask) impl;
  }
}
