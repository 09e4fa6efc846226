package com.elnetec.di.factory;

import com.elnetec.cache.store.AttachmentDao;

/**
 * Supplies an AttachmentDao from RepositoryModule.INSTANCE. create() returns one shared, lazily
 * created instance.
 */
public final class LicenseFactory implements h.b.c<AttachmentDao> {
  public static LicenseFactory create() {
    return InstanceHolder.instance;
  }

  public static AttachmentDao provideLicense() {
    return h.b.e_2.d(RepositoryModule.INSTANCE.attachmentDao());
  }

  @Override
  public AttachmentDao get() {
    return provideLicense();
  }

  private static final class InstanceHolder {
    private static final LicenseFactory instance = new LicenseFactory();
  }
}
