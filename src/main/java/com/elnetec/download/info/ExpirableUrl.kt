package com.elnetec.download.info

data class ExpirableUrl(val url: String, private val expiresAtInMs: Long) {

    /**
     * The URL is still valid at exactly expiresAtInMs. The check uses the wall clock, so changing
     * the device time affects it.
     */
    fun isExpired() = expiresAtInMs < System.currentTimeMillis()

}
