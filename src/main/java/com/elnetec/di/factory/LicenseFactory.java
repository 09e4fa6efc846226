/*
 * Stateless factory returning the AttachmentDao from RepositoryModule.INSTANCE, null-checked, with
 * one shared factory instance.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.AttachmentDao;

public final class LicenseFactory implements dagger.internal.Factory<AttachmentDao> {
  public static LicenseFactory create() {
    // InstanceHolder loads on the first call, so the instance is created lazily and only once.
    return InstanceHolder.instance;
  }

  public static AttachmentDao provideLicense() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAttachmentDao());
  }

  @Override
  public AttachmentDao get() {
    return provideLicense();
  }

  private static final class InstanceHolder {
    private static final LicenseFactory instance = new LicenseFactory();
  }
}
