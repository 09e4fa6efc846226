package com.elnetec.data.api.model

import ch.halarious.core.h_2

/**
 * amount is held as a String, not a number; both fields default to empty strings.
 */
class ApiPrice(
    var amount: String = "",
    var currency: String = "")
    : h_2<ApiPrice>
