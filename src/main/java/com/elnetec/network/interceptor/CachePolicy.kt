package com.elnetec.network.interceptor

/**
 * Policy to be applied when intercepting request call.
 * <p>
 * RESPECT_CACHE_CONTROL - callCacheControl = chain.request().cacheControl()
 */

enum class CachePolicy {
  /**
   * Constant names are matched verbatim against the XCachePolicy header by valueOf.
   */
  RESPECT_CACHE_CONTROL,
  FALLBACK_TO_CACHE,
  FORCE_NETWORK
}
