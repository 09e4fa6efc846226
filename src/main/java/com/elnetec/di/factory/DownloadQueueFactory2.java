/*
 * Serves the ContentLangRelay from DomainTypesModule.INSTANCE.provideContentLangRelay, using one
 * shared stateless factory.
 */
package com.elnetec.di.factory;

import com.elnetec.source.relay.RelayBase.ContentLangRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadQueueFactory2 implements Factory<ContentLangRelay> {
  @Override
  public ContentLangRelay get() {
    return proxyProvideContentLangRelay();
  }

  /**
   * Returns the holder's single instance; the holder class, and so the instance, is created on
   * first use, and JVM class initialisation makes that creation thread-safe.
   */
  public static DownloadQueueFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentLangRelay proxyProvideContentLangRelay() {
    ContentLangRelay relay = DomainTypesModule.INSTANCE.provideContentLangRelay();
    Preconditions.checkNotNullFromProvides(relay);
    return relay;
  }

  private static final class InstanceHolder {
    private static final DownloadQueueFactory2 INSTANCE = new DownloadQueueFactory2();
  }
}
