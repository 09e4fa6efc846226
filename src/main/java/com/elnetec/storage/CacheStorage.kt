/*
 * Locates the app's cache directories and checks free space; a null storage path selects the
 * default storage root.
 */
package com.elnetec.storage

import java.io.File

interface CacheStorage {
    fun deleteLegacyCache()
    fun audioExoCacheDir(storagePath: String? = null): File
    fun getUserLogsCacheDir(): File
    fun hasEnoughSpace(storagePath: String): Boolean
    fun getNetworkDiagnosticCacheDir(): File
    fun hasMinimumFreeSpace(): Boolean
    fun migrateCache(storagePath: String)
    fun getVideoCacheDir(): File
    fun audioLegacyCacheDir(storagePath: String? = null): File
}
