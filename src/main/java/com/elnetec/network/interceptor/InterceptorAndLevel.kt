/*
 * Mutable holder pairing an interceptor with a response source level and an optional flag,
 * defaulting to null, null and false.
 */
package com.elnetec.network.interceptor

import com.elnetec.network.interceptor.source.ResponseSource
import okhttp3.Interceptor

data class InterceptorAndLevel(
    var interceptor: Interceptor? = null,
    var level: ResponseSource? = null,
    var isOptional: Boolean = false
)
