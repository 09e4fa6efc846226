package com.elnetec.download.info

/**
 * Unlimited networks count as Wi-Fi and limited ones as mobile.
 */
enum class ConnectionType {

    WIFI_OR_UNLIMITED_CONNECTED,
    MOBILE_OR_LIMITED_CONNECTED,
    NOT_CONNECTED

}
