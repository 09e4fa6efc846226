/*
 * Supplies a StorageChoiceFragment with its Navigator and StorageManager through two static
 * setters that assign the fields directly, store null without complaint and need no particular
 * call order.
 */
package com.elnetec.ui.feature.storagechoice;

import com.elnetec.storage.StorageManager;
import com.elnetec.storagechoice.StorageChoiceFragment;
import com.elnetec.ui.dialog.Navigator;

public final class StorageChoiceFragmentFieldSetters {
  public static void setActivityNavigator(StorageChoiceFragment instance, Navigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void setStoragesManager(StorageChoiceFragment instance, StorageManager storagesManager) {
    instance.storagesManager = storagesManager;
  }
}
