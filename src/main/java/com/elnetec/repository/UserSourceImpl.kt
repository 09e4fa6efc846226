/*
 * Returns the user kept in UserStore, or fetches one from ContentRepository when the store yields
 * nothing or a refresh is forced. Each fetched user is stored before it is returned. The API call
 * takes no refresh flag, so forcing only skips the store read.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.UserStore
import com.elnetec.data.memory.entity.User
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class UserSourceImpl(
    private val mainApiService: ContentRepository,
    private val userStore: UserStore
) : UserSource {

    private val local get() = userStore.get().toMaybe()

    private fun getRemote(): Single<User> {
        return mainApiService.getUser()
            .doOnSuccess { user ->
                userStore.put(user)
            }
    }

    override fun getUser(forceRefresh: Boolean): Single<User> {
        return when {
            forceRefresh -> getRemote()
            else -> local.switchIfEmpty(getRemote())
        }
    }
}
