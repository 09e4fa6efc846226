package com.elnetec.source.notification.type

/**
 * Data loading policy.
 */
enum class CachePolicy {

    /**
     * Renaming a constant breaks any lookup by name through valueOf.
     */
    CACHE_OR_NETWORK,

    FORCE_CACHE,

    FORCE_NETWORK;
}
