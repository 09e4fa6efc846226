/*
 * Lets rx-preferences store a HeadphoneDoubleClickAction as a string, handing both directions to
 * that type's own Context-taking methods.
 */
package com.elnetec.settings.converter

import android.content.Context
import com.elnetec.source.notification.type.HeadphoneDoubleClickAction
import com.f2prateek.rx.preferences2.Preference

class HeadphonesButtonActionConverter(private val c: Context) :
    Preference.Converter<HeadphoneDoubleClickAction> {

    override fun serialize(value: HeadphoneDoubleClickAction): String =
        value.serialize(c)

    override fun deserialize(serialized: String): HeadphoneDoubleClickAction =
        HeadphoneDoubleClickAction.deserialize(c, serialized)
}
