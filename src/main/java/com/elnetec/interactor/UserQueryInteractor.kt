/*
 * Passes the parameter's forceRefresh flag to the user repository and returns the repository's
 * Single unchanged.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.User
import com.elnetec.repository.UserSource
import io.reactivex.Single

class UserQueryInteractor(
    private val userRepository: UserSource
) : UserListSource {

    override fun execute(param: GetUserParam): Single<User> {
        return userRepository.getUser(param.forceRefresh)
    }
}
