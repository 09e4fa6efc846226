/*
 * Converts the optional auto-snooze settings to and from the single string that rx-preferences
 * stores, using an empty string for no settings.
 */
package com.elnetec.settings.converter

import com.elnetec.snooze.AutoSnoozeSettings
import com.elnetec.util.Optional
import com.elnetec.util.Optional.Companion.ofNullable
import com.f2prateek.rx.preferences2.Preference

class AutoSnoozeSettingsConverter : Preference.Converter<Optional<AutoSnoozeSettings>> {

    // An empty string stands for "no auto snooze settings"
    override fun serialize(value: Optional<AutoSnoozeSettings>): String =
        if (value.isPresent()) value.get().toSettingsString() else ""

    /**
     * Non-empty text goes through AutoSnoozeSettings.parse and is wrapped with ofNullable.
     */
    override fun deserialize(serialized: String): Optional<AutoSnoozeSettings> =
        if (serialized == "") Optional.empty() else ofNullable(AutoSnoozeSettings.parse(serialized))
}
