/*
 * Specialises the SingleCache contract to Token so callers can depend on it.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.SingleCache
import com.elnetec.data.memory.entity.Token

interface TokenStore : SingleCache<Token>
