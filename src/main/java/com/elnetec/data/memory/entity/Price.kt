/*
 * Holds a price amount and currency, both as nullable strings.
 */
package com.elnetec.data.memory.entity

class Price(
        var amount: String? = null,
        var currency: String? = null
) {

    companion object {
        const val AMOUNT = "amount"
        const val CURRENCY = "currency"
    }
}
