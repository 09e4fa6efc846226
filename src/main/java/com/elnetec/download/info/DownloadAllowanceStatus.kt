/*
 * Outcome of the streaming check in DownloadDecisions.streamDecision.
 */
package com.elnetec.download.info

enum class DownloadAllowanceStatus {
    ALLOWED, NOT_ALLOWED_NO_WIFI, OFFLINE
}
