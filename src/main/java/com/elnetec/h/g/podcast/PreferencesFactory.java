/*
 * Produces a PodcastPromptRuleImpl for Dagger from a single SessionSettings provider. get()
 * resolves it and delegates to the static providePreferences, which constructs a new rule on every
 * call.
 */
package com.elnetec.h.g.podcast;

import com.elnetec.data.analytics.SessionSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<PodcastPromptRuleImpl> {
    /**
     * Supplies the SessionSettings that is the rule's only constructor argument.
     */
    private final Provider<SessionSettings> preferencesProvider;

    public PreferencesFactory(Provider<SessionSettings> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesFactory create(Provider<SessionSettings> preferencesProvider) {
        return new PreferencesFactory(preferencesProvider);
    }

    public static PodcastPromptRuleImpl providePreferences(SessionSettings sessionSettings) {
        return new PodcastPromptRuleImpl(sessionSettings);
    }

    @Override
    public PodcastPromptRuleImpl get() {
        return providePreferences(this.preferencesProvider.get());
    }
}
