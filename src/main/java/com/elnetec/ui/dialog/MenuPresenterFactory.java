/*
 * Creates FragmentNavigatorImpl objects for Dagger from a MainNavigator provider and an AppFlavor
 * provider. get resolves both in that order and forwards them to newInstance, which constructs the
 * FragmentNavigatorImpl. create and the constructor only capture the providers.
 */
package com.elnetec.ui.dialog;

import com.elnetec.AppFlavor;

import com.elnetec.app.feature.content.legal.FragmentNavigatorImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuPresenterFactory implements Factory<FragmentNavigatorImpl> {
    private final Provider<MainNavigator> navigator;

    private final Provider<AppFlavor> appFlavor;

    public MenuPresenterFactory(Provider<MainNavigator> navigator, Provider<AppFlavor> appFlavor) {
        this.navigator = navigator;
        this.appFlavor = appFlavor;
    }

    @Override
    public FragmentNavigatorImpl get() {
        // Every call returns a new instance, and sharing of its inputs is left to the providers'
        // scopes.
        return newInstance(navigator.get(), appFlavor.get());
    }

    public static MenuPresenterFactory create(Provider<MainNavigator> navigator, Provider<AppFlavor> appFlavor) {
        return new MenuPresenterFactory(navigator, appFlavor);
    }

    public static FragmentNavigatorImpl newInstance(MainNavigator navigator, AppFlavor appFlavor) {
        return new FragmentNavigatorImpl(navigator, appFlavor);
    }
}
