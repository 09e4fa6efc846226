/*
 * Declares a single operation for implementers that discard everything they have stored.
 */
package com.elnetec.network.cache

interface Clearable {
    fun clear()
}
