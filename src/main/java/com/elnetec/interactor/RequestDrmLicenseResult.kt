/*
 * Wraps license bytes and prints their contents, not the array reference.
 */
package com.elnetec.interactor

data class RequestDrmLicenseResult(val license: ByteArray) {
    override fun toString(): String {
        return "RequestDrmLicenseResult(license=${license.contentToString()})"
    }
}
