/*
 * Declares how a session Token is obtained: anonymously, by email and password, with a Play token,
 * or by refreshing; it also declares how the entry point is fetched.
 */
package com.elnetec.network.api

import com.elnetec.data.memory.entity.EntryPoint
import com.elnetec.data.memory.entity.Token
import io.reactivex.Single

interface SessionRepository {
    fun getEntryPoint(): Single<EntryPoint>
    fun authenticateAnonymously(): Single<Token>
    /**
     * deviceId defaults to null here, and overrides inherit that default.
     */
    fun authenticate(email: String, password: String, deviceId: String? = null): Single<Token>
    fun authenticateWithPlay(p4Token: String): Single<Token>
    fun refreshToken(refreshId: String): Single<Token>
}
