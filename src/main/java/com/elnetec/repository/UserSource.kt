/*
 * Declares loading the user, optionally forcing a fresh fetch.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.User
import io.reactivex.Single

interface UserSource {

    fun getUser(forceRefresh: Boolean): Single<User>
}
