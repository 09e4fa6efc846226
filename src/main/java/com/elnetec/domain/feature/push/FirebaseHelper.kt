/*
 * Groups the app's Firebase calls: Remote Config flags, crash logging and user id, and the
 * installation token request.
 */
package com.elnetec.domain.feature.push

interface FirebaseHelper {
    fun updateRemoteConfigIfNeeded()
    fun recordException2(throwable: Throwable)
    fun fetchFirebaseToken()
    fun promotePlayLogin(): Boolean
    fun disableePlayLogin(): Boolean
    fun logHttpTraffic(): Boolean
    fun sendUserLogs(): Boolean
    fun setUserId2(userId: String?)
    fun log2(log: String)
}
