/*
 * HAL resource holding amount and currency as strings, both defaulting to empty.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource

class ApiPrice(
    var amount: String = "",
    var currency: String = "")
    : HalResource<ApiPrice>
