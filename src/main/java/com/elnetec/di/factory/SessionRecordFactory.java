/*
 * Hands out the ProductReviewsPageDao made by RepositoryModule through a single shared factory
 * object, since it needs no inputs.
 */
package com.elnetec.di.factory;

import com.elnetec.cache.store.ProductReviewsPageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see RepositoryModule#provideProductReviewsPageDao()
 */
public final class SessionRecordFactory implements Factory<ProductReviewsPageDao> {
    @Override
    public ProductReviewsPageDao get() {
        return provideSessionRecord();
    }

    public static SessionRecordFactory create() {
        // Same instance on every call.
        return InstanceHolder.INSTANCE;
    }

    public static ProductReviewsPageDao provideSessionRecord() {
        // RepositoryModule is asked on each call; null throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductReviewsPageDao());
    }

    /**
     * Built the first time create() touches it.
     */
    private static final class InstanceHolder {
        private static final SessionRecordFactory INSTANCE = new SessionRecordFactory();
    }
}
