/*
 * Builds an ExoPlayer DownloadNotificationHelper from an Android Context fetched from the provider
 * and delegates construction to DownloadModule.INSTANCE.createDownloadNotificationHelper.
 */
package com.elnetec.di.factory;

import android.content.Context;

import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

public final class DownloadNotificationHelperFactory implements dagger.internal.Factory<DownloadNotificationHelper> {
  private final javax.inject.Provider<Context> provider;

  public DownloadNotificationHelperFactory(javax.inject.Provider<Context> provider) {
    this.provider = provider;
  }

  public static DownloadNotificationHelperFactory create(javax.inject.Provider<Context> provider) {
    return new DownloadNotificationHelperFactory(provider);
  }

  public static DownloadNotificationHelper provideDownloadNotification(Context context) {
    // The result is null-checked by checkNotNullFromProvides, which throws NullPointerException if
    // the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.createDownloadNotificationHelper(context));
  }

  @Override
  public DownloadNotificationHelper get() {
    // The Context is fetched and the helper is created on each call; this class does no caching.
    return provideDownloadNotification(provider.get());
  }
}
