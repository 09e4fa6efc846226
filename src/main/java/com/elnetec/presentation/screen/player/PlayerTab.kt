/*
 * Maps player tab indexes to tabs; fromIndex gives null when no tab matches.
 */
package com.elnetec.presentation.screen.player

enum class PlayerTab(val index: Int) {
    DETAILS(0), CONTROLS(1), PLAYLIST(2);

    companion object {
        fun fromIndex(i: Int): PlayerTab? {
            return values().find { it.index == i }
        }
    }
}
