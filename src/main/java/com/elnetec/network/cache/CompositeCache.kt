/*
 * Empties two OkHttp caches through one clear call, evicting the main cache first and then the
 * image cache.
 */
package com.elnetec.network.cache

import okhttp3.Cache

class CompositeCache(
  private val cacheMain: Cache,
  private val cacheImages: Cache
) : Clearable {

  override fun clear() {
    cacheMain.evictAll()
    cacheImages.evictAll()
  }
}
