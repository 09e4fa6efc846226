/*
 * Binds NavigatorImpl to Navigator. The impl from the provider goes through
 * AppModule.INSTANCE.bindNavigator, whose result is unused. It is then null-checked and returned
 * unchanged, cast to Navigator.
 */
package com.elnetec.di.factory;

import com.elnetec.ui.dialog.Navigator;
import com.elnetec.ui.dialog.NavigatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Factory<Navigator> {
  private final Provider<NavigatorImpl> provider;

  public ProvideNavigatorFactory(Provider<NavigatorImpl> provider) {
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    return provideInstance(provider.get());
  }

  public static ProvideNavigatorFactory create(Provider<NavigatorImpl> provider) {
    return new ProvideNavigatorFactory(provider);
  }

  /**
   * Can be called directly with an existing NavigatorImpl, skipping the provider.
   */
  public static Navigator provideInstance(NavigatorImpl impl) {
    AppModule.INSTANCE.bindNavigator(impl);
    Preconditions.checkNotNull(impl);
    return (Navigator) impl;
  }
}
