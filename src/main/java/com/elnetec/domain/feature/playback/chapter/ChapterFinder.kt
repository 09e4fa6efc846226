package com.elnetec.domain.feature.playback.chapter

/**
 * Positions and durations share one unit, milliseconds, counted from the start of the first
 * chapter.
 */
interface ChapterFinder {
    /**
     * Finds the chapter of given position.
     * @param durationsInMs lengths of subsequent chapters of one audiobook in ms.
     * @param position position of interest of the whole audiobook in ms.
     * @return chapter index and position inside that chapter in ms; (0, 0) when the position is too close to the end.
     */
    fun findChapter(durationsInMs: List<Int>, position: Int): Pair<Int, Int>
}
