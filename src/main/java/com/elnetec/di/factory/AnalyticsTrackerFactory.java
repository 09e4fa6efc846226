package com.elnetec.di.factory;

import com.elnetec.h.g.prompt.PromptCondition;
import com.elnetec.h.g.prompt.PromptConditionChecker;

/**
 * Yields a PromptCondition, not a tracker, by passing a PromptConditionChecker to
 * AppModule.INSTANCE.providePromptCondition.
 */
public final class AnalyticsTrackerFactory implements h.b.c<PromptCondition> {
  private final k.a.a<PromptConditionChecker> provider;

  public AnalyticsTrackerFactory(k.a.a<PromptConditionChecker> provider) {
    this.provider = provider;
  }

  public static AnalyticsTrackerFactory create(k.a.a<PromptConditionChecker> provider) {
    return new AnalyticsTrackerFactory(provider);
  }

  public static PromptCondition provideAnalyticsTracker(PromptConditionChecker instance) {
    return h.b.e_2.d(AppModule.INSTANCE.providePromptCondition(instance));
  }

  @Override
  public PromptCondition get() {
    // Each call resolves the checker anew. This factory caches nothing.
    return provideAnalyticsTracker(provider.get());
  }
}
