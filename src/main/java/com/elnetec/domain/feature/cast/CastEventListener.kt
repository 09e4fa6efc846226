/*
 * Callbacks for cast state changes, errors, connecting, disconnecting, and incoming text messages
 * tagged with their namespace.
 */
package com.elnetec.domain.feature.cast

import com.google.android.gms.cast.framework.Session

interface CastEventListener {
	fun onCastStateChanged(status : Int)

	fun onCastError(e : Exception)

	fun onCastConnected(session : Session)

	fun onCastDisconnected()

	fun onCastMessage(namespace : String, message : String)

}
