package com.elnetec.di.factory;

import com.elnetec.notification.AttachmentNotificationFactory;
import com.elnetec.notification.AttachmentNotifications;

/**
 * Supplies the AttachmentNotificationFactory binding. Nothing is cached here, so every get() asks
 * the provider again.
 */
public final class AttachmentNotificationFactoryFactory implements h.b.c<AttachmentNotificationFactory> {
  private final k.a.a<AttachmentNotifications> provider;

  public AttachmentNotificationFactoryFactory(k.a.a<AttachmentNotifications> provider) {
    this.provider = provider;
  }

  /**
   * Returns the given AttachmentNotifications itself, cast to the factory interface, after the
   * AppModule call and then h.b.e_2.d have each received it.
   */
  public static AttachmentNotificationFactory proxyProvideAttachmentNotificationFactory(AttachmentNotifications attachmentNotifications) {
    AppModule.INSTANCE.provideAttachmentNotificationFactory(attachmentNotifications);
    h.b.e_2.d(attachmentNotifications);
    return (AttachmentNotificationFactory) attachmentNotifications;
  }

  public static AttachmentNotificationFactoryFactory create(k.a.a<AttachmentNotifications> provider) {
    return new AttachmentNotificationFactoryFactory(provider);
  }

  @Override
  public AttachmentNotificationFactory get() {
    return proxyProvideAttachmentNotificationFactory(this.provider.get());
  }
}
