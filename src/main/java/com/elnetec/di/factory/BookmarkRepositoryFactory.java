/*
 * Turns a PlayerSettings from its provider into an UpgradeVersionCheck by calling
 * AppModule.INSTANCE.bind.
 */
package com.elnetec.di.factory;

import com.elnetec.app.wiring.session.UpgradeVersionCheck;
import com.elnetec.data.analytics.PlayerSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookmarkRepositoryFactory implements Factory<UpgradeVersionCheck> {
  private final Provider<PlayerSettings> providerProvider;

  public BookmarkRepositoryFactory(Provider<PlayerSettings> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public UpgradeVersionCheck get() {
    return proxyBind(providerProvider.get());
  }

  public static BookmarkRepositoryFactory create(Provider<PlayerSettings> providerProvider) {
    return new BookmarkRepositoryFactory(providerProvider);
  }

  /**
   * Unlike the pass-through binders, the value returned here is whatever bind produces, not
   * backgroundImpl itself, and that result must be non-null or a NullPointerException is thrown.
   */
  public static UpgradeVersionCheck proxyBind(PlayerSettings backgroundImpl) {
    UpgradeVersionCheck check = AppModule.INSTANCE.bind(backgroundImpl);
    Preconditions.checkNotNullFromProvides(check);
    return check;
  }
}
