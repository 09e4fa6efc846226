/*
 * Declares one operation that cuts text down toward a given length limit.
 */
package com.elnetec.app.provider

interface Shortener {
    fun shorten(text: String, length: Int): String
}
