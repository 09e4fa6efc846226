/*
 * Lists the four snooze kinds: two timed countdowns and two that end at a marker boundary.
 */
package com.elnetec.snooze

enum class SnoozeOptionType {

    PREDEFINED_COUNTDOWN, CUSTOM_COUNTDOWN, CURRENT_MARKER_END, NEXT_MARKER_END;

    val isCountdown: Boolean
        get() = this == PREDEFINED_COUNTDOWN || this == CUSTOM_COUNTDOWN
}
