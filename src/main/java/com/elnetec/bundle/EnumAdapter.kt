/*
 * Stores an enum by its constant name as a String and reads it back by searching
 * clazz.enumConstants for a match, throwing IllegalArgumentException when none matches.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
class EnumAdapter(
    private val clazz: Class<Enum<*>>
) : BundleStore<Enum<*>> {
    override fun put(bundle: Bundle, name: String, value: Enum<*>) {
        bundle.putString(name, value.name)
    }

    override fun get(bundle: Bundle, name: String): Enum<*> {
        val stringValue = bundle.getString(name)
        return clazz.enumConstants?.find { it.name == stringValue } ?:
            throw IllegalArgumentException("\"$name\" is not a constant in \"${clazz.name}\"")
    }
}
