/*
 * DBFlow converter that keeps a TocItem array as a single JSON string, using one shared Gson
 * instance for writing and reading.
 */
package com.elnetec.data.memory.entity.converters

import com.elnetec.data.memory.entity.TocItem
import com.google.gson.Gson
import com.raizlabs.android.dbflow.converter.TypeConverter

class TocItemArrayConverter : TypeConverter<String, Array<TocItem>>() {

    override fun getDBValue(array: Array<TocItem>?): String {
        // Stored as JSON through a Gson instance with the app-wide defaults (GsonBuilder().create()).
        return gson.toJson(array)
    }

    override fun getModelValue(value: String?): Array<TocItem> {
        // A null column gives an empty array without calling Gson.
        return if (value != null) gson.fromJson(value, Array<TocItem>::class.java) else arrayOf()
    }

    private companion object {
        val gson: Gson = Gson()
    }
}
