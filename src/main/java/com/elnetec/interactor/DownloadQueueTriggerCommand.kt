/*
 * Contract that takes a HandleStorageInsertedParam and completes without a value.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

interface DownloadQueueTriggerCommand : BatchCompletableInteractor<HandleStorageInsertedParam>
