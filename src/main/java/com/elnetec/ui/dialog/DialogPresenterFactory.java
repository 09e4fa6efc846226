/*
 * Builds DialogViewImpl objects for Dagger from a MainNavigator provider and an
 * ErrorMessageProvider provider. get resolves both, navigator first, and passes them through
 * newInstance to the DialogViewImpl constructor. create is a static alternative to the constructor
 * and only stores the providers.
 */
package com.elnetec.ui.dialog;

import com.elnetec.ui.error.ErrorMessageProvider;

import com.elnetec.app.feature.navigation.DialogViewImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialogPresenterFactory implements Factory<DialogViewImpl> {
    private final Provider<MainNavigator> navigator;

    private final Provider<ErrorMessageProvider> errorMessageProvider;

    public DialogPresenterFactory(Provider<MainNavigator> navigator, Provider<ErrorMessageProvider> errorMessageProvider) {
        this.navigator = navigator;
        this.errorMessageProvider = errorMessageProvider;
    }

    @Override
    public DialogViewImpl get() {
        // Produces a new DialogViewImpl on every call, and sharing of its two inputs is left to
        // the providers.
        return newInstance(navigator.get(), errorMessageProvider.get());
    }

    public static DialogPresenterFactory create(Provider<MainNavigator> navigator, Provider<ErrorMessageProvider> errorMessageProvider) {
        return new DialogPresenterFactory(navigator, errorMessageProvider);
    }

    public static DialogViewImpl newInstance(MainNavigator navigator, ErrorMessageProvider errorMessageProvider) {
        return new DialogViewImpl(navigator, errorMessageProvider);
    }
}
