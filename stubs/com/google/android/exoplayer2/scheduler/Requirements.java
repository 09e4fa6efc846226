// Stand-in for ExoPlayer 2's Requirements: a small replacement written from the app's callers.
// Conditions downloads wait for, and a check of which of them the device doesn't meet now.
package com.google.android.exoplayer2.scheduler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

public final class Requirements {
  public static final int NETWORK = 1;
  public static final int NETWORK_UNMETERED = 1 << 1;
  public static final int DEVICE_IDLE = 1 << 2;
  public static final int DEVICE_CHARGING = 1 << 3;

  private final int requirements;

  public Requirements(int requirements) {
    // Unmetered network implies network.
    this.requirements =
        (requirements & NETWORK_UNMETERED) != 0 ? requirements | NETWORK : requirements;
  }

  public int getRequirements() {
    return requirements;
  }

  public boolean isNetworkRequired() {
    return (requirements & NETWORK) != 0;
  }

  public boolean isUnmeteredNetworkRequired() {
    return (requirements & NETWORK_UNMETERED) != 0;
  }

  public boolean isChargingRequired() {
    return (requirements & DEVICE_CHARGING) != 0;
  }

  /** The requirements the device does not meet now (0 when all are met). */
  @SuppressWarnings("deprecation")
  public int getNotMetRequirements(Context context) {
    int notMet = 0;
    if (isNetworkRequired()) {
      ConnectivityManager cm =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
      if (info == null || !info.isConnected()) {
        notMet |= requirements & (NETWORK | NETWORK_UNMETERED);
      } else if (isUnmeteredNetworkRequired() && cm.isActiveNetworkMetered()) {
        notMet |= NETWORK_UNMETERED;
      }
    }
    // DEVICE_IDLE is never checked, so it is never reported as not met; ExoPlayer's Requirements
    // also tests device idleness.
    if (isChargingRequired()) {
      Intent battery = context.registerReceiver(null,
          new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      if (status != BatteryManager.BATTERY_STATUS_CHARGING
          && status != BatteryManager.BATTERY_STATUS_FULL) {
        notMet |= DEVICE_CHARGING;
      }
    }
    return notMet;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Requirements && ((Requirements) o).requirements == requirements;
  }

  @Override
  public int hashCode() {
    return requirements;
  }
}
