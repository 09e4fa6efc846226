/*
 * Turns the layout's checked-language map into the save button's state and into a save request to
 * the interactor. Each step runs through dispatchView, and the request's outcome returns through
 * dispatchAction as SuccessAction or ErrorAction.
 */
package com.elnetec.presentation.screen.main.categories.preferredlangsheader

import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.PlaybackInteractor
import com.elnetec.interactor.SetPreferredLangsParam
import com.elnetec.lce.presenter.RxPresenter
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter

class PreferredLangsHeaderPresenter(
        sp : NotificationEvents,
        private val setPreferredLangsInteractor: PlaybackInteractor
) : RxPresenter<PreferredLangsHeaderView>(sp) {

    private class SaveStateUpdate(private val checksState: HashMap<ContentLang, Boolean>) : MvpBasePresenter.ViewAction<PreferredLangsHeaderView> {
        override fun run(it: PreferredLangsHeaderView) {
            // Enabled only when some entry is true. {en=false, de=true} enables the button, while
            // {en=false} or an empty map disables it.
            it.setSaveButtonEnabled(checksState.isEmpty().not() && checksState.any {entry -> entry.value})
        }
    }

    fun updateSaveButton(checksState: HashMap<ContentLang, Boolean>) {
        dispatchView(SaveStateUpdate(checksState))
    }

    fun saveLangs(checksState: HashMap<ContentLang, Boolean>) {
        dispatchView(object : MvpBasePresenter.ViewAction<PreferredLangsHeaderView> {
            override fun run(it: PreferredLangsHeaderView) {
                // Only checked languages become the parameter, so {en=true, de=false} sends {en}.
                val params = SetPreferredLangsParam(
                        checksState.filter { entry ->
                            entry.value
                        }
                                .keys
                                .toSet()
                )
                // Loading is shown before the request starts and lasts until a result action
                // arrives.
                it.showLoading()
                setPreferredLangsInteractor.execute(params)
                        .applyCompletableSchedulers()
                        .bindCompletable({
                            // Success and error both only hide loading, so the save button comes
                            // back whichever way the request ends.
                            dispatchAction(SuccessAction)
                        }, {
                            dispatchAction(ErrorAction)
                        })
            }
        })
    }

    private object SuccessAction : MvpBasePresenter.ViewAction<PreferredLangsHeaderView> {
        override fun run(it: PreferredLangsHeaderView) {
            it.hideLoading()
        }
    }

    private object ErrorAction : MvpBasePresenter.ViewAction<PreferredLangsHeaderView> {
        override fun run(it: PreferredLangsHeaderView) {
            it.hideLoading()
        }
    }

}
