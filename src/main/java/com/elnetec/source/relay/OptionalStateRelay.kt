/*
 * Holds one nullable value, wrapped in Optional, and replays the latest one to each new
 * subscriber.
 */
package com.elnetec.source.relay

import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import com.elnetec.util.ofNullable as toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The private constructor means only nested subclasses such as PlaybackStateRelay can extend it. A
 * null default starts the relay empty.
 */
abstract class OptionalStateRelay<T : Any> private constructor(defaultValue: T? = null) {

    private val relay: BehaviorRelay<Optional<T>> = BehaviorRelay
        .createDefault(defaultValue.toOptional())

    open fun flow(): Flowable<Optional<T>> = relay
        .toFlowable(BackpressureStrategy.LATEST)

    /**
     * Returns null both when the value was set to null and when the relay started empty.
     */
    open fun value(): T? = relay.value?.orNull()

    open fun setValue(value: T?) = relay
        .accept(value.toOptional())

    /**
     * Starts with no playlist.
     */
    open class PlaybackStateRelay : OptionalStateRelay<Playlist>()

}
