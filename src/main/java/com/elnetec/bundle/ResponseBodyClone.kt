/*
 * Makes readable copies of OkHttp and Retrofit response bodies: the whole source is buffered, then
 * its buffer is cloned, so the original body stays unread.
 */
package com.elnetec.bundle

import okhttp3.ResponseBody
import retrofit2.Response

fun <T> Response<T>.clonedErrorResponseBody() = errorBody()?.clonedResponseBody()

/**
 * Throws if the response has no body.
 */
fun okhttp3.Response.clonedResponseBody(): ResponseBody = body()!!.clonedResponseBody()

fun ResponseBody.clonedResponseBody(): ResponseBody {
    val source = source()
    source.request(Long.MAX_VALUE)
    val buffer = source.buffer()
    val bufferClone = buffer.clone()
    return ResponseBody.create(contentType(), contentLength(), bufferClone)
}
