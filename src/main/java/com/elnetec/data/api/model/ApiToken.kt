package com.elnetec.data.api.model

import java.util.Date

/**
 * Token returned by the auth endpoints. EntityMapper.mapToken copies it field by field into Token
 * (token, refreshId, expiresAt).
 */
class ApiToken(
    var token: String = "",
    var refresh_id: String = "",
    var expires_at: Date = Date()
)
