/*
 * Supplies ContentLangsSource from a ContentLangsRepository via
 * FeatureBindings.bindContentLangsSource. get() obtains the repository from its provider each time
 * and then calls the static provideFeatureFlag(), which callers may also use directly.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.ContentLangsRepository;
import com.elnetec.repository.ContentLangsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<ContentLangsSource> {
  private final Provider<ContentLangsRepository> repositoryProvider;

  public FeatureFlagFactory(Provider<ContentLangsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FeatureFlagFactory create(Provider<ContentLangsRepository> repositoryProvider) {
    return new FeatureFlagFactory(repositoryProvider);
  }

  public static ContentLangsSource provideFeatureFlag(ContentLangsRepository repository) {
    // Fails fast with NullPointerException if the binding yields null.
    return Preconditions.checkNotNullFromProvides(FeatureBindings.INSTANCE.bindContentLangsSource(repository));
  }

  @Override
  public ContentLangsSource get() {
    return provideFeatureFlag(repositoryProvider.get());
  }
}
