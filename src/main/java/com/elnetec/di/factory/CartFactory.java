/*
 * Supplies DownloadManager2: each get() fetches a DownloadManagerImpl, hands it to
 * ServiceBindings.bindDownloadManager and returns what that binding gives back. The factory holds
 * only the provider and keeps no other state.
 */
package com.elnetec.di.factory;

import com.elnetec.di.factory2.DownloadManager2;
import com.elnetec.di.factory2.DownloadManagerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartFactory implements Factory<DownloadManager2> {
  private final Provider<DownloadManagerImpl> cartImplProvider;

  public CartFactory(Provider<DownloadManagerImpl> cartImplProvider) {
    this.cartImplProvider = cartImplProvider;
  }

  public static CartFactory create(Provider<DownloadManagerImpl> cartImplProvider) {
    return new CartFactory(cartImplProvider);
  }

  public static DownloadManager2 provideCart(DownloadManagerImpl cartImpl) {
    // Fails with NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(ServiceBindings.INSTANCE.bindDownloadManager(cartImpl));
  }

  @Override
  public DownloadManager2 get() {
    return provideCart(cartImplProvider.get());
  }
}
