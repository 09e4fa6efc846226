/*
 * Implements session authentication by sending command objects to AuthApi. EntityMapper turns each
 * raw response into a Token, or into an EntryPoint for the entry point call. Every command except
 * the entry point call carries the device id from PlayerSettings. That id is read when the method
 * is called, not when the returned Single is subscribed to, so a Single built earlier keeps the
 * old id.
 */
package com.elnetec.network.api.impl

import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.api.request.AuthenticateAnonymouslyCommand
import com.elnetec.data.api.request.AuthenticateCommand
import com.elnetec.data.api.request.AuthenticateWithPlayCommand
import com.elnetec.data.api.request.RefreshTokenCommand
import com.elnetec.data.memory.entity.EntryPoint
import com.elnetec.data.memory.entity.Token
import com.elnetec.api.AuthApi
import com.elnetec.network.api.SessionRepository
import com.elnetec.data.storage.EntityMapper
import io.reactivex.Single

class SessionRepositoryImpl(
    private val authApi: AuthApi,
    private val mapper: EntityMapper,
    private val appPrefs: PlayerSettings
) : SessionRepository {

    override fun getEntryPoint(): Single<EntryPoint> =
        authApi.getEntryPoint()
            .map { mapper.mapEntryPoint(it) }

    override fun authenticateAnonymously(): Single<Token> =
        authApi.authenticateAnonymously(AuthenticateAnonymouslyCommand(appPrefs.getDeviceId()))
            .map { mapper.mapToken(it) }

    override fun refreshToken(refreshId: String): Single<Token> =
        authApi.refreshToken(RefreshTokenCommand(refreshId, appPrefs.getDeviceId()))
            .map { mapper.mapToken(it) }

    /**
     * Two device ids are sent here: the stored one from PlayerSettings and the optional deviceId
     * argument, which may be null.
     */
    override fun authenticate(email: String, password: String, deviceId: String?): Single<Token> =
        authApi.authenticate(AuthenticateCommand(appPrefs.getDeviceId(), email, password, deviceId))
            .map { mapper.mapToken(it) }

    override fun authenticateWithPlay(p4Token: String): Single<Token> =
        authApi.authenticateWithPlay(AuthenticateWithPlayCommand(appPrefs.getDeviceId(), p4Token))
            .map { mapper.mapToken(it) }
}
