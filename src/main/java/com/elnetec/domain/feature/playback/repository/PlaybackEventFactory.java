/*
 * Dagger factory without inputs: every get() constructs a fresh VoiceSearchIntentParser, and
 * create() returns the one factory instance held by the static holder class, built when first
 * requested.
 */
package com.elnetec.domain.feature.playback.repository;

import dagger.internal.Factory;

public final class PlaybackEventFactory implements Factory<VoiceSearchIntentParser> {
  @Override
  public VoiceSearchIntentParser get() {
    return newInstance();
  }

  public static PlaybackEventFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceSearchIntentParser newInstance() {
    return new VoiceSearchIntentParser();
  }

  private static final class InstanceHolder {
    private static final PlaybackEventFactory INSTANCE = new PlaybackEventFactory();
  }
}
