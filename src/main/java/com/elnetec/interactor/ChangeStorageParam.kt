/*
 * Parameter holding a single storage path string.
 */
package com.elnetec.interactor

data class ChangeStorageParam(val storagePath: String)
