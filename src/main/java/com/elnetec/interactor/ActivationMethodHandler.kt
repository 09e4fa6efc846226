/*
 * Opens the payment page of one activation method: execute force-refreshes the activation method
 * list, picks the entry whose id matches the parameter and passes its paymentUrl to the deeplink
 * navigator, which is obtained lazily. Load errors are shown in a dialog and still fail the
 * Completable.
 */
package com.elnetec.interactor

import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Completable

class ActivationMethodHandler(
    private val getActivationMethodsInteractor: ActivationMethodsQuery,
    private val deeplinkNavigator: dagger.Lazy<DeeplinkNavigator>,
    private val dialogNavigator: DialogView
) : ActivationMethodCompletableUseCase {

    override fun execute(param: ResolveDeeplinkActivateMethodParam): Completable =
        getActivationMethodsInteractor.get(forceRefresh = true)
            .doOnSuccess { activationMethods ->
                activationMethods.find { it.id == param.activationMethodId }?.paymentUrl?.let {
                    deeplinkNavigator.get().navigate(it)
                }
            }
            .doOnError {
                dialogNavigator.showError(it)
            }
            .ignoreElement()
}
