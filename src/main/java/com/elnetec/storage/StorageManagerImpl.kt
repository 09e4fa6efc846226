/*
 * Android file-system queries: StatFs for free and total space, the app's files directory plus
 * mounted external files directories as storage locations, and recursive walks for listing, sizing
 * and deleting. Space results are divided by the requested unit's byte size.
 */
package com.elnetec.storage

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import androidx.core.os.EnvironmentCompat
import com.elnetec.app.util.FeatureFlags
import com.elnetec.storage2.SizeUnit
import com.elnetec.storage2.StorageDir
import com.elnetec.storage2.StorageType
import timber.log.Timber
import java.io.File

class StorageManagerImpl(private val context: Context) : StorageManager {

    /**
     * Depth-first walk that adds only regular files to container. A missing directory, or one that
     * listFiles cannot read, adds nothing.
     */
    private fun collectFiles(parent: File, container: MutableList<File>) {
        if (parent.exists()) {
            val files = parent.listFiles() ?: return
            for (file in files) {
                if (file.isDirectory) {
                    collectFiles(file, container)
                } else {
                    container.add(file)
                }
            }
        }
    }

    override fun getFreeSpace(dir: String, sizeUnit: SizeUnit): Long {
        val stat = StatFs(dir)
        val availableBlocks: Long
        val blockSize: Long

        // Before API 18, StatFs offers only the int getters; from API 18 on, the Long variants are
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            availableBlocks = stat.availableBlocks.toLong()
            blockSize = stat.blockSize.toLong()
        } else {
            availableBlocks = stat.availableBlocksLong
            blockSize = stat.blockSizeLong
        }

        // Integer division truncates, so any remainder smaller than one unit is dropped.
        return (availableBlocks * blockSize) / sizeUnit.inBytes()
    }

    override fun getStorageLocations(): Set<StorageDir> {
        // The LinkedHashSet keeps internal storage first, then the external locations in the order
        // returned, and skips entries equal to ones already added.
        val storageDirs = LinkedHashSet<StorageDir>()
        val primaryStorage = getInternalStorage()
        val secondaryStorage = getExternalStorageLocations()

        storageDirs.add(primaryStorage)
        storageDirs.addAll(secondaryStorage)

        if (Timber.forest().isNotEmpty()) Timber.v("Found ${storageDirs.size} possible storage directories")

        // In debug builds, each location's free space is logged in bytes.
        if (FeatureFlags.isDebug()) {
            storageDirs.forEachIndexed { index, dir ->
                val freeSpace = getFreeSpace(dir.absolutePath)
                val absPath = dir.file.absolutePath
                if (Timber.forest().isNotEmpty()) Timber.v("Storage[$index]: [absolutePath: $absPath] [freeSpace: $freeSpace]")
            }
        }

        return storageDirs
    }

    override fun getInternalStorage(): StorageDir {
        return StorageDir(context.filesDir, StorageType.INTERNAL)
    }

    override fun listFiles(path: String): List<File> {
        val dir = File(path)
        val files = ArrayList<File>()
        collectFiles(dir, files)
        return files
    }

    override fun deleteDirectory(path: String): Boolean {
        val file = File(path)
        if (file.exists()) {
            // If listFiles returns null for an existing path, this returns true without deleting
            // the path itself.
            val files = file.listFiles() ?: return true
            for (child in files) {
                if (child.isDirectory) {
                    deleteDirectory(child.absolutePath)
                } else {
                    child.delete()
                }
            }
        }
        // Children are removed first because File.delete fails on a non-empty directory. The
        // result reflects only this final delete, so a missing path gives false.
        return file.delete()
    }

    override fun deleteFile(path: String): Boolean {
        return File(path).delete()
    }

    override fun getDirectorySize(file: File): Long {
        var totalSize: Long = 0
        // Sums regular file lengths recursively. A plain file or a missing path yields 0, because
        // listFiles returns null for them.
        file.listFiles()?.forEach {
            totalSize += if (it.isFile) it.length() else getDirectorySize(it)
        }
        return totalSize
    }

    override fun getTotalSpace(dir: String, sizeUnit: SizeUnit): Long {
        val stat = StatFs(dir)
        val blockSize: Long
        val blockCount: Long

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.blockSize.toLong()
            blockCount = stat.blockCount.toLong()
        } else {
            blockSize = stat.blockSizeLong
            blockCount = stat.blockCountLong
        }

        return (blockSize * blockCount) / sizeUnit.inBytes()
    }

    fun getExternalStorageLocations(): Set<StorageDir> {
        // getExternalFilesDirs may contain null entries for unavailable volumes, and these are
        // filtered out. Only volumes in the MEDIA_MOUNTED state are kept, so read-only volumes are
        // skipped.
        val externalStorageDirs = ContextCompat.getExternalFilesDirs(context, null)

        return externalStorageDirs.asList().filterNotNull().fold(ArrayList<StorageDir>()) { acc, dir ->
            val state = EnvironmentCompat.getStorageState(dir)

            if (state != Environment.MEDIA_MOUNTED) {
                if (Timber.forest().isNotEmpty()) Timber.v("Ignoring unwritable storage ${dir.absolutePath}")
            } else {
                acc.add(StorageDir(dir, StorageType.EXTERNAL))
            }

            acc
        }.toSet()
    }
}
