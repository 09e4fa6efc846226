/*
 * Supplies the platform AccessibilityManager by passing a Context from its provider to
 * ContextRegistry.INSTANCE.accessibilityManager and rejecting a null result. Nothing is cached
 * here, so each get() resolves a Context and asks the registry again.
 */
package com.elnetec.di.factory;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final Provider<Context> contextProvider;

  public AccessibilityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideInstance(contextProvider.get());
  }

  public static AccessibilityManagerFactory create(Provider<Context> contextProvider) {
    return new AccessibilityManagerFactory(contextProvider);
  }

  public static AccessibilityManager provideInstance(Context context) {
    AccessibilityManager result = ContextRegistry.INSTANCE.accessibilityManager(context);
    // Dagger's checkNotNull throws NullPointerException if the registry returns null, so callers
    // never receive a null manager.
    Preconditions.checkNotNull(result);
    return result;
  }
}
