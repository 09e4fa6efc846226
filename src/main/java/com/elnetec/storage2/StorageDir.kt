/*
 * Pairs a directory with its storage kind and caches its absolute path after the first access.
 */
package com.elnetec.storage2

import java.io.File

data class StorageDir(
        val file: File,
        val storageType: StorageType
) {
    val absolutePath by lazy {
        file.absolutePath
    }
}
