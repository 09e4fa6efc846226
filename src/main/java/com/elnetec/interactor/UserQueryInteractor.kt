package com.elnetec.interactor

import com.elnetec.data.memory.entity.User
import com.elnetec.repository.UserSource

class UserQueryInteractor(
    private val userRepository: UserSource
) : UserListSource {

    /**
     * Delegates to the repository, forwarding only the param's force-refresh flag.
     */
    override fun execute(param: GetUserParam): j.b.q_2<User> {
        return userRepository.getUser(param.isForceRefresh)
    }
}
