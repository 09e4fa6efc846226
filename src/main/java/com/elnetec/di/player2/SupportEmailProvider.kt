/*
 * Returns the signed-in user's support address, or the app's string resource when there is no user
 * or the address is null.
 */
package com.elnetec.di.player2

import android.content.Context
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.lite.R

class SupportEmailProvider(
    private val context: Context,
    private val userManager: UserSession
) {
    fun getSupportEmail(): String = userManager.getUser()?.supportEmail ?: context.getString(R.string.support_mail)
}
