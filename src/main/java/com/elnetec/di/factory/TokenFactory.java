/*
 * Supplies a ProductReviewsPageHandler with the same type in and out: get() pulls one from its
 * Provider, runs it through ImplUnwrapper, and returns the same object.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.ProductReviewsPageHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideProductReviewsPageHandler(ProductReviewsPageHandler)
 */
public final class TokenFactory implements Factory<ProductReviewsPageHandler> {
    /**
     * Queried once per get() call.
     */
    private final Provider<ProductReviewsPageHandler> productReviewsPageHandlerProvider;

    public TokenFactory(Provider<ProductReviewsPageHandler> productReviewsPageHandlerProvider) {
        this.productReviewsPageHandlerProvider = productReviewsPageHandlerProvider;
    }

    @Override
    public ProductReviewsPageHandler get() {
        return provideToken(productReviewsPageHandlerProvider.get());
    }

    public static ProductReviewsPageHandler provideToken(final ProductReviewsPageHandler productReviewsPageHandler) {
        // The handler goes to provideProductReviewsUseCase, whose result is ignored.
        ImplUnwrapper.INSTANCE.provideProductReviewsUseCase(productReviewsPageHandler);
        // Throws NullPointerException on null; otherwise returns the handler.
        return Preconditions.checkNotNullFromProvides(productReviewsPageHandler);
    }
}
