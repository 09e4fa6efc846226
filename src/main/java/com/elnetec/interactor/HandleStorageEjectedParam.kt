/*
 * Parameter carrying the filesystem path of the ejected storage.
 */
package com.elnetec.interactor

data class HandleStorageEjectedParam(
    val ejectedStoragePath: String
)
