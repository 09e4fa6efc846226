/*
 * Builds AudiobookLicenseHandler instances for Dagger. AudiobookLicenseInfoGetter and DialogView
 * are resolved at once in get. The DeeplinkNavigator Provider is wrapped in a Lazy instead, so no
 * navigator is obtained until the handler first calls get on it.
 */
package com.elnetec.interactor;

import com.elnetec.deeplink.navigation.DeeplinkNavigator;
import com.elnetec.ui.dialog.DialogView;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NarratorLoaderFactory implements Factory<AudiobookLicenseHandler> {
    private final Provider<AudiobookLicenseInfoGetter> licenseStore;

    private final Provider<DialogView> playerState;

    private final Provider<DeeplinkNavigator> bookmarkStore;

    public NarratorLoaderFactory(Provider<AudiobookLicenseInfoGetter> licenseStore, Provider<DialogView> playerState, Provider<DeeplinkNavigator> bookmarkStore) {
        this.licenseStore = licenseStore;
        this.playerState = playerState;
        this.bookmarkStore = bookmarkStore;
    }

    public static NarratorLoaderFactory create(Provider<AudiobookLicenseInfoGetter> licenseStore, Provider<DialogView> playerState, Provider<DeeplinkNavigator> bookmarkStore) {
        return new NarratorLoaderFactory(licenseStore, playerState, bookmarkStore);
    }

    /**
     * The third parameter is a Lazy, not the navigator itself, so a caller passing values directly
     * must supply that wrapper.
     */
    public static AudiobookLicenseHandler newInstance(AudiobookLicenseInfoGetter licenseStore, DialogView playerState, Lazy<DeeplinkNavigator> bookmarkStore) {
        return new AudiobookLicenseHandler(licenseStore, playerState, bookmarkStore);
    }

    @Override
    public AudiobookLicenseHandler get() {
        // A fresh Lazy is made on each call, so each handler caches its own navigator after first
        // use.
        return newInstance(licenseStore.get(), playerState.get(), DoubleCheck.lazy(bookmarkStore));
    }
}
