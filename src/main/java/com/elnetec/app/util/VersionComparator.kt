/*
 * Contract for ordering dotted version strings and comparing plain integers.
 */
package com.elnetec.app.util

interface VersionComparator {
    fun isVersionLess(myVersion: String, newVersion: String): Boolean
    fun isIntLess(left: Int, right: Int): Boolean
}
