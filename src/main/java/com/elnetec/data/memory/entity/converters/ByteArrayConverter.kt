package com.elnetec.data.memory.entity.converters

import com.elnetec.util.bundle.byteArrayToString
import com.elnetec.util.bundle.stringToByteArray
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * Stores byte arrays as text; the two helpers must stay exact inverses.
 */
class ByteArrayConverter : TypeConverter<String, ByteArray>() {

    override fun getDBValue(model: ByteArray): String {
        return byteArrayToString(model)
    }

    override fun getModelValue(data: String): ByteArray {
        return stringToByteArray(data)
    }
}
