/*
 * Token storage built on AbstractDbSingle, adding no members of its own.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store2.AbstractDbSingle
import com.elnetec.data.memory.entity.Token

internal class TokenRepository : AbstractDbSingle<Token>(Token::class), TokenStore
