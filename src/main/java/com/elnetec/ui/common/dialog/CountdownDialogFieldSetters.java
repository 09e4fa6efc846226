/*
 * Sets a CountdownDialog's SnoozeRepository field directly with no check, so a second call
 * replaces the first value.
 */
package com.elnetec.ui.common.dialog;

import com.elnetec.dialog.CountdownDialog;
import com.elnetec.snooze.SnoozeRepository;

public final class CountdownDialogFieldSetters {
  public static void setSnoozeFeature(CountdownDialog instance, SnoozeRepository snoozeFeature) {
    instance.snoozeFeature = snoozeFeature;
  }
}
