/*
 * Sends an add or change e-mail request, chosen by ChangeType, and on success writes the new
 * address into the stored user. On failure it shows a dialog: a 422 response gets the
 * invalid-email confirmation and any other error gets the generic error dialog. Both side effects
 * are attached to the returned Completable, so nothing runs until the caller subscribes.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.ChangeType
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.network.api.ContentRepository
import com.elnetec.ui.common.navigation.host.model.StorageError
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

class ChangeEmailAction(
        private val mainApiService: ContentRepository,
        private val userManager: UserSession,
        private val dialogNavigator: DialogView
) : PlaybackCommand {
    override fun execute(param: AddOrChangeEmailParam): Completable {
        // The when is used as an expression, so it must cover every ChangeType value; a new value
        // needs its own request branch here.
        val changeEmailRequest = when(param.addOrChange) {
            ChangeType.ADD -> mainApiService.addEmail(param.email)
            ChangeType.CHANGE -> mainApiService.changeEmail(param.email)
        }
        return changeEmailRequest.doOnComplete {
            // If no user is stored, the local e-mail update is skipped, but the Completable still
            // completes.
            userManager.getUser()?.let {
                it.email = param.email
                userManager.setUser(it)
            }
        }.doOnError { throwable ->
            when {
                // 422: the server rejected the e-mail address
                (throwable is RetrofitException && throwable.hasStatusCode(422)) ->
                    dialogNavigator.showConfirmation(
                            StorageError.ADD_OR_CHANGE_EMAIL_ERROR_INVALID_EMAIL
                    )
                else -> dialogNavigator.showError(throwable)
            }
        }
    }
}
