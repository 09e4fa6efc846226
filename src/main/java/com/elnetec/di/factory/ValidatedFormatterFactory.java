/*
 * Supplies a WidgetTriggerFeature by passing a WidgetUpdateTrigger from its provider to
 * ServiceBindings.INSTANCE.bindWidgetTriggerFeature, throwing NullPointerException if that returns
 * null.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.WidgetTriggerFeature;
import com.elnetec.di.factory2.WidgetUpdateTrigger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidatedFormatterFactory implements Factory<WidgetTriggerFeature> {
  private final Provider<WidgetUpdateTrigger> provider;

  public ValidatedFormatterFactory(Provider<WidgetUpdateTrigger> provider) {
    this.provider = provider;
  }

  public static ValidatedFormatterFactory create(Provider<WidgetUpdateTrigger> provider) {
    return new ValidatedFormatterFactory(provider);
  }

  public static WidgetTriggerFeature proxyProvide(WidgetUpdateTrigger instance) {
    return Preconditions.checkNotNull(ServiceBindings.INSTANCE.bindWidgetTriggerFeature(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WidgetTriggerFeature get() {
    // Resolves the trigger from the provider on each call before binding it; whether that yields
    // one shared trigger depends on the provider's scope.
    return proxyProvide(provider.get());
  }
}
