/*
 * Keeps the current user in memory in a relay and mirrors every change into UserStore, loading the
 * stored user at construction. All getters read the relay's latest value, and setUser and logout
 * both go through one update path.
 */
package com.elnetec.app.wiring.storage.prefs

import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.memory.entity.User
import com.elnetec.cache.store.UserStore
import com.elnetec.util.Optional
import com.elnetec.util.ofNullable
import com.elnetec.util.orNull
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class UserSessionImpl(private val userStore: UserStore) : UserSession {

    private val userRelay: BehaviorRelay<Optional<User>> = BehaviorRelay.createDefault(Optional.empty())

    init {
        // Seeds the relay from the store, so a saved user is available right after construction.
        userRelay.accept(userStore.get().ofNullable())
    }

    override fun getPreferredLanguages(): Set<String>? {
        val user = getUser()
        // Null when there is no user or no language list; otherwise duplicates collapse into a
        // set.
        return if (user?.preferredLangIsos != null) {
            user.preferredLangIsos?.toSet()
        } else {
            null
        }
    }

    override fun getCatalogId(): String? {
        return getUser()?.catalogId
    }

    override fun getUser(): User? {
        return userRelay.value?.orNull()
    }

    override fun isRegistered(): Boolean {
        val user = getUser()
        return if (user != null) {
            // Anonymous users count as present but not registered.
            !user.isAnonymous
        } else {
            false
        }
    }

    override fun logout() {
        updateUser(null)
    }

    override fun hasUser(): Boolean {
        return getUser() != null
    }

    override fun getEmail(): String? {
        val user = getUser()
        return if (user != null) {
            user.email
        } else {
            null
        }
    }

    override fun observeUser(): Observable<Optional<User>> = userRelay

    override fun setUser(user: User) {
        updateUser(user)
    }

    private fun updateUser(user: User?) {

        // Subscribers hear of the change before the store is written.
        userRelay.accept(user.ofNullable())
        if (user != null) {
            userStore.set(user)
        } else {
            userStore.delete()
        }
    }
}
