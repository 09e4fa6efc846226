/*
 * Supplies InstaStorySharerImpl objects to Dagger, built from a Context, a PackageManager and a
 * MainNavigator. get() resolves those three providers and passes them to the static
 * provideInstaStorySharer, which only invokes the constructor, so no instance is reused between
 * calls.
 */
package com.elnetec.h.g.instagram;

import android.content.Context;
import android.content.pm.PackageManager;

import com.elnetec.ui.dialog.MainNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageInfoFactory implements Factory<InstaStorySharerImpl> {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the MainNavigator, the sharer's third constructor argument.
     */
    private final Provider<MainNavigator> packageInfoProvider;
    private final Provider<PackageManager> packageManagerProvider;

    /**
     * The parameters run context, package manager, navigator, matching the sharer constructor
     * rather than the field declaration order.
     */
    public PackageInfoFactory(Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider, Provider<MainNavigator> packageInfoProvider) {
        this.contextProvider = contextProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    public static PackageInfoFactory create(Provider<Context> contextProvider, Provider<PackageManager> packageManagerProvider, Provider<MainNavigator> packageInfoProvider) {
        return new PackageInfoFactory(contextProvider, packageManagerProvider, packageInfoProvider);
    }

    public static InstaStorySharerImpl provideInstaStorySharer(Context context, PackageManager packageManager, MainNavigator mainNavigator) {
        return new InstaStorySharerImpl(context, packageManager, mainNavigator);
    }

    @Override
    public InstaStorySharerImpl get() {
        return provideInstaStorySharer(this.contextProvider.get(), this.packageManagerProvider.get(), this.packageInfoProvider.get());
    }
}
