/*
 * Builds NavigatorImpl objects for Dagger from four providers. get resolves MainNavigator,
 * SupportEmailProvider and DebugInfoBuilder right away. The ParamsUseCase provider is instead
 * wrapped in a Lazy, so that dependency is resolved only when NavigatorImpl first asks for it.
 */
package com.elnetec.ui.dialog;

import com.elnetec.interactor.ParamsUseCase;
import com.elnetec.di.player2.DebugInfoBuilder;
import com.elnetec.di.player2.SupportEmailProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<NavigatorImpl> {
    private final Provider<MainNavigator> navigator;

    private final Provider<ParamsUseCase> paramsUseCase;

    private final Provider<SupportEmailProvider> supportEmailProvider;

    private final Provider<DebugInfoBuilder> debugInfoBuilder;

    public ScreenPresenterFactory(Provider<MainNavigator> navigator, Provider<ParamsUseCase> paramsUseCase, Provider<SupportEmailProvider> supportEmailProvider, Provider<DebugInfoBuilder> debugInfoBuilder) {
        this.navigator = navigator;
        this.paramsUseCase = paramsUseCase;
        this.supportEmailProvider = supportEmailProvider;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public NavigatorImpl get() {
        // DoubleCheck.lazy caches the first value per Lazy, and a new Lazy is made on each call
        // here. Each NavigatorImpl therefore resolves ParamsUseCase at most once, independently of
        // other instances.
        return newInstance(navigator.get(), DoubleCheck.lazy(paramsUseCase), supportEmailProvider.get(), debugInfoBuilder.get());
    }

    public static ScreenPresenterFactory create(Provider<MainNavigator> navigator, Provider<ParamsUseCase> paramsUseCase, Provider<SupportEmailProvider> supportEmailProvider, Provider<DebugInfoBuilder> debugInfoBuilder) {
        return new ScreenPresenterFactory(navigator, paramsUseCase, supportEmailProvider, debugInfoBuilder);
    }

    /**
     * Takes a Lazy rather than a value, so callers building a NavigatorImpl directly must wrap
     * ParamsUseCase themselves.
     */
    public static NavigatorImpl newInstance(MainNavigator navigator, Lazy<ParamsUseCase> paramsUseCase, SupportEmailProvider supportEmailProvider, DebugInfoBuilder debugInfoBuilder) {
        return new NavigatorImpl(navigator, paramsUseCase, supportEmailProvider, debugInfoBuilder);
    }
}
