/*
 * Carries the login inputs: a required account type plus a nullable login, password, token,
 * available catalogs and catalog id.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.source.notification.type.AccountType

data class LoginParam(
    val loginType: AccountType,
    val login: String?,
    val password: String?,
    val p4Token: String?,
    val availableCatalogs: AvailableCatalogs?,
    val catalogId: String?
)
