// Stand-in for ExoPlayer 2's PlayerView: a small replacement written from the app's callers. A
// plain view holding the player it shows; the stand-in player renders no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
  @Nullable private Player player;

  public PlayerView(Context context) {
    this(context, null);
  }

  public PlayerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Nullable
  public Player getPlayer() {
    return player;
  }

  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }
}
