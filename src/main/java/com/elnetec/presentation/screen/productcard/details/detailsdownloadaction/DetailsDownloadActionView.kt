/*
 * Marks the download action view as a plain DownloadView with no extra methods.
 */
package com.elnetec.presentation.screen.productcard.details.detailsdownloadaction

import com.elnetec.presentation.download.DownloadView

interface DetailsDownloadActionView : DownloadView
