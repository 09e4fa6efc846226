/*
 * Retrofit converter factory that builds one Gson with the HAL serializer, a HAL deserializer
 * bound to the class given at creation, and the HAL exclusion strategy. Request bodies of any type
 * are serialized through that Gson. A response is converted only when its type equals that class.
 * Otherwise null is returned, so Retrofit asks the next factory.
 */
package com.elnetec.network.converter

import ch.halarious.core.HalDeserializer
import ch.halarious.core.HalExclusionStrategy
import ch.halarious.core.HalResource
import ch.halarious.core.HalSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class HalConverterFactory private constructor(
    private val type: Class<*>
) : Converter.Factory() {

    private val gson: Gson

    init {
        // A class that is not a HalResource subtype makes create throw NullPointerException
        // immediately, before any Gson is built.
        if (!HalResource::class.java.isAssignableFrom(type)) throw NullPointerException("Type should be a subclass of HalResource")
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(HalResource::class.java, HalSerializer())
        // The deserializer receives the factory's class, so parsed resources are built as that
        // class.
        gsonBuilder.registerTypeAdapter(HalResource::class.java, HalDeserializer(type))
        gsonBuilder.setExclusionStrategies(HalExclusionStrategy())
        gson = gsonBuilder.create()
    }

    companion object {
        fun create(type: Class<*>): HalConverterFactory {
            return HalConverterFactory(type)
        }
    }

    override fun requestBodyConverter(
        type: Type?,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<*, RequestBody> = GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type!!)))

    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        // The check uses equality, so a subclass or a parameterized form of the configured class
        // is not handled here.
        if (this.type != type) return null
        return GsonResponseBodyConverter<HalResource<*>>(gson)
    }
}
