/*
 * Reads the whole response body as UTF-8 text and parses it with Gson as a HalResource, casting
 * the result to the caller's type. Any failure is rethrown wrapped in a RuntimeException, and the
 * source is closed in every case.
 */
package com.elnetec.network.converter

import ch.halarious.core.HalResource
import com.elnetec.bundle.closeQuietly
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import java.nio.charset.Charset

class GsonResponseBodyConverter<T : HalResource<*>>(private val gson: Gson) :
    Converter<ResponseBody, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: ResponseBody): T {
        val source = value.source()
        try {
            val json = source.readString(Charset.forName("UTF-8"))
            // Parsing always asks for HalResource, so the registered deserializer picks the
            // concrete class, not T. The unchecked cast means a mismatch only shows up where the
            // result is used.
            return gson.fromJson(json, HalResource::class.java) as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        } finally {
            source.closeQuietly()
        }
    }
}
