/*
 * Startup upgrade step that refreshes the locally held user from the server and stores the result
 * in the session.
 */
package com.elnetec.session.startup

import com.elnetec.app.wiring.session.Upgrade
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.network.api.ContentRepository
import io.reactivex.Completable

open class UserSyncTask(version: Int, private val mainApiService: ContentRepository,
                   private val userManager: UserSession) : Upgrade(version, true) {
    override fun upgrade(): Completable {
        val user = userManager.getUser()
        // With no local user nothing is fetched; otherwise a failed fetch fails the task and
        // leaves the session unchanged.
        return if (user == null) {
            Completable.complete()
        } else {
            mainApiService.getUser() // sync with server
                    .doOnSuccess { userManager.setUser(it) }
                    .ignoreElement()
        }
    }
}
