package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2

import java.util.ArrayList

/**
 * linkNext defaults to null; messages starts as an empty mutable ArrayList.
 */
class ApiInboxPage(
    @field:d(name = "next") var linkNext: String? = null,
    @field:b(name = "app:message") val messages: ArrayList<ApiMessage> = arrayListOf())
    : h_2<ApiInboxPage>
