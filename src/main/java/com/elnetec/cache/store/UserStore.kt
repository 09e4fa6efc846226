/*
 * Declares a single-value cache contract for User, adding no members.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.User
import com.elnetec.cache.store.contract.SingleCache

interface UserStore : SingleCache<User>
