package com.elnetec.settings.converter

import com.elnetec.snooze.AutoSnoozeSettings
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable
import g.e.a.a.h_2

class AutoSnoozeSettingsConverter : h_2.a<Optional<AutoSnoozeSettings>> {

    // An empty string stands for "no auto snooze settings"
    override fun serialize(value: Optional<AutoSnoozeSettings>): String =
        if (value.isPresent) value.get().toSettingsString() else ""

    /**
     * Non-empty text that deserialize rejects with null also reads back as empty, so
     * toSettingsString must never return an empty string.
     */
    override fun a(serialized: String): Optional<AutoSnoozeSettings> =
        if (serialized == "") Optional.empty() else ofNullable(AutoSnoozeSettings.deserialize(serialized))
}
