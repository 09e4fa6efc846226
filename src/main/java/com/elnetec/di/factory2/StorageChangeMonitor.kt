/*
 * Reacts to storage being mounted or removed by diffing storage locations. The list read at
 * construction is kept in currentStorageDirs. start() first reports the saved storage path as
 * ejected if that list lacks it. After that, each mount event re-reads the locations, runs the
 * ejected interactor for each one that disappeared and the inserted interactor for each new one,
 * then stores the new list. Each interactor gets a param holding an absolute path.
 */
package com.elnetec.di.factory2

import android.annotation.SuppressLint
import android.content.Context
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage.StorageManager
import com.elnetec.interactor.DownloadQueueTriggerCommand
import com.elnetec.interactor.HandleStorageEjectedParam
import com.elnetec.interactor.HandleStorageInsertedParam
import com.elnetec.interactor.PlayerStopQuery
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.domain.feature.playback.mediamount.MediaMountObserver
import com.elnetec.bundle.execute as executeCompletable
import com.elnetec.bundle.subscribeWithLogs as subscribeObservableWithLogs
import timber.log.Timber

class StorageChangeMonitor(
        private val schedulers: NotificationEvents,
        private val context: Context,
        private val appPrefs: PlayerSettings,
        private val mediaMountedReceiver: MediaMountObserver,
        private val storagesManager: StorageManager,
        private val handleStorageInsertedInteractor: DownloadQueueTriggerCommand,
        private val handleStorageEjectedInteractor: PlayerStopQuery
) : PlaylistTask {

    /**
     * This snapshot is taken once at construction and replaced after every event. start() relies
     * on it before any event has arrived.
     */
    private var currentStorageDirs = storagesManager.getStorageLocations()

    private fun runEjectedInteractor(storagePath: String) {
        HandleStorageEjectedParam(storagePath)
                .let { handleStorageEjectedInteractor.execute(it) }
                .executeCompletable(schedulers)
    }

    private fun runInsertedInteractor(storagePath: String) {
        HandleStorageInsertedParam(storagePath)
                .let { handleStorageInsertedInteractor.execute(it) }
                .executeCompletable(schedulers)
    }

    @SuppressLint("CheckResult")
    private fun subscribeToMediaChanges() {
        mediaMountedReceiver
                .observeMediaMounts(context)
                .doOnNext {
                    if (Timber.forest().size > 0) Timber.d("Storages changed: ${it.action}")

                    val storages = storagesManager.getStorageLocations()

                    // Example: a list of [A, B] before and [B, C] after gives A as ejected here
                    // and C as inserted below. Membership is decided by the entries' equals.
                    currentStorageDirs.filterNot { it in storages }.forEach {
                        if (Timber.forest().size > 0) Timber.d("Storage ejected: ${it.absolutePath}")
                        runEjectedInteractor(it.absolutePath)
                    }

                    storages.filterNot { it in currentStorageDirs }.forEach {
                        if (Timber.forest().size > 0) Timber.d("Storage inserted: ${it.absolutePath}")
                        runInsertedInteractor(it.absolutePath)
                    }

                    // The list must be replaced after both diffs, because replacing it earlier
                    // would leave both diffs empty.
                    currentStorageDirs = storages
                }
                .subscribeObservableWithLogs(onNext = {}, onError = {})
    }

    override fun start() {
        // At start, the path stored in appPrefs.getStoragePath() is treated as ejected if no current storage
        // matches it. This check runs before listening for later changes.
        if (currentStorageDirs.none { it.absolutePath == appPrefs.getStoragePath() }) {
            // This also runs when no storage is present, since none() is true for an empty list.
            runEjectedInteractor(appPrefs.getStoragePath())
        }
        subscribeToMediaChanges()
    }
}
