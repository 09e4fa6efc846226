/*
 * Joins a string array with ";" into one DBFlow column and splits it back on read.
 */
package com.elnetec.data.memory.entity.converters

import com.raizlabs.android.dbflow.converter.TypeConverter

class StringArrayConverter : TypeConverter<String, Array<String>>() {

    override fun getDBValue(array: Array<String>?): String {
        return if (array.isNullOrEmpty()) ""
        else array.joinToString(SEPARATOR) { it }
    }

    /**
     * Blank pieces are dropped, so "a;;b" reads back as [a, b], and both "" and null read back as
     * an empty array.
     */
    override fun getModelValue(value: String?): Array<String> {
        return value
            ?.split(SEPARATOR)
            ?.filter { it.isNotBlank() }
            ?.toTypedArray()
            ?: arrayOf()
    }

    companion object {
        const val SEPARATOR = ";"
    }
}
