/*
 * Classifies the device as high-end once, requiring at least four CPU cores and a large memory
 * class of at least 256. On KitKat and later, the system must also not flag the device as low-RAM.
 */
package com.elnetec.h.g.device

import android.app.ActivityManager
import android.os.Build

class ActivityManagerDeviceChecker(activityManager: ActivityManager) : HighEndDeviceChecker {

  /**
   * The value is computed on the first call of isHighEndDevice and then reused for the instance's
   * lifetime.
   */
  private val highEndLazy by lazy {
    val cpuCount = Runtime.getRuntime().availableProcessors()
    val highCpuCount = cpuCount >= 4
    val highMemory = activityManager.largeMemoryClass >= 256

    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> !activityManager.isLowRamDevice && highCpuCount && highMemory
      else -> highCpuCount && highMemory
    }
  }

  override fun isHighEndDevice(): Boolean = highEndLazy
}
