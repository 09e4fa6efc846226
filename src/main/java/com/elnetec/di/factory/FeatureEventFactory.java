/*
 * Offers a UserSourceImpl as UserSource: each get() reads it from the Provider, passes it to
 * FeatureBindings.bind, and returns it.
 */
package com.elnetec.di.factory;

import com.elnetec.repository.UserSource;
import com.elnetec.repository.UserSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @see FeatureBindings#bind(UserSourceImpl)
 */
public final class FeatureEventFactory implements Factory<UserSource> {
    private final Provider<UserSourceImpl> provider;

    public FeatureEventFactory(final Provider<UserSourceImpl> provider) {
        this.provider = provider;
    }

    @Override
    public UserSource get() {
        return provideFeatureEvent(provider.get());
    }

    public static FeatureEventFactory create(final Provider<UserSourceImpl> provider) {
        return new FeatureEventFactory(provider);
    }

    public static UserSource provideFeatureEvent(final UserSourceImpl t) {
        // The UserSourceImpl type selects this bind overload; its return value is unused.
        FeatureBindings.INSTANCE.bind(t);
        // A null implementation throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(t);
    }
}
