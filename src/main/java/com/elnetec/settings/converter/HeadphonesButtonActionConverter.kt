package com.elnetec.settings.converter

import android.content.Context
import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import g.e.a.a.h_2

/**
 * Both directions use the same Context, so stored text reads back only while serialize and
 * deserialize agree.
 */
class HeadphonesButtonActionConverter(private val c: Context) :
    h_2.a<HeadphoneDoubleClickAction> {

    override fun serialize(value: HeadphoneDoubleClickAction): String =
        value.serialize(c)

    override fun a(serialized: String): HeadphoneDoubleClickAction =
        HeadphoneDoubleClickAction.deserialize(c, serialized)
}
