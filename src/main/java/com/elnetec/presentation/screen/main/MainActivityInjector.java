/*
 * Writes three dependencies into MainActivity fields, one per static method, by direct assignment.
 * A field keeps its previous value until its method runs.
 */
package com.elnetec.presentation.screen.main;

import com.elnetec.domain.feature.playback.repository.VoiceSearchIntentParser;
import com.elnetec.domain.feature.playback.repository.VoiceSearchPlayer;
import com.elnetec.data.analytics.SessionSettings;

public final class MainActivityInjector {
    public static void injectPresenter(MainActivity mainActivity, SessionSettings sessionSettings) {
        mainActivity.cachePrefs = sessionSettings;
    }

    public static void injectPlayback(MainActivity mainActivity, VoiceSearchPlayer voiceSearchPlayer) {
        mainActivity.voiceSearchHandler = voiceSearchPlayer;
    }

    /**
     * Sets voiceSearchParser, which is separate from the voiceSearchHandler set by injectPlayback,
     * so both calls are needed to fill both voice search fields.
     */
    public static void injectPlaybackController(MainActivity mainActivity, VoiceSearchIntentParser voiceSearchIntentParser) {
        mainActivity.voiceSearchParser = voiceSearchIntentParser;
    }
}
