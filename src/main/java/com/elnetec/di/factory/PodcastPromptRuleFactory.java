package com.elnetec.di.factory;

import com.elnetec.h.g.podcast.PodcastPromptRule;
import com.elnetec.h.g.podcast.PodcastPromptRuleImpl;
import h.b.c;
import h.b.e_2;
import k.a.a;

/**
 * Publishes PodcastPromptRuleImpl under the PodcastPromptRule interface, returning the same
 * object.
 */
public final class PodcastPromptRuleFactory implements c<PodcastPromptRule> {
  private final a<PodcastPromptRuleImpl> provider;

  public PodcastPromptRuleFactory(a<PodcastPromptRuleImpl> provider) {
    this.provider = provider;
  }

  public static PodcastPromptRuleFactory create(a<PodcastPromptRuleImpl> provider) {
    return new PodcastPromptRuleFactory(provider);
  }

  public static PodcastPromptRule provide(PodcastPromptRuleImpl podcastPromptRuleImpl) {
    AppModule.INSTANCE.bindPodcastPromptRule(podcastPromptRuleImpl);
    e_2.d(podcastPromptRuleImpl);
    return podcastPromptRuleImpl;
  }

  @Override
  public PodcastPromptRule get() {
    // The provider is queried each time, and this factory caches nothing.
    return provide(this.provider.get());
  }
}
