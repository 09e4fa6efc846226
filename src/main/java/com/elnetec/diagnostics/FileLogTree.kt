/*
 * Writes Timber log calls as HTML lines to the current log file supplied by LogFilesManager. It
 * records a line only while a user session exists.
 */
package com.elnetec.diagnostics

import android.util.Log
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.bundle.writeLog as appendLog
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileLogTree(
    private val userManager: UserSession,
    private val logFilesManager: LogFilesManager
) : Timber.Tree() {

    private val dateFormat = SimpleDateFormat("dd_MM_yy-HH_mm_ss", Locale.getDefault())

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Verbose messages are dropped, so only debug and higher priorities are written. Nothing
        // is written when no user is present.
        if (priority > Log.VERBOSE && userManager.hasUser()) {

            val currentLogFile = logFilesManager.currentLogFile

            val logLine = "<strong>[${dateFormat.format(Date())}] " +
                    "$tag:</strong> $message<br>"
            // A throwable is appended after two breaks in its toString form, highlighted in red. A
            // null tag is rendered as the text "null".
            val finalHtmlLine = if (t != null) "$logLine<br><br><strong style=\"background:red;\">$t</strong>" else logLine

            currentLogFile.appendLog(finalHtmlLine)
        }
    }

}
