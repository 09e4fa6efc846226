/*
 * Holds an auto-snooze window as begin and end milliseconds since midnight, plus the snooze
 * length, serialized as colon-separated integers.
 */
package com.elnetec.snooze

data class AutoSnoozeSettings(
        val beginTimeOfDayInMs: Int,
        val endTimeOfDayInMs: Int,
        val snoozeTimeInMs: Int
) {

    fun toSettingsString(): String {
        return "$beginTimeOfDayInMs:$endTimeOfDayInMs:$snoozeTimeInMs"
    }

    companion object {

        /**
         * Reverses toSettingsString: "3600000:7200000:900000" gives 1 h, 2 h and 15 min. Fewer
         * than three fields throws, and extra fields are ignored.
         */
        fun parse(value: String): AutoSnoozeSettings {
            val settings = value.split(":")
            return AutoSnoozeSettings(
                    beginTimeOfDayInMs = settings[0].toInt(),
                    endTimeOfDayInMs = settings[1].toInt(),
                    snoozeTimeInMs = settings[2].toInt()
            )
        }
    }
}
