/*
 * Pairs a URL with the number of seconds it stays valid.
 */
package com.elnetec.data.api.model

class ApiExpirableUrl(
    var url: String = "",
    var lifetime_in_seconds: Int = 0
)
