/*
 * Supplies a BookmarkInteractor by taking a BookmarkInteractorImpl from its Provider on each
 * get(), passing it to ImplUnwrapper, and returning that same object under the interface type.
 */
package com.elnetec.di.factory;

import com.elnetec.app.interactor.BookmarkInteractor;
import com.elnetec.app.interactor.BookmarkInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideBookmarkInteractor(BookmarkInteractorImpl)
 */
public final class BookmarkFactory implements Factory<BookmarkInteractor> {
    /**
     * Queried on every get(); the factory itself holds no instance.
     */
    private final Provider<BookmarkInteractorImpl> provider;

    public BookmarkFactory(final Provider<BookmarkInteractorImpl> provider) {
        this.provider = provider;
    }

    @Override
    public BookmarkInteractor get() {
        return provideBookmark(provider.get());
    }

    public static BookmarkFactory create(final Provider<BookmarkInteractorImpl> provider) {
        return new BookmarkFactory(provider);
    }

    public static BookmarkInteractor provideBookmark(final BookmarkInteractorImpl bookmarkInteractorImpl) {
        // Called for its effect only; the returned value is dropped.
        ImplUnwrapper.INSTANCE.provideBookmarkInteractor(bookmarkInteractorImpl);
        // A null argument throws NullPointerException here; otherwise the same reference comes
        // back.
        return Preconditions.checkNotNullFromProvides(bookmarkInteractorImpl);
    }
}
