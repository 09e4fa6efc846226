/*
 * Builds the storage list with the index of the entry whose path equals the saved storage path. On
 * a pick, choosing the current path only navigates back, while any other path opens the
 * change-storage dialog with that path.
 */
package com.elnetec.storagechoice

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage.StorageManager
import com.elnetec.storage2.StorageDir
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.LcePresenter
import io.reactivex.Single

class StorageChoicePresenter(
  sp: NotificationEvents,
  private val appPrefs: PlayerSettings,
  private val dialogNavigator: DialogView,
  private val storagesManager: StorageManager,
  private val activityNavigator: Navigator
  ): LcePresenter<com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<StorageChoiceModel>, StorageChoiceModel>(sp) {

  fun loadStorages(pullToRefresh: Boolean) {
    // Single.just takes an already computed value, so getStorageLocations runs when loadStorages
    // is called, not on subscription; indexOfFirst gives -1 when no location matches.
    bindLce(Single.just(storagesManager.getStorageLocations()).map { storageDirs ->
        StorageChoiceModel(storageDirs.toList(), storageDirs.indexOfFirst { it.absolutePath == appPrefs.storagePath })
    }.applySingleSchedulers(), pullToRefresh)
  }

  fun selectStorage(storageDir: StorageDir) {
    if (storageDir.absolutePath == appPrefs.storagePath) {
      activityNavigator.navigateBack()
    } else {
      dialogNavigator.showChangeStorage(storageDir.absolutePath)
    }
  }
}
