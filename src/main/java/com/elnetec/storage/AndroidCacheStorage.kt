/*
 * Resolves and creates the app's cache directories, compares cached audio size against free space,
 * and moves audio caches between storage roots. Audio caches live under a storage path, which
 * defaults to the one in the player settings. Log, diagnostic and video caches live in the app's
 * internal files directory. Sizing, free space and deletion go through StorageManager.
 */
package com.elnetec.storage

import android.content.Context
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage2.SizeUnit
import java.io.File
import kotlin.io.copyRecursively
import kotlin.io.deleteRecursively

class AndroidCacheStorage(
    private val context: Context,
    private val appPrefs: PlayerSettings,
    private val storagesManager: StorageManager
) : CacheStorage {

    override fun deleteLegacyCache() {
        val audioLegacyCacheDir = audioLegacyCacheDir()
        if (audioLegacyCacheDir.exists()) {
            storagesManager.deleteDirectory(audioLegacyCacheDir.absolutePath)
        }
    }

    override fun audioExoCacheDir(storagePath: String?): File {
        // Without a path, the root is appPrefs.getStoragePath(); the directory is created
        // on first access.
        val storageDir = File(storagePath ?: appPrefs.getStoragePath(), "audio_cache_exo")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }

    override fun getUserLogsCacheDir(): File {
        val storageDir = File(context.applicationContext.filesDir, "user_logs_cache")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }

    override fun hasEnoughSpace(storagePath: String): Boolean {
        // Both audio caches are measured under the default storage root, while free space is read
        // for storagePath. With the 10 MB reserve, 200 MB of cache passes against 300 MB free,
        // since 200 <= 290.
        val legacyBooksCacheSize = storagesManager.getDirectorySize(audioLegacyCacheDir())
        val exoBooksCacheSize = storagesManager.getDirectorySize(audioExoCacheDir())
        val freeSpace = storagesManager.getFreeSpace(storagePath)
        val additionalReserve = 10 * SizeUnit.MB.inBytes() //additional 10 MB
        return (legacyBooksCacheSize + exoBooksCacheSize) <= (freeSpace - additionalReserve)
    }

    override fun getNetworkDiagnosticCacheDir(): File {
        val storageDir = File(context.applicationContext.filesDir, "network_diagnostic_cache")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }

    override fun hasMinimumFreeSpace(): Boolean {
        // Free space comes back in whole megabytes after integer division, so 5.9 MB counts as 5
        // and fails the check.
        return storagesManager.getFreeSpace(appPrefs.getStoragePath(), SizeUnit.MB) > 5 //more than 5 MB free
    }

    override fun migrateCache(storagePath: String) {
        // Each audio cache is copied from the default root into storagePath, overwriting existing
        // files, and then the source tree is deleted. The lookups create both directories if they
        // are missing.
        val oldLegacyCacheDir = audioLegacyCacheDir(storagePath)
        val newLegacyCacheDir = audioLegacyCacheDir()

        newLegacyCacheDir.copyRecursively(oldLegacyCacheDir, overwrite = true)
        newLegacyCacheDir.deleteRecursively()

        val oldExoCacheDir = audioExoCacheDir(storagePath)
        val newExoCacheDir = audioExoCacheDir()
        newExoCacheDir.copyRecursively(oldExoCacheDir, overwrite = true)
        newExoCacheDir.deleteRecursively()
    }

    override fun getVideoCacheDir(): File {
        val storageDir = File(context.applicationContext.filesDir, "video_cache")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }

    override fun audioLegacyCacheDir(storagePath: String?): File {
        val storageDir = File(storagePath ?: appPrefs.getStoragePath(), "audio_cache")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }
}
