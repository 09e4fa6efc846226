/*
 * Exposes media mount and unmount broadcasts as an Rx Observable and logs each received intent
 * when a Timber tree is planted.
 */
package com.elnetec.domain.feature.playback.mediamount

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.cantrowitz.rxbroadcast.RxBroadcast
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber

class MediaMountObserver {
    private val filter = IntentFilter().apply {
        addAction(Intent.ACTION_MEDIA_MOUNTED)
        addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        // Mount broadcasts carry the volume as a file URI. An IntentFilter with no data scheme
        // does not match intents that have data, so this line is needed.
        addDataScheme(ContentResolver.SCHEME_FILE)
    }

    fun observeMediaMounts(c: Context): Observable<Intent> = RxBroadcast.fromBroadcast(c, filter)
            .doOnNext(MediaMountLogger)

    private object MediaMountLogger : Consumer<Intent> {
        override fun accept(intent: Intent) {
            // Skips building the log string when no Timber tree is planted.
            if (Timber.forest().size > 0) {
                Timber.i("broadcast received [action: ${intent.action}")
            }
        }
    }
}
