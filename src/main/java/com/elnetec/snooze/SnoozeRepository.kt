/*
 * Stores the current snooze option and a snooze count, each readable directly or as an Observable.
 */
package com.elnetec.snooze

import com.elnetec.util.Optional
import io.reactivex.Observable

interface SnoozeRepository {

    val snoozeState: SnoozeOption?
    fun observeSnoozeState(): Observable<Optional<SnoozeOption>>

    fun getSnoozeCount() : Int
    fun observeSnoozeCount(): Observable<Int>

    fun setSnoozeState(state: SnoozeOption)
    fun reset()
}
