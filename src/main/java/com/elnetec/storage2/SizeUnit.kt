package com.elnetec.storage2

/**
 * Unit for the sizes StorageManager reports; a byte count divided by inBytes() gives whole units.
 */
enum class SizeUnit(private val bytes: Long) {
    B(1L),
    KB(1024L),
    MB(1024L * 1024L),
    GB(1024L * 1024L * 1024L);

    fun inBytes(): Long = bytes
}
