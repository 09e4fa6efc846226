/*
 * Tracks a cast session for one message namespace and exposes it as a CastConnection. When Play
 * Services is available, the constructor attaches state and session listeners to the shared
 * CastContext. Session start and resume callbacks store the session, register the message callback
 * and push true into a relay. End and failure callbacks push false and clear the session. Both
 * connectionState and isActive read that relay, sendMessage uses whichever session is stored, and
 * cast state changes and incoming messages go to the event listener if one is set.
 */
package com.elnetec.domain.feature.cast

import android.content.Context
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber
import java.io.IOException

internal class CastManager(context : Context, private val namespace : String) : CastConnection {

	private var listener : CastEventListener? = null

	/**
	 * The relay starts at false, so isActive's non-null read holds before any callback, and new
	 * subscribers see "disconnected" until a session connects.
	 */
	private val connectedRelay = BehaviorRelay.createDefault<Boolean>(false)!!
	private val castAvailable = CastStatusNames.isPlayServicesAvailable(context)

	private lateinit var castContext : CastContext
	private lateinit var castMessageReceivedCallback: MessageListener
	private lateinit var castSessionManagerListener : SessionListener
	private lateinit var castStateListener : StateListener

	override var castSession : CastSession? = null
		private set

	override val isActive : Boolean
		get() = connectedRelay.value!!

	/**
	 * Listeners are registered only when Play Services is present; if CastContext throws a
	 * RuntimeException, the relay simply stays at false.
	 */
	init {
		if (castAvailable) {
			try {
				castContext = CastContext.getSharedInstance(context)
				castStateListener = StateListener()
				castSessionManagerListener = SessionListener()
				castMessageReceivedCallback = MessageListener()

				// Adopts a session that is already current at construction, so sendMessage can
				// reach it before any session callback arrives.
				castSession = castContext.sessionManager.currentCastSession

				castContext.addCastStateListener(castStateListener)
				castContext.sessionManager.addSessionManagerListener(castSessionManagerListener, CastSession::class.java)
			} catch (ex: RuntimeException) { }
		}
	}

	/**
	 * Repeated values are dropped, and the relay replays its latest value, so false, true, true,
	 * false reaches subscribers as false, true, false.
	 */
	override val connectionState = connectedRelay.distinctUntilChanged()

	/**
	 * Returns null and sends nothing while no session is stored.
	 */
	override fun sendMessage(message: String) = castSession?.sendMessage(namespace, message)

	/**
	 * End, start-failure and resume-failure callbacks disconnect, start and resume callbacks
	 * connect, and the rest only log; the Timber.forest() check skips building log strings when no
	 * tree is planted.
	 */
	private inner class SessionListener : SessionManagerListener<CastSession> {

		override fun onSessionEnded(session : CastSession, error : Int) {
			if (Timber.forest().size > 0) Timber.v("onSessionEnded error=${CastStatusNames.errorCodeToName(error)}")
			disconnectSession()
		}

		override fun onSessionEnding(session : CastSession) {
			if (Timber.forest().size > 0) Timber.v("onSessionEnding")
		}

		override fun onSessionResumeFailed(session : CastSession, error : Int) {
			if (Timber.forest().size > 0) Timber.v("onSessionResumeFailed error=${CastStatusNames.errorCodeToName(error)}")
			disconnectSession()
		}

		override fun onSessionResumed(session : CastSession, wasSuspended : Boolean) {
			if (Timber.forest().size > 0) Timber.v("onSessionResumed wasSuspended=${wasSuspended}")
			connectSession(session)
		}

		override fun onSessionResuming(session : CastSession, sessionId : String) {
			if (Timber.forest().size > 0) Timber.v("onSessionResuming sessionId=${sessionId}")
		}

		override fun onSessionStartFailed(session : CastSession, error : Int) {
			if (Timber.forest().size > 0) Timber.v("onSessionStartFailed error=${CastStatusNames.errorCodeToName(error)}")
			disconnectSession()
		}

		override fun onSessionStarted(session : CastSession, sessionId : String) {
			if (Timber.forest().size > 0) Timber.v("onSessionStarted sessionId=${sessionId}")
			connectSession(session)
		}

		override fun onSessionStarting(session : CastSession) {
			if (Timber.forest().size > 0) Timber.v("onSessionStarting")

		}

		override fun onSessionSuspended(session : CastSession, reason : Int) {
			if (Timber.forest().size > 0) Timber.v("onSessionSuspended reason=${CastStatusNames.disconnectCauseToName(reason)}")
		}

		private fun connectSession(session : CastSession) {
			if (Timber.forest().size > 0) Timber.v("onAppConnected")
			castSession = session
			// If registering the message callback throws IOException, the relay is left unchanged
			// and the listener receives the error, while the session remains stored.
			try {
				castSession?.setMessageReceivedCallbacks(namespace, castMessageReceivedCallback)
				connectedRelay.accept(true)
				listener?.onCastConnected(session)
				if (Timber.forest().size > 0) Timber.v("onAppConnected onCastConnected")
			} catch (e : IOException) {
				if (Timber.forest().size > 0) Timber.v("onAppConnected onChannelAttachmentFailed $e")
				listener?.onCastError(e)
			}
		}

		private fun disconnectSession() {
			if (Timber.forest().size > 0) Timber.v("onAppDisconnected")
			// The relay flips before the listener is told, and castSession is cleared last, so the
			// listener can still read the ending session.
			connectedRelay.accept(false)
			listener?.onCastDisconnected()
			castSession = null
		}

	}

	private inner class StateListener : CastStateListener {
		override fun onCastStateChanged(state : Int) {
			listener?.onCastStateChanged(state)
		}
	}


	/**
	 * The sending device is dropped, and only the namespace and text reach the listener.
	 */
	private inner class MessageListener : Cast.MessageReceivedCallback {
		override fun onMessageReceived(device: CastDevice, namespace: String, message: String) {
			listener?.onCastMessage(namespace, message)
		}
	}

}
