/*
 * Dagger factory that exposes a PodcastPromptRuleImpl as PodcastPromptRule. Each get() pulls the
 * implementation from the provider, and provide() returns that instance after
 * AppModule.bindPodcastPromptRule is called with it.
 */
package com.elnetec.di.factory;

import com.elnetec.h.g.podcast.PodcastPromptRule;
import com.elnetec.h.g.podcast.PodcastPromptRuleImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PodcastPromptRuleFactory implements Factory<PodcastPromptRule> {
  /**
   * Queried on every get(), so sharing depends on this provider.
   */
  private final Provider<PodcastPromptRuleImpl> provider;

  public PodcastPromptRuleFactory(Provider<PodcastPromptRuleImpl> provider) {
    this.provider = provider;
  }

  public static PodcastPromptRuleFactory create(Provider<PodcastPromptRuleImpl> provider) {
    return new PodcastPromptRuleFactory(provider);
  }

  public static PodcastPromptRule provide(PodcastPromptRuleImpl podcastPromptRuleImpl) {
    // Result ignored.
    AppModule.INSTANCE.bindPodcastPromptRule(podcastPromptRuleImpl);
    // Null throws NullPointerException.
    Preconditions.checkNotNullFromProvides(podcastPromptRuleImpl);
    return podcastPromptRuleImpl;
  }

  @Override
  public PodcastPromptRule get() {
    return provide(this.provider.get());
  }
}
