/*
 * A marker whose end time and range are derived lazily.
 */
package com.elnetec.data.memory.entity

data class Marker(
    val index: Int = 0,
    val title: String = "",
    val durationInMs: Int = 0,
    val overallStartTimeInMs: Int = 0,
    val isListenable: Boolean = false
) {
    val overallEndTimeInMs by lazy { overallStartTimeInMs + durationInMs }
    /**
     * Start 1000 and duration 500 give the inclusive range 1000..1500.
     */
    val overallTimeRangeInMs by lazy { overallStartTimeInMs..overallEndTimeInMs }
}
