/*
 * Helpers that test a RetrofitException's status code or its error body parsed as
 * ApiVndErrorResponse. Each body check parses the body again, and returns an empty list or false
 * when parsing yields null.
 */
package com.elnetec.data.api.adapter

import com.elnetec.data.api.model.ApiVndErrorCatalog
import com.elnetec.data.api.model.ApiVndErrorResponse

fun RetrofitException.getVndErrorCatalogs(): List<ApiVndErrorCatalog> =
    getErrorBody(ApiVndErrorResponse::class.java)?.catalogs ?: emptyList()

fun RetrofitException.isCode(code: Int) =
    response?.code() == code

fun RetrofitException.isVndErrorCause(cause: String) =
    getErrorBody(ApiVndErrorResponse::class.java)?.isFirstErrorCausedBy(cause) ?: false

fun RetrofitException.isVndErrorMessage(message: String) =
    getErrorBody(ApiVndErrorResponse::class.java)?.isMessage(message) ?: false
