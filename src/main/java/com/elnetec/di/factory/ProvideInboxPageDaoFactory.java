/*
 * Supplies the InboxPageDao from RepositoryModule.INSTANCE.provideInboxPageDao and rejects null
 * with a NullPointerException.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.InboxPageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInboxPageDaoFactory implements Factory<InboxPageDao> {
  @Override
  public InboxPageDao get() {
    return provideInstance();
  }

  public static ProvideInboxPageDaoFactory create() {
    // The factory takes no inputs, so create() returns one lazily built shared instance rather
    // than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static InboxPageDao provideInstance() {
    InboxPageDao result = RepositoryModule.INSTANCE.provideInboxPageDao();
    Preconditions.checkNotNull(result);
    return result;
  }

  private static final class InstanceHolder {
    private static final ProvideInboxPageDaoFactory INSTANCE = new ProvideInboxPageDaoFactory();
  }
}
