/*
 * Loads content languages, marks those in the user's preferred list, and saves toggles back. A
 * toggle rebuilds the full preferred set from the pre-tap model and sends it through
 * PlaybackInteractor. Success queues a full reload, while failure queues setData with the old
 * model, so the screen falls back to the last known list. Both outcomes are queued with
 * onceViewAttached so they are applied even if the view is detached when the request ends.
 */
package com.elnetec.content.languages

import com.elnetec.interactor.ContentLangsInteractor
import com.elnetec.interactor.GetContentLangsParam
import com.elnetec.interactor.PlaybackInteractor
import com.elnetec.interactor.SetPreferredLangsParam
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.lce.presenter.LcePresenter

class ContentLangsPresenter(
    sp: NotificationEvents,
    private val getContentLangsInteractor: ContentLangsInteractor,
    private val userManager: UserSession,
    private val setPreferredLangsInteractor: PlaybackInteractor
) : LcePresenter<ContentLangsView, ContentLangsModel>(sp) {

    fun toggleContentLang(presModelBeforeChange: ContentLangsModel, contentLangAndCheckState: ContentLangAndCheckState) {
        // Example: with en and de checked and fr unchecked, tapping fr passes isChecked true and
        // yields {en, de, fr}, while unchecking de yields {en}; the argument carries the state
        // after the tap.
        val currentlyCheckedLangs = presModelBeforeChange.contentLangs.filter { it.isChecked }.map { it.contentLang }
            .toMutableSet()
        if (contentLangAndCheckState.isChecked) {
            currentlyCheckedLangs.add(contentLangAndCheckState.contentLang)
        } else {
            currentlyCheckedLangs.remove(contentLangAndCheckState.contentLang)
        }

        // The whole resulting set is sent, not only the changed language.
        val param = SetPreferredLangsParam(contentLangs = currentlyCheckedLangs)
        setPreferredLangsInteractor
            .execute(param)
            .applyCompletableSchedulers()
            .bindCompletable(
                {
                    // Queued rather than run directly, so a view attached later still receives the
                    // reload.
                    val refreshAction = RefreshAction
                    onceViewAttached(refreshAction)
                },
                {
                    // Restore the list as it was before the toggle.
                    val revertAction = object : com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter.ViewAction<ContentLangsView> {
                        override fun run(view: ContentLangsView) {
                            view.setData(presModelBeforeChange)
                        }
                    }
                    onceViewAttached(revertAction)
                }
            )
    }

    fun loadContentLangs(pullToRefresh: Boolean) {
        val params = GetContentLangsParam(pullToRefresh)
        // The result is mapped into a model inside the stream, and preferred languages are read
        // from the session there; a null from getPreferredLanguages makes !! throw, so the load
        // ends in error. A language is checked when its iso code is in that list.
        val lce = getContentLangsInteractor
            .execute(params)
            .map { result ->
                val preferredLangs = userManager.getPreferredLanguages()!!
                result.langs
                    .map { lang ->
                        ContentLangAndCheckState(
                            contentLang = lang,
                            isChecked = preferredLangs.contains(lang.iso)
                        )
                    }
                    .toSet()
                    .let { ContentLangsModel(contentLangs = it) }
            }
        // pullToRefresh is used twice, in the interactor params and for bindLceSub.
        lce
            .applySingleSchedulers()
            .bindLceSub(pullToRefresh)
    }
}
