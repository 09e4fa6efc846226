/*
 * Pairs an audiobook with its outdate-state result so Single.zip can emit both, letting the
 * checker destructure them in one lambda.
 */
package com.elnetec.di.media

import com.elnetec.interactor.MediaOutdateStateResult
import com.elnetec.data.memory.entity.Audiobook
import io.reactivex.functions.BiFunction

internal object OutdateStateZipper : BiFunction<Audiobook, MediaOutdateStateResult, Pair<Audiobook, MediaOutdateStateResult>> {
    override fun apply(audiobook: Audiobook, mediaOutdateState: MediaOutdateStateResult) = audiobook to mediaOutdateState
}
