/*
 * Supplies a PromptCondition by fetching a PromptConditionChecker from the injected provider and
 * passing it through AppModule.INSTANCE.bindPromptCondition.
 */
package com.elnetec.di.factory;

import com.elnetec.h.g.prompt.PromptCondition;
import com.elnetec.h.g.prompt.PromptConditionChecker;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory<PromptCondition> {
  private final javax.inject.Provider<PromptConditionChecker> provider;

  public AnalyticsTrackerFactory(javax.inject.Provider<PromptConditionChecker> provider) {
    this.provider = provider;
  }

  public static AnalyticsTrackerFactory create(javax.inject.Provider<PromptConditionChecker> provider) {
    return new AnalyticsTrackerFactory(provider);
  }

  public static PromptCondition provideAnalyticsTracker(PromptConditionChecker instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so a bad
    // binding fails here and not later where it is used.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindPromptCondition(instance));
  }

  @Override
  public PromptCondition get() {
    // Nothing is cached, so each call asks the provider again.
    return provideAnalyticsTracker(provider.get());
  }
}
