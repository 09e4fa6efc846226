/*
 * Supplies ActivationMethodHandler instances to Dagger from three Providers. get resolves the
 * ActivationMethodsQuery and DialogView eagerly but passes the DeeplinkNavigator as a Lazy, so the
 * navigator is only obtained when the handler first asks for it. Each get call builds a new
 * handler.
 */
package com.elnetec.interactor;

import com.elnetec.deeplink.navigation.DeeplinkNavigator;
import com.elnetec.ui.dialog.DialogView;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudiobookPresenterFactory implements Factory<ActivationMethodHandler> {
    private final Provider<ActivationMethodsQuery> audiobookRepository;

    private final Provider<DeeplinkNavigator> bookmarkStore;

    private final Provider<DialogView> playerState;

    public AudiobookPresenterFactory(Provider<ActivationMethodsQuery> audiobookRepository, Provider<DeeplinkNavigator> bookmarkStore, Provider<DialogView> playerState) {
        this.audiobookRepository = audiobookRepository;
        this.bookmarkStore = bookmarkStore;
        this.playerState = playerState;
    }

    public static AudiobookPresenterFactory create(Provider<ActivationMethodsQuery> audiobookRepository, Provider<DeeplinkNavigator> bookmarkStore, Provider<DialogView> playerState) {
        return new AudiobookPresenterFactory(audiobookRepository, bookmarkStore, playerState);
    }

    /**
     * Takes the navigator as a Lazy rather than a plain value, so a caller passing its own must
     * wrap it.
     */
    public static ActivationMethodHandler newInstance(ActivationMethodsQuery audiobookRepository, Lazy<DeeplinkNavigator> bookmarkStore, DialogView playerState) {
        return new ActivationMethodHandler(audiobookRepository, bookmarkStore, playerState);
    }

    @Override
    public ActivationMethodHandler get() {
        // DoubleCheck.lazy caches the first value from bookmarkStore and returns it on later calls
        // to that same Lazy. A new Lazy is made on each get.
        return newInstance(audiobookRepository.get(), DoubleCheck.lazy(bookmarkStore), playerState.get());
    }
}
