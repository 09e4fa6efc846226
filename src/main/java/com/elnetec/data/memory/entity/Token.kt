/*
 * Auth token record saved through DBFlow's BaseModel, holding the token string, its refresh id and
 * an expiry time.
 */
package com.elnetec.data.memory.entity

import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

class Token(
    var token: String = "",

    var refreshId: String = "",

    var expiresAt: Date = Date()
) : BaseModel() {

    /**
     * Table and column names as strings, each matching a property name.
     */
    companion object {
        const val TABLE_NAME = "Token"
        const val TOKEN = "token"
        const val REFRESH_ID = "refreshId"
        const val EXPIRES_AT = "expiresAt"
    }
}
