/*
 * Adapts WifiDownloadPolicy to rx-preferences string storage, passing the held Context to the
 * type's serialize and deserialize.
 */
package com.elnetec.settings.converter

import android.content.Context
import com.elnetec.source.notification.type.WifiDownloadPolicy
import com.f2prateek.rx.preferences2.Preference

class WaitForWifiConverter(private val c: Context) : Preference.Converter<WifiDownloadPolicy> {

    override fun serialize(value: WifiDownloadPolicy): String =
        value.serialize(c)

    override fun deserialize(serialized: String): WifiDownloadPolicy =
        WifiDownloadPolicy.deserialize(c, serialized)

}
