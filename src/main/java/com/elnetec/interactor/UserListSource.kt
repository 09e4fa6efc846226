/*
 * Batch interactor contract that maps GetUserParam inputs to User results.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.User
import com.elnetec.interactor.base.SingleBatchInteractor

interface UserListSource : SingleBatchInteractor<GetUserParam, User>
