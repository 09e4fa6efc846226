package com.elnetec.download.info

interface MediaInfoMap : Map<String, MediaInfo>{
    /**
     * Progress may be null, but the flow's element type is non-null.
     */
    val progress: DownloadProgress?

    fun progressFlow(): io.reactivex.Flowable<DownloadProgress>
}
