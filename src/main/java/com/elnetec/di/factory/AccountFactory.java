/*
 * Supplies a GetProductInteractor by taking a ProductFetchInteractor from the injected Provider,
 * passing it to ImplUnwrapper, and returning that same object as the interface type.
 */
package com.elnetec.di.factory;

import com.elnetec.interactor.GetProductInteractor;
import com.elnetec.interactor.ProductFetchInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see ImplUnwrapper#provideGetProductInteractor(ProductFetchInteractor)
 */
public final class AccountFactory implements Factory<GetProductInteractor> {
    private final Provider<ProductFetchInteractor> provider;

    public AccountFactory(final Provider<ProductFetchInteractor> provider) {
        this.provider = provider;
    }

    @Override
    public GetProductInteractor get() {
        return provideAccount(provider.get());
    }

    public static AccountFactory create(final Provider<ProductFetchInteractor> provider) {
        return new AccountFactory(provider);
    }

    public static GetProductInteractor provideAccount(final ProductFetchInteractor productFetchInteractor) {
        // The return value of this call is ignored; the argument itself is what get() hands out.
        ImplUnwrapper.INSTANCE.provideGetProductInteractor(productFetchInteractor);
        // Throws NullPointerException when the argument is null; otherwise returns it unchanged.
        return Preconditions.checkNotNullFromProvides(productFetchInteractor);
    }
}
