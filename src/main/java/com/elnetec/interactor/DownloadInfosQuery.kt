/*
 * Declares a provider that supplies a MediaInfoMap through a Single.
 */
package com.elnetec.interactor

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.interactor.base.SingleProvider

interface DownloadInfosQuery : SingleProvider<MediaInfoMap>
