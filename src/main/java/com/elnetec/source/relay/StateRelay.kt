/*
 * Holds one non-null state value, seeded at construction and replayed to each new subscriber.
 */
package com.elnetec.source.relay

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The private constructor limits subclasses to the nested objects below, each given its starting
 * value.
 */
abstract class StateRelay<T> private constructor(defaultValue: T) {

    private val relay: BehaviorRelay<T> = BehaviorRelay
        .createDefault(defaultValue)

    open fun flow(): Flowable<T> = relay
        .toFlowable(BackpressureStrategy.LATEST)

    /**
     * The relay is seeded with the default, so it always holds the latest value set.
     */
    open fun value(): T = relay.value!!

    open fun setValue(value: T) = relay
        .accept(value)

    object EnabledFlagRelay : StateRelay<Boolean>(true)

    object CounterRelay : StateRelay<Int>(0)

    object DisabledFlagRelay : StateRelay<Boolean>(false)

}
