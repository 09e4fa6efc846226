/*
 * Declares PlaybackTimeSaver as a plain CompletableProvider; RefreshDownloadedLicensesInteractor
 * in this package implements it.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface PlaybackTimeSaver : CompletableProvider
