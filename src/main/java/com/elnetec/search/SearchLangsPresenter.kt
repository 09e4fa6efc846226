/*
 * Runs product search with a language filter. The first page is fetched together with the
 * content-language list, and both are merged into one SearchPresModel that splits languages into
 * the user's preferred ones and the rest, each with a check state. Later pages go through
 * startSearch, which hands products straight to the view. Once data is shown, two relays are
 * observed: one unchecks every non-preferred language, the other checks only the chosen one. Each
 * rewrites the model's list in place and calls setData and setRefreshing(true) on the view. Blank
 * queries and queries under two characters never reach the search interactor.
 */
package com.elnetec.search

import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.browse.items.BaseMvpPresenter
import com.elnetec.content.languages.ContentLangAndCheckState
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.bundle.asSingle as toSingle
import com.elnetec.interactor.CatalogUseCase
import com.elnetec.interactor.ContentLangsInteractor
import com.elnetec.interactor.GetContentLangsParam
import com.elnetec.interactor.search
import com.elnetec.network.api.impl.SearchResultPage
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.source.relay.RelayBase.ContentLangRelay
import com.elnetec.source.relay.RelayBase.ResetRelay
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class SearchLangsPresenter(sp: NotificationEvents,
                           ap: PlayerSettings,
                           cp: SessionSettings,
                           at: AppTracker,
                           private val dialogNavigator: DialogView,
                           fn: FragmentNavigator,
                           private val searchInteractor: CatalogUseCase,
                           private val getContentLangsInteractor: ContentLangsInteractor,
                           private val userManager: UserSession,
                           private val searchWithPreferredLangsChosen: ResetRelay,
                           private val searchWithNonPreferredLangChosen: ContentLangRelay) :
        BaseMvpPresenter<SearchLangsView, SearchPresModel>(
                sp,
                ap,
                cp,
                at,
                dialogNavigator,
                fn) {

    override fun getProductSource(): ProductSource {
        return ProductSource.SEARCH
    }

    /**
     * The relay handlers capture this particular data instance, so relay events edit the model
     * passed in here.
     */
    override fun onDataShown(showLoading: Boolean, data: SearchPresModel) {
        super.onDataShown(showLoading, data)

        bindFlowable(searchWithPreferredLangsChosen.flow(),
                onNext = { clearLangs(data) },
                subId = "search_with_preferred_langs_chosen_sub_id"
        )

        bindFlowable(searchWithNonPreferredLangChosen.flow(),
                onNext = { contentLang -> checkLang(data, contentLang) },
                subId = "search_with_non_preferred_lang_chosen_sub_id"
        )
    }

    fun search(showLoading: Boolean,
               query: String,
               checkedLangs: List<ContentLangAndCheckState>?) {
        // Always page 0, because this builds the model from scratch; later pages come from
        // startSearch.
        val pageRequest = searchPage(query, 0, checkedLangs)
        val contentLangsRequest = getContentLangsInteractor.execute(GetContentLangsParam(false))
        // Zipped, so the model is built only when both requests succeed, and an error from either
        // fails the whole load.
        val single = pageRequest.zipWith(contentLangsRequest,
                BiFunction<SearchResultPage, ContentLangs, SearchPresModel> { searchResult, contentLangs ->
                    val preferredLangs = userManager.getPreferredLanguages()!!
                    // Languages are split by ISO code. For example, preferred [en, de] with
                    // content languages en, fr, de gives preferred en, de and non-preferred fr.
                    val applicableLangsAndCheckStates = contentLangs.langs
                            .filter { preferredLangs.contains(it.iso) }

                    val unapplicableLangsAndCheckStates = contentLangs.langs
                            .filter { !preferredLangs.contains(it.iso) }

                    val data = SearchPresModel(query)
                    with(data) {
                        items.addAll(searchResult.products)
                        nextPageIndex = searchResult.nextPageIndex

                        data.prefferedLangs.addAll(applicableLangsAndCheckStates)

                        // Without a previous selection every non-preferred language starts unchecked
                        if (checkedLangs == null) {
                            nonPrefferedLangAndCheckStates.addAll(unapplicableLangsAndCheckStates.map { ContentLangAndCheckState(it, false) })
                        } else {
                            // A previous selection replaces the freshly computed non-preferred
                            // list entirely, so the user's check states carry across searches.
                            nonPrefferedLangAndCheckStates.addAll(checkedLangs)
                        }

                        data
                    }
                })

        bindLce(single.applySingleSchedulers(), showLoading)
    }

    fun startSearch(query: String, pageIndex: Int, langs: List<ContentLangAndCheckState>?) {
        // Unlike search, this does not rebuild the model: the products and next page index go
        // straight to showProducts. A failure stops page loading and shows an error dialog.
        bindSingle(searchPage(query, pageIndex, langs).applySingleSchedulers(),
                onSuccess = { searchResultPage ->
                    applyViewAction { view ->
                        view.showProducts(searchResultPage.products, searchResultPage.nextPageIndex)
                    }
                },
                onError = { throwable ->
                    applyViewAction { view -> view.stopPageLoading() }
                    dialogNavigator.showError(throwable)
                }
        )
    }

    fun saveNonPreferredLangs(nonPrefferedLangAndCheckStates: ArrayList<ContentLangAndCheckState>) {
        // Only opens the language chooser dialog with the given check states; nothing is stored
        // here.
        dialogNavigator.showChooseSearchLangs(nonPrefferedLangAndCheckStates)
    }

    private fun searchPage(query: String,
                           pageIndex: Int,
                           checkedLangs: List<ContentLangAndCheckState>?): Single<SearchResultPage> {
        // Blank or too short queries give an empty page without searching
        if (query.isBlank() || query.length < 2) {
            // Example: query "a" gives a page with no products and a null next page index.
            return SearchResultPage(emptyList(), null).toSingle()
        }

        // A null list stays null when passed on. Otherwise the set holds the ISO codes of checked
        // entries: en checked and fr unchecked gives {en}, and an all-unchecked list gives an
        // empty set.
        val checkedLangIsoSet =
                checkedLangs?.filter { it.isChecked }
                        ?.map { it.contentLang.iso }
                        ?.toSet()
        return searchInteractor.search(query, pageIndex, checkedLangIsoSet)
    }

    private fun checkLang(data: SearchPresModel, contentLang: ContentLang) {
        applyViewAction { view ->
            val langsAndCheckStates = data.nonPrefferedLangAndCheckStates
                    .map { langAndCheckState ->
                        langAndCheckState.copy(isChecked = langAndCheckState.contentLang == contentLang)
                    }
            // Rewritten in place so that the same model instance held by the relay handlers and
            // the view sees the new states.
            with(data.nonPrefferedLangAndCheckStates) {
                clear()
                addAll(langsAndCheckStates)
            }
            view.setData(data)
            view.setRefreshing(true)
        }
    }

    private fun clearLangs(data: SearchPresModel) {
        // Same in-place rewrite as checkLang, but every entry becomes unchecked, which searchPage
        // later turns into an empty ISO set.
        applyViewAction { view ->
            val checkedLangsAndCheckStates = data.nonPrefferedLangAndCheckStates
                    .map { langAndCheckState ->
                        langAndCheckState.copy(isChecked = false)
                    }
            with(data.nonPrefferedLangAndCheckStates) {
                clear()
                addAll(checkedLangsAndCheckStates)
            }
            view.setData(data)
            view.setRefreshing(true)
        }
    }
}
