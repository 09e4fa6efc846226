/*
 * Pairs a snooze kind with a millisecond duration that countdown kinds require to be non-null.
 */
package com.elnetec.snooze

data class SnoozeOption(val type: SnoozeOptionType, val timeInMs: Int?)
