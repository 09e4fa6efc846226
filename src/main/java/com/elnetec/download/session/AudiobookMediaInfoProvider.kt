/*
 * Exposes an audiobook's media info as an observable stream looked up by id.
 */
package com.elnetec.download.session

import com.elnetec.download.info.MediaInfoMap
import com.elnetec.util.Optional
import io.reactivex.Observable

interface AudiobookMediaInfoProvider {

    operator fun get(audiobookId: String): Observable<Optional<MediaInfoMap>>
}
