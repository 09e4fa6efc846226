/*
 * Orders play progress entries by createdAt, descending, so the most recent ones come first.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.PlayProgress

class PlayProgressNewestFirst :
        Comparator<PlayProgress> {
    override fun compare(o1: PlayProgress, o2: PlayProgress): Int =
            compareValues(o2.createdAt, o1.createdAt)
}
