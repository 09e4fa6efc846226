/*
 * Turns the chosen content languages into a set of ISO codes and sends it to the server. On
 * success it stores the codes on the user and fires the refresh relay; on error it shows the error
 * dialog.
 */
package com.elnetec.interactor

import com.elnetec.source.relay.RelayBase.RefreshRelay
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.network.api.ContentRepository
import com.elnetec.ui.dialog.DialogView

class ChangePreferredLangs(private val mainApiService: ContentRepository,
                           private val userManager: UserSession,
                           private val prefferedLangsChanged: RefreshRelay,
                           private val dialogNavigator: DialogView
) : PlaybackInteractor {
    /**
     * Converting to a set drops duplicates, so two entries with iso "en" send one code.
     */
    override fun execute(param: SetPreferredLangsParam) =
            param.contentLangs.map { it.iso }.toSet().let { preferredLangs ->
                mainApiService.updateContentLangs(preferredLangs).doOnComplete {
                    // A stored user is required here, because the !! makes a null from getUser()
                    // throw inside doOnComplete.
                    userManager.getUser()!!.apply {
                        preferredLangIsos = preferredLangs.toTypedArray()
                        userManager.setUser(this)
                        // The relay fires only after setUser, so listeners read the updated
                        // languages.
                        prefferedLangsChanged.setValue(Unit)
                    }
                }.doOnError { throwable ->
                    dialogNavigator.showError(throwable)
                }
            }
}
