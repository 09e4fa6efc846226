/*
 * Keeps one shared stream of media info for each audiobook id and refreshes it from storage. The
 * first get for an id creates a BehaviorRelay, stores it in relays and starts a load whose result
 * is pushed into that relay; later calls return the same relay. Each id emitted by
 * mediaContainerDownloaded starts the load again, so subscribers get updated info without asking.
 */
package com.elnetec.download.session

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.interactor.LicenseRequestInteractor
import com.elnetec.interactor.get as getAudiobookDownloadInfo
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.subscriptions.DisposableBinder
import com.elnetec.source.relay.RelayBase.UrlRelay
import com.elnetec.util.Optional
import com.github.ajalt.timberkt.d as debugLog
import com.elnetec.bundle.applySchedulers as applySchedulersSingle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.elnetec.subscriptions.DisposablesMap
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Caches audiobooks' MediaInfo objects and updates them when mediaContainerDownloaded emits an audiobook id
 */
class AudiobookMediaInfoCache(
    private val schedulersProvider: NotificationEvents,
    private val getAudiobookMediaInfosFromCacheInteractor: LicenseRequestInteractor,
    private val mediaContainerDownloaded: UrlRelay
) : AudiobookMediaInfoProvider, DisposableBinder {

    override val disposablesMap = DisposablesMap<String, Disposable>(10)
    /**
     * Relays keyed by audiobook id. An id enters only through get, and because BehaviorRelay
     * replays its latest value, a late subscriber still sees the last loaded map.
     */
    private val relays = LinkedHashMap<String, BehaviorRelay<Optional<MediaInfoMap>>>()

    init {
        // Reloads reach only ids already in relays. For any other id the result callback finds no
        // relay and drops the value.
        bindObservable(mediaContainerDownloaded.flow(), { audiobookId ->
            initMediaInfos(audiobookId)
        }, subId = "media_container_downloaded_sub_id")
    }

    private fun createNewRelay(audiobookId: String): BehaviorRelay<Optional<MediaInfoMap>> {
        debugLog {
            "createNewRelay " +
                    "[audiobookId $audiobookId]"
        }
        // Created without a default, so subscribers see nothing until the first load completes.
        val relay = BehaviorRelay.create<Optional<MediaInfoMap>>()
        // Stored before the load starts, so the result callback in initMediaInfos can look the
        // relay up by id.
        relays[audiobookId] = relay
        initMediaInfos(audiobookId)
        return relay
    }

    private fun initMediaInfos(audiobookId: String) {
        debugLog {
            "initMediaInfos " +
                    "[audiobookId $audiobookId]"
        }
        bindSingle(
            getAudiobookMediaInfosFromCacheInteractor.getAudiobookDownloadInfo(audiobookId)
                .applySchedulersSingle(schedulersProvider),
            { optionalMediaInfos -> relays[audiobookId]?.accept(optionalMediaInfos) },
            subId = audiobookId
        )
    }

    override operator fun get(audiobookId: String): Observable<Optional<MediaInfoMap>> =
        when {
            relays.containsKey(audiobookId) -> relays[audiobookId]!!
            else -> createNewRelay(audiobookId)
        }
}
