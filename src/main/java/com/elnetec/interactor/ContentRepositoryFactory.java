/*
 * Builds PlayProgressQuery2 objects for Dagger from the PlayProgressStore held behind the bookDao
 * Provider.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.PlayProgressStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentRepositoryFactory implements Factory<PlayProgressQuery2> {
    private final Provider<PlayProgressStore> bookDao;

    public ContentRepositoryFactory(Provider<PlayProgressStore> bookDao) {
        this.bookDao = bookDao;
    }

    public static ContentRepositoryFactory create(Provider<PlayProgressStore> bookDao) {
        return new ContentRepositoryFactory(bookDao);
    }

    public static PlayProgressQuery2 newInstance(PlayProgressStore bookDao) {
        return new PlayProgressQuery2(bookDao);
    }

    @Override
    public PlayProgressQuery2 get() {
        // The store is requested from the Provider on every call rather than once in the
        // constructor. Whether it is shared therefore depends on how the Provider is bound.
        return newInstance(bookDao.get());
    }
}
