// Stand-in for ExoPlayer 2's C (constants): a small replacement written from the app's callers.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
  public static final int LENGTH_UNSET = -1;
  public static final int RESULT_END_OF_INPUT = -1;
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;
  public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
  public static final int CONTENT_TYPE_SPEECH = android.media.AudioAttributes.CONTENT_TYPE_SPEECH;
  public static final int USAGE_MEDIA = android.media.AudioAttributes.USAGE_MEDIA;
  public static final int WAKE_MODE_NETWORK = 2;

  private C() {}
}
