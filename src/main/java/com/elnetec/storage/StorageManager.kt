/*
 * File-system abstraction for free and total space, storage locations, recursive listing, sizing
 * and deletion; free space is reported in bytes unless a unit is given.
 */
package com.elnetec.storage

import com.elnetec.storage2.SizeUnit
import com.elnetec.storage2.StorageDir
import java.io.File

interface StorageManager {
    fun getFreeSpace(dir: String, sizeUnit: SizeUnit = SizeUnit.B): Long
    fun getInternalStorage(): StorageDir
    fun getStorageLocations(): Set<StorageDir>
    fun listFiles(path: String): List<File>
    fun deleteDirectory(path: String): Boolean
    fun deleteFile(path: String): Boolean
    fun getDirectorySize(file: File): Long
    fun getTotalSpace(dir: String, sizeUnit: SizeUnit): Long
}
