/*
 * DBFlow type converter that stores a byte array in a string column and reads it back with
 * Kotlin's UTF-8 toByteArray.
 */
package com.elnetec.data.memory.entity.converters

import com.elnetec.bundle.byteArrayToString
import com.raizlabs.android.dbflow.converter.TypeConverter

class ByteArrayConverter : TypeConverter<String, ByteArray>() {

    override fun getDBValue(model: ByteArray): String {
        return model.byteArrayToString()
    }

    override fun getModelValue(data: String): ByteArray {
        return data.toByteArray()
    }
}
