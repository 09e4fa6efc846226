package com.elnetec.settings.converter

import android.content.Context
import com.elnetec.source.notification.type.WifiDownloadPolicy
import g.e.a.a.h_2

/**
 * Stored text depends on Context, so serialize and deserialize must stay inverses of each other.
 */
class WaitForWifiConverter(private val c: Context) : h_2.a<WifiDownloadPolicy> {

    override fun serialize(value: WifiDownloadPolicy): String =
        value.serialize(c)

    override fun a(serialized: String): WifiDownloadPolicy =
        WifiDownloadPolicy.deserialize(c, serialized)

}
