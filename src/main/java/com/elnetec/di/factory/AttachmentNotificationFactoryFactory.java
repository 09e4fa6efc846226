/*
 * Provides an AttachmentNotificationFactory by reusing the AttachmentNotifications object the
 * provider yields; no new instance is built. Each get() asks the provider again, so whether
 * callers share one object depends on how that provider is scoped.
 */
package com.elnetec.di.factory;

import com.elnetec.notification.AttachmentNotificationFactory;
import com.elnetec.notification.AttachmentNotifications;

public final class AttachmentNotificationFactoryFactory implements dagger.internal.Factory<AttachmentNotificationFactory> {
  private final javax.inject.Provider<AttachmentNotifications> provider;

  public AttachmentNotificationFactoryFactory(javax.inject.Provider<AttachmentNotifications> provider) {
    this.provider = provider;
  }

  /**
   * Returns the given AttachmentNotifications itself, cast to the factory interface, after the
   * AppModule call and then Preconditions.checkNotNullFromProvides have each received it.
   */
  public static AttachmentNotificationFactory proxyProvideAttachmentNotificationFactory(AttachmentNotifications attachmentNotifications) {
    // Whatever bindAttachmentNotificationFactory returns is discarded; this AppModule call runs
    // before the null check, so it also receives a null argument if one arrives.
    AppModule.INSTANCE.bindAttachmentNotificationFactory(attachmentNotifications);
    dagger.internal.Preconditions.checkNotNullFromProvides(attachmentNotifications);
    return (AttachmentNotificationFactory) attachmentNotifications;
  }

  public static AttachmentNotificationFactoryFactory create(javax.inject.Provider<AttachmentNotifications> provider) {
    return new AttachmentNotificationFactoryFactory(provider);
  }

  @Override
  public AttachmentNotificationFactory get() {
    return proxyProvideAttachmentNotificationFactory(this.provider.get());
  }
}
