/*
 * Shortcut that executes the user source with only a force-refresh flag.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.User
import io.reactivex.Single

fun UserListSource.get(forceRefresh: Boolean): Single<User> =
    execute(GetUserParam(forceRefresh))
