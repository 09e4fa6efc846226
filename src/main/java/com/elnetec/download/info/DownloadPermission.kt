package com.elnetec.download.info

/**
 * Only one value applies at a time; reasons are never combined.
 */
enum class DownloadPermission {
    ALLOWED,
    NOT_ALLOWED_NO_WIFI,
    NOT_ALLOWED_NO_POWER,
    OFFLINE
}
