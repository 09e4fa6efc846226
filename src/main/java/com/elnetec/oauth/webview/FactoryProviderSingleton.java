/*
 * Supplies OAuthUrlHelperImpl objects through one shared factory, and get() and create() both
 * build a fresh instance on every call.
 */
package com.elnetec.oauth.webview;

public final class FactoryProviderSingleton implements dagger.internal.Factory<OAuthUrlHelperImpl> {
  /**
   * INSTANCE is created when instance() first touches this class, and class initialization runs
   * once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final FactoryProviderSingleton INSTANCE = new FactoryProviderSingleton();
  }

  public static FactoryProviderSingleton instance() {
    return InstanceHolder.INSTANCE;
  }

  public static OAuthUrlHelperImpl create() {
    return new OAuthUrlHelperImpl();
  }

  @Override
  public OAuthUrlHelperImpl get() {
    return create();
  }
}
