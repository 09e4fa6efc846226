/*
 * Carries a media URI together with its optional download info.
 */
package com.elnetec.download.connectivity

import com.elnetec.download.info.MediaDownloadInfo

data class MediaDownloadInfoEvent(val mediaUri: String, val mediaDownloadInfo: MediaDownloadInfo?)
