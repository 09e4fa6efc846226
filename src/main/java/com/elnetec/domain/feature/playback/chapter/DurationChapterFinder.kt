/*
 * Walks the chapter durations in order, subtracting each from the position until the remainder
 * fits inside one chapter.
 */
package com.elnetec.domain.feature.playback.chapter

import java.util.concurrent.TimeUnit

class DurationChapterFinder : ChapterFinder {
    override fun findChapter(durationsInMs: List<Int>, position: Int): Pair<Int, Int> {
        val ignoreChapter = TimeUnit.SECONDS.toMillis(5) // positions this close to the end start over from the beginning
        if (position + ignoreChapter >= durationsInMs.sum()) {
            return Pair(0, 0)
        }

        var remains = position
        // Example: durations [60000, 60000] and position 70000 skip chapter 0 (remains 10000) and
        // return (1, 10000); bookmarksSiblingCount is the chapter index.
        durationsInMs.forEachIndexed { bookmarksSiblingCount, duration ->
            if (remains < duration) {
                return Pair(bookmarksSiblingCount, remains)
            }
            remains = remains - duration
        }

        return Pair(0, 0)
    }
}
