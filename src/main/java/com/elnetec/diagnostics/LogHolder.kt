/*
 * Static logging facade: all calls do nothing until installFirebaseLogger stores a helper.
 */
package com.elnetec.diagnostics

import com.elnetec.domain.feature.push.FirebaseHelper

class LogHolder {

    companion object Logger {

        var firebaseLogger: FirebaseHelper? = null

        fun log(log: String) {
            firebaseLogger?.log2(log)
        }

        fun logError(throwable: Throwable, logMessage: String? = null) {
            // The optional message is logged before the exception is recorded.
            logMessage?.let { Logger.log(it) }
            firebaseLogger?.recordException2(throwable)
        }

        fun logErrorMessage(message: String) {
            // The text goes only into the wrapping Exception, not as a separate log line.
            logError(Exception(message), null)
        }

        fun installFirebaseLogger(firebaseWrapper: FirebaseHelper) {
            firebaseLogger = firebaseWrapper
        }
    }

}
