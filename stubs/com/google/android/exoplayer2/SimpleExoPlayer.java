// Stand-in for ExoPlayer 2's SimpleExoPlayer: a small replacement written from the app's callers.
// A plain stand-in that decodes and sounds nothing but keeps the state the app drives: the
// prepared source's items (a looping source repeats its item) and the current index,
// playWhenReady, a position that advances with the elapsed realtime (times the speed) while
// playing and READY, seek, speed, volume, and the playback state. prepare() opens the media on
// a loading thread (BUFFERING) to learn its duration (see the sources), then goes READY; a
// failure there is reported to listeners as an ExoPlaybackException (state IDLE). At the end of
// an item the next one starts at 0; after the last the state is ENDED. Listener calls run on the
// looper of the thread that built the player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
  public static final class Builder {
    private final Context context;
    @Nullable private DefaultTrackSelector trackSelector;
    @Nullable private DefaultLoadControl loadControl;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
      this.trackSelector = trackSelector;
      return this;
    }

    public Builder setLoadControl(DefaultLoadControl loadControl) {
      this.loadControl = loadControl;
      return this;
    }

    public SimpleExoPlayer build() {
      // The track selector and load control given to this builder are dropped; ExoPlayer's builder
      // hands them to the player it builds.
      return new SimpleExoPlayer(context);
    }
  }

  private final Context context;
  private final Handler handler;
  private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
  private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners =
      new CopyOnWriteArrayList<>();
  private final Runnable itemEnd = this::onItemEnd;

  private boolean playWhenReady;
  private int playbackState = STATE_IDLE;
  private float volume = 1f;
  private boolean skipSilenceEnabled;
  private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
  private int audioSessionId;
  private boolean handleAudioBecomingNoisy;
  @Nullable private AudioAttributes audioAttributes;
  private boolean handleAudioFocus;
  private int wakeMode;

  @Nullable private MediaSource source;
  private int generation;
  private int itemCount;
  private int currentIndex;
  private long durationMs = C.TIME_UNSET;
  /** Position at baseRealtimeMs; it advances from there while playing. */
  private long basePositionMs;
  private long baseRealtimeMs;

  protected SimpleExoPlayer(Context context) {
    this.context = context;
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    this.handler = new Handler(looper);
  }

  @Override
  public void addListener(Player.Listener listener) {
    listeners.addIfAbsent(listener);
  }

  public void removeListener(Player.Listener listener) {
    listeners.remove(listener);
  }

  public void addAnalyticsListener(AnalyticsListener listener) {
    analyticsListeners.addIfAbsent(listener);
  }

  /**
   * This setter and the audio attributes and wake mode setters below only store their values.
   * ExoPlayer uses these values to pause when audio becomes noisy, to manage audio focus and to
   * hold wake locks.
   */
  public void setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
    this.handleAudioBecomingNoisy = handleAudioBecomingNoisy;
  }

  public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
    this.audioAttributes = audioAttributes;
    this.handleAudioFocus = handleAudioFocus;
  }

  public void setWakeMode(int wakeMode) {
    this.wakeMode = wakeMode;
  }

  public float getVolume() {
    return volume;
  }

  public void setVolume(float volume) {
    this.volume = Math.max(0f, Math.min(1f, volume));
  }

  public boolean getSkipSilenceEnabled() {
    return skipSilenceEnabled;
  }

  public void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
    this.skipSilenceEnabled = skipSilenceEnabled;
  }

  public int getAudioSessionId() {
    return audioSessionId;
  }

  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

  public void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters) {
    rebase();
    this.playbackParameters =
        playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
    scheduleItemEnd();
  }

  public int getPlaybackState() {
    return playbackState;
  }

  public int getCurrentMediaItemIndex() {
    return currentIndex;
  }

  @Nullable
  public MediaItem getCurrentMediaItem() {
    return source == null ? null : source.getMediaItem();
  }

  public long getDuration() {
    return durationMs;
  }

  @Override
  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) return;
    rebase();
    this.playWhenReady = playWhenReady;
    scheduleItemEnd();
    notifyState();
  }

  public boolean isPlaying() {
    return playWhenReady && playbackState == STATE_READY;
  }

  @Override
  public long getCurrentPosition() {
    if (!isPlaying()) return basePositionMs;
    long elapsed = SystemClock.elapsedRealtime() - baseRealtimeMs;
    long position = basePositionMs + (long) (elapsed * playbackParameters.speed);
    return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
  }

  @Override
  public void seekTo(long positionMs) {
    long position = Math.max(0, positionMs);
    if (durationMs != C.TIME_UNSET) position = Math.min(position, durationMs);
    basePositionMs = position;
    baseRealtimeMs = SystemClock.elapsedRealtime();
    if (playbackState == STATE_ENDED && (durationMs == C.TIME_UNSET || position < durationMs)) {
      playbackState = STATE_READY;
      notifyState();
    }
    scheduleItemEnd();
  }

  /** Starts playing the source's first item from 0 once it has loaded. */
  public void prepare(MediaSource mediaSource) {
    handler.removeCallbacks(itemEnd);
    final int gen = ++generation;
    source = mediaSource;
    itemCount = Math.max(1, mediaSource.getItemCount());
    currentIndex = 0;
    durationMs = C.TIME_UNSET;
    basePositionMs = 0;
    baseRealtimeMs = SystemClock.elapsedRealtime();
    if (audioSessionId == 0) {
      AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      int id = am == null ? 0 : am.generateAudioSessionId();
      audioSessionId = id > 0 ? id : 1;
      AnalyticsListener.EventTime time =
          new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), 0);
      for (AnalyticsListener l : analyticsListeners) l.onAudioSessionIdChanged(time, audioSessionId);
    }
    setState(STATE_BUFFERING);
    Thread loader = new Thread(() -> {
      long duration;
      try {
        duration = mediaSource.loadDurationMs();
      } catch (Exception e) {
        handler.post(() -> onLoadFailed(gen, e));
        return;
      }
      handler.post(() -> onLoaded(gen, duration));
    }, "SimpleExoPlayer:loader");
    loader.start();
  }

  private void onLoaded(int gen, long duration) {
    if (gen != generation) return;
    durationMs = Math.max(0, duration);
    basePositionMs = Math.min(basePositionMs, durationMs);
    baseRealtimeMs = SystemClock.elapsedRealtime();
    setState(STATE_READY);
    scheduleItemEnd();
  }

  private void onLoadFailed(int gen, Exception error) {
    if (gen != generation) return;
    setState(STATE_IDLE);
    ExoPlaybackException exception = new ExoPlaybackException(error);
    for (Player.Listener l : listeners) l.onPlayerError(exception);
  }

  private void onItemEnd() {
    if (!isPlaying() || durationMs == C.TIME_UNSET) return;
    if (currentIndex < itemCount - 1) {
      currentIndex++;
      basePositionMs = 0;
      baseRealtimeMs = SystemClock.elapsedRealtime();
      scheduleItemEnd();
    } else {
      basePositionMs = durationMs;
      baseRealtimeMs = SystemClock.elapsedRealtime();
      setState(STATE_ENDED);
    }
  }

  /** Fixes the position at now, so speed or play/pause changes count from here. */
  private void rebase() {
    basePositionMs = getCurrentPosition();
    baseRealtimeMs = SystemClock.elapsedRealtime();
  }

  private void scheduleItemEnd() {
    handler.removeCallbacks(itemEnd);
    if (!isPlaying() || durationMs == C.TIME_UNSET) return;
    long remaining = Math.max(0, durationMs - getCurrentPosition());
    handler.postDelayed(itemEnd, (long) Math.ceil(remaining / playbackParameters.speed));
  }

  private void setState(int state) {
    if (playbackState == state) return;
    rebase();
    playbackState = state;
    notifyState();
  }

  private void notifyState() {
    for (Player.Listener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
  }
}
