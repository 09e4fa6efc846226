package com.elnetec.data.memory.entity.converters

import com.elnetec.App
import com.elnetec.data.memory.entity.TocItem
import com.raizlabs.android.dbflow.converter.TypeConverter

class TocItemArrayConverter : TypeConverter<String, Array<TocItem>>() {

    override fun getDBValue(array: Array<TocItem>?): String {
        // Stored as JSON through the app-wide Gson instance.
        return App.appComponent.gsonProvider().toJson(array)
    }

    override fun getModelValue(value: String?): Array<TocItem> {
        // A null column reads back as an empty array.
        return if (value != null) App.appComponent.gsonProvider().fromJson(value, Array<TocItem>::class.java) else arrayOf()
    }
}
