package com.elnetec.di.factory;

import android.content.Context;

import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

/**
 * Builds ExoPlayer's DownloadNotificationHelper through DownloadModule.INSTANCE from a Context
 * resolved at call time.
 */
public final class DownloadNotificationHelperFactory implements h.b.c<DownloadNotificationHelper> {
  private final k.a.a<Context> provider;

  public DownloadNotificationHelperFactory(k.a.a<Context> provider) {
    this.provider = provider;
  }

  public static DownloadNotificationHelperFactory create(k.a.a<Context> provider) {
    return new DownloadNotificationHelperFactory(provider);
  }

  public static DownloadNotificationHelper provideDownloadNotification(Context context) {
    return h.b.e_2.d(DownloadModule.INSTANCE.createDownloadNotificationHelper(context));
  }

  @Override
  public DownloadNotificationHelper get() {
    // Calls createDownloadNotificationHelper on every get(). No helper is kept between calls.
    return provideDownloadNotification(provider.get());
  }
}
