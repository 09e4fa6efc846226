/*
 * Provides fire-and-forget event streams, one singleton relay per payload type.
 */
package com.elnetec.source.relay

import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.data.memory.entity.ProductAndFav
import com.elnetec.download.connectivity.MediaDownloadInfoEvent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

abstract class RelayBase<T> {
    /**
     * A PublishRelay replays nothing, so a value set before a subscriber arrives is never seen by
     * it.
     */
    private val relay = PublishRelay.create<T>()

    /**
     * LATEST keeps only the newest pending item for a slow subscriber and drops older ones.
     */
    open fun flow(): Flowable<T> = relay
        .toFlowable(BackpressureStrategy.LATEST)

    open fun setValue(value: T) =
        relay
            .accept(value)

    object FavouriteProductsRelay : RelayBase<ProductAndFav>()

    object UrlRelay : RelayBase<String>()

    /**
     * Each filter builds a new Flowable over the same shared relay, so every subscriber receives
     * all events and filters them on its own.
     */
    object DownloadStateRelay : RelayBase<MediaDownloadInfoEvent>() {
        // An event with null mediaDownloadInfo counts as not completed, so it is dropped here.
        fun completedDownloads(): Flowable<MediaDownloadInfoEvent> = flow()
            .filter { it.mediaDownloadInfo?.isCompleted ?: false }

        // Exactly the events whose mediaDownloadInfo is null, which the other two filters always
        // drop.
        fun notDownloaded(): Flowable<MediaDownloadInfoEvent> = flow()
            .filter { it.mediaDownloadInfo == null }

        fun downloadsBeingRemoved(): Flowable<MediaDownloadInfoEvent> = flow()
            .filter { it.mediaDownloadInfo?.isRemoving ?: false }
    }

    object UnitRelay : RelayBase<Unit>()

    object IntegerRelay : RelayBase<Int>()

    object TokenRelay: RelayBase<String>()

    object RefreshRelay: RelayBase<Unit>()

    object SearchQueryRelay: RelayBase<String>()

    object ContentLangRelay: RelayBase<ContentLang>()

    object ResetRelay: RelayBase<Unit>()

}
