/*
 * Contract for a Single transformer that remaps denied license requests, with no audiobook id
 * involved.
 */
package com.elnetec.di.presentation

import io.reactivex.SingleTransformer

interface LicenseRequestErrorMapper {
    fun <T> handleForLicense(): SingleTransformer<T, T>
}
