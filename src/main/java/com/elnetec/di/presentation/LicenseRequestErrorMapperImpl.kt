/*
 * Turns a 400 failure with the License denied vnd message into LicenseRequestDeniedException after
 * showing the license-denied dialog; other errors pass through unchanged.
 */
package com.elnetec.di.presentation

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.isCode as hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.LicenseRequestDeniedException
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Single
import io.reactivex.SingleTransformer

class LicenseRequestErrorMapperImpl(private val dialogNavigator: DialogView) : LicenseRequestErrorMapper {
    override fun <T> handleForLicense(): SingleTransformer<T, T> {
        return SingleTransformer {
            it.onErrorResumeNext { throwable: Throwable ->
                Single.error(if (throwable is RetrofitException && throwable.hasStatusCode(400) && throwable.isVndErrorMessage("License denied")) {
                    // Called directly inside the error callback, so the dialog is requested on
                    // whatever thread delivers the error; no scheduler is applied here.
                    dialogNavigator.showLicenseRequestDenied()
                    LicenseRequestDeniedException()
                } else {
                    throwable
                })
            }
        }
    }
}
