/*
 * Implements UserStore entirely through AbstractDbSingle, bound to the User entity class.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbSingle
import com.elnetec.data.memory.entity.User

class UserDao : AbstractDbSingle<User>(User::class), UserStore
