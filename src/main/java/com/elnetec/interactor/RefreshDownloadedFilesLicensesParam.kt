/*
 * Carries the forceRefresh flag for refreshing the licenses of downloaded files.
 */
package com.elnetec.interactor

data class RefreshDownloadedFilesLicensesParam(val forceRefresh: Boolean)
