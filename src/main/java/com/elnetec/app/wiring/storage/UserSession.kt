/*
 * Contract for holding the current user: reading its fields, replacing or clearing it, and
 * observing changes as an Optional stream.
 */
package com.elnetec.app.wiring.storage

import com.elnetec.data.memory.entity.User
import com.elnetec.util.Optional
import io.reactivex.Observable

interface UserSession {

    fun isRegistered(): Boolean

    fun getPreferredLanguages(): Set<String>?

    fun logout()

    fun getCatalogId(): String?

    fun hasUser(): Boolean

    fun getEmail(): String?

    fun getUser(): User?

    fun observeUser(): Observable<Optional<User>>

    fun setUser(user: User)

}
