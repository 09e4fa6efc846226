/*
 * Cache contract for downloaded media records, addressed by a String key.
 */
package com.elnetec.cache.store

import com.elnetec.cache.store.contract.Cache
import com.elnetec.data.memory.entity.DownloadedMedia

interface DownloadedMediaDao : Cache<String, DownloadedMedia>
