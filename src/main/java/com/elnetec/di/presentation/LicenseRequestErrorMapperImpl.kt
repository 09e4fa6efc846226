package com.elnetec.di.presentation

import com.elnetec.data.api.adapter.RetrofitException
import com.elnetec.data.api.adapter.hasStatusCode
import com.elnetec.data.api.adapter.isVndErrorMessage
import com.elnetec.domain.error.exception.LicenseRequestDeniedException
import com.elnetec.ui.dialog.DialogView
import j.b.q_2
import j.b.t

class LicenseRequestErrorMapperImpl(private val dialogNavigator: DialogView) : LicenseRequestErrorMapper {
    /**
     * Only a 400 with the message "License denied" matches.
     */
    override fun <T> handleForLicense(): t<T, T> {
        return t {
            it.y { throwable: Throwable ->
                q_2.m(if (throwable is RetrofitException && throwable.hasStatusCode(400) && throwable.isVndErrorMessage("License denied")) {
                    // The prompt is shown before the replacement exception is returned, once for
                    // each matching error.
                    dialogNavigator.showRetryPrompt()
                    LicenseRequestDeniedException()
                } else {
                    // Any other throwable passes through unchanged.
                    throwable
                })
            }
        }
    }
}
