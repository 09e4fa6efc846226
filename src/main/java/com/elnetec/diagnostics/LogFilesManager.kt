/*
 * Manages per-user HTML log files in the user logs cache directory. On construction, a leftover
 * "current" file is archived under a timestamped name. The first access to currentLogFile then
 * starts a new "current" file with a device and user header. getOldLogFiles lists every other file
 * there.
 */
package com.elnetec.diagnostics

import android.os.Build
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.storage.CacheStorage
import com.elnetec.storage.StorageManager
import com.elnetec.bundle.writeLog as appendLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogFilesManager(
    private val userManager: UserSession,
    private val storagesManager: StorageManager,
    private val filesManager: CacheStorage
) {

    private val dateFormat = SimpleDateFormat("dd_MM_yy-HH_mm_ss", Locale.getDefault())

    private val userLogsDir: File by lazy {
        filesManager.getUserLogsCacheDir()
    }

    /**
     * This is lazy, so the header is written only on first use, which always comes after init has
     * renamed any previous "current" file.
     */
    val currentLogFile: File by lazy {
        createCurrentLogFile()
    }

    /**
     * Kotlin runs initializers in declaration order, so dateFormat already exists here. Opening
     * userLogsDir at this point forces its lazy value.
     */
    init {
        val currentLog = File(userLogsDir, "current")
        if (currentLog.exists()) {
            // A name looks like day_month_year-hour_minute_second.html, so two archives made
            // within the same second share a name.
            val newFileName = "${dateFormat.format(Date())}.html"
            val newFile = File(userLogsDir, newFileName)
            currentLog.renameTo(newFile)
        }
    }

    private fun createCurrentLogFile(): File {
        val file = File(userLogsDir, "current")
        file.appendLog(buildLogHeader())
        return file
    }

    /**
     * User fields are read through a safe call, so with no user the header shows "null" for them.
     */
    private fun buildLogHeader(): String {
        return "<p>Application: [com.elnetec.lite][lite][release]<br>" +
                "Version: [3.30.0][1868]<br>" +
                "Device: [${Build.MANUFACTURER}][${Build.MODEL}][${Build.VERSION.RELEASE}]<br>" +
                "UserID: [${userManager.getUser()?.id}]<br>" +
                "UserTrackingID: [${userManager.getUser()?.trackingId}]<br>" +
                "UserEmail: [${userManager.getUser()?.email}]<br></p>"
    }

    fun getOldLogFiles(): List<File> {
        // Touching currentLogFile here creates the current file if it does not exist yet, and then
        // removes it from the list.
        return storagesManager.listFiles(userLogsDir.absolutePath)
            .filter { it.absolutePath != currentLogFile.absolutePath }
    }
}
