/*
 * Abstracts a cast link: the current session, a connected flag, a stream of connection changes,
 * and a message sender whose result may be null.
 */
package com.elnetec.domain.feature.cast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import io.reactivex.Observable

interface CastConnection {

	val castSession : CastSession?

	val isActive : Boolean

	val connectionState : Observable<Boolean>

	fun sendMessage(message : String) : PendingResult<Status>?

}
