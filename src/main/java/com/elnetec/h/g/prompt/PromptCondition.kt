/*
 * Conditions checked before a prompt: weekly timing, favourites, and install age.
 */
package com.elnetec.h.g.prompt

interface PromptCondition {
    fun isWeeklyPromptDue(): Boolean
    fun hasFavourites(): Boolean
    fun isPlaybackStale(): Boolean
}
