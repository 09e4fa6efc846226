/*
 * Changes the user's password and then logs in again with the new one. changePassword shows a
 * loading dialog and runs the change request, and the result type decides the next step. On
 * success the session is logged out in LOCK_USER mode, then an email login is made with the new
 * password, ending in a success toast and a closed activity. A rejected old password or any other
 * result type gets a confirmation dialog. A failed change request shows the unknown-error dialog,
 * and a failed logout or relogin returns to main with a network-error toast.
 */
package com.elnetec.changepassword

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.AccountType
import com.elnetec.interactor.BatchQueryInteractor
import com.elnetec.interactor.ChangePasswordParam
import com.elnetec.interactor.ChangePasswordResult
import com.elnetec.interactor.ContentQueryInteractor
import com.elnetec.interactor.LoginParam
import com.elnetec.interactor.LogoutMode
import com.elnetec.interactor.ParamsUseCase
import com.elnetec.interactor.PasswordResult
import com.elnetec.interactor.UserLookupResult
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.ui.common.navigation.host.model.StorageError as ErrorMessage
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.Navigator
import com.elnetec.lce.presenter.RxPresenter

class ChangePasswordPresenter(
  sp: NotificationEvents,
  private val changePasswordInteractor: BatchQueryInteractor,
  private val loginInteractor: ContentQueryInteractor,
  private val logoutInteractor: ParamsUseCase,
  private val userManager: UserSession,
  private val dialogNavigator: DialogView,
  private val activityNavigator: Navigator
  ): RxPresenter<com.hannesdorfmann.mosby3.mvp.MvpView>(sp) {

  fun changePassword(newPassword: String, oldPassword: String) {
    dialogNavigator.showLoadingDialog()
    // The new password is also captured by the result handler, because the relogin after a
    // successful change needs it.
    changePasswordInteractor.execute(ChangePasswordParam(newPassword, oldPassword))
      .applySingleSchedulers()
      .bindSingle(createPasswordCheckHandler(newPassword), createLoginErrorHandler())
  }

  //region handlers
  private fun createErrorHandler(): (Throwable) -> Unit = {
    dialogNavigator.hideLoadingDialog()
    activityNavigator.goToMain()
    activityNavigator.finishAllActivities()
    dialogNavigator.showToastMessage(ToastMessage.NETWORK_ERROR) }

  /**
   * Reached only after both logout and relogin succeed; it closes just the current activity, while
   * the error path clears all activities.
   */
  private fun createSuccessHandler(): (UserLookupResult) -> Unit = {
    dialogNavigator.hideLoadingDialog()
    dialogNavigator.showToastMessage(ToastMessage.SUCCESS)
    activityNavigator.finishActivity()
  }

  /**
   * Handles the change request itself failing, as opposed to a result that reports a rejection.
   */
  private fun createLoginErrorHandler(): (Throwable) -> Unit = { showUnknownError() }

  /**
   * andThen starts the login only after the logout completes, so a logout failure skips the login
   * and goes to the same error handler as a login failure.
   */
  private fun createPasswordCheckHandler(newPassword: String): (ChangePasswordResult) -> Unit {
    return { changePasswordResult -> when (changePasswordResult.changePasswordResultType) {
      PasswordResult.SUCCESS -> logoutInteractor
        .execute(LogoutMode.LOCK_USER)
        .andThen(loginInteractor.execute(LoginParam(AccountType.EMAIL,
          userManager.getEmail()!!,
          newPassword,
          null,
          null, null)))
        .applySingleSchedulers()
        .bindSingle(createSuccessHandler(), createErrorHandler())
      // A rejected old password gets its own dialog; other result types end in the generic
      // unknown-error dialog.
      PasswordResult.ERROR_INVALID_PASSWORD -> showBadPasswordError()
      else -> showUnknownError()
    }
    }
  }

  /**
   * Both error helpers hide the loader before showing the dialog, so the loading dialog from
   * changePassword does not stay up behind it.
   */
  private fun showUnknownError() {
    dialogNavigator.hideLoadingDialog()
    dialogNavigator.showConfirmation(ErrorMessage.UNKNOWN_ERROR)
  }

  private fun showBadPasswordError() {
    dialogNavigator.hideLoadingDialog()
    dialogNavigator.showConfirmation(ErrorMessage.CHANGE_PASSWORD_ERROR_BAD_PASSWORD)
  }
  //endregion
}
