/*
 * Loads inbox pages from InboxPageSource and turns them into view state. loadInbox maps the first
 * page into a fresh InboxState and passes the result to bindLce. To do so it finds the messages
 * that are not seen by comparing item ids with the id stored in cachePrefs.deviceId, then moves
 * that stored id to the newest item. loadPage fetches a later page by its link and queues
 * showMessages or stopPageLoading on the view. Message clicks and deeplinks go to
 * DeeplinkNavigator.
 */
package com.elnetec.presentation.screen.main.inbox

import com.elnetec.data.memory.entity.InboxPage
import com.elnetec.data.memory.entity.Message
import com.elnetec.interactor.InboxPageSource
import com.elnetec.interactor.get as getInboxPage
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.ui.dialog.DialogView
import com.elnetec.lce.presenter.ConnectivityAwarePresenter
import com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter

class InboxPresenter(
        sp: NotificationEvents,
        dem: DownloadAllowance,
        private val cachePrefs: SessionSettings,
        private val appTracker: AppTracker,
        private val getInboxPageInteractor: InboxPageSource,
        private val dialogNavigator: DialogView,
        private val deeplinkNavigator: DeeplinkNavigator
) : ConnectivityAwarePresenter<InboxView, InboxState>(sp, dem) {

    override fun attachView(view: InboxView) {
        super.attachView(view)
        cachePrefs.setBatchSize(0)
    }

    fun openDeeplink(deeplink: String) {
        deeplinkNavigator.navigate(deeplink)
    }


    fun loadInbox(forceRefresh: Boolean) {
        val inbox = getInboxPageInteractor
                .getInboxPage(forceRefresh, false)
                .map { page: InboxPage ->
                    // Messages listed before the stored message id are treated as not seen
                    val notSeenIds = mutableListOf<String>()
                    if (page.items.isNotEmpty()) {
                        // Example: ids [c, b, a] with stored id b give firstSeenIndex 1 and
                        // not-seen [c]. A stored id x that is absent from the page gives not-seen
                        // [c, b, a].
                        val firstSeenIndex = page.items.indexOfFirst { it.id == cachePrefs.deviceId }
                        if (firstSeenIndex == -1) {
                            notSeenIds.addAll(page.items.map { it.id })
                        } else {
                            page.items.forEachIndexed { i, message ->
                                if (i < firstSeenIndex) {
                                    notSeenIds.add(message.id)
                                }
                            }
                        }
                        // Stores the first (newest) item's id unless it already equals deviceId; an
                        // empty page stores nothing.
                        if (page.items.first().id != cachePrefs.deviceId) {
                            // After this the stored id is c, so loading [c, b, a] again yields an
                            // empty not-seen list, whether or not any message was marked seen.
                            cachePrefs.deviceId = page.items.first().id
                        }
                    }
                    InboxState(
                            messages = page.items.toMutableList(),
                            linkNext = page.linkNext,
                            notSeenMessagesIds = notSeenIds
                    )
                }
        bindLce(inbox.applySingleSchedulers(), forceRefresh)
    }

    /**
     * The page's items are passed on unchanged: no not-seen ids are computed for them and
     * cachePrefs.deviceId is not updated.
     */
    fun loadPage(pageLink: String) {
        // Later pages skip bindLce. Errors show a dialog, not the error view, and end the page's
        // loading; results are appended through showMessages.
        getInboxPageInteractor.getInboxPage(false, false, pageLink).applySingleSchedulers()
                .bindSingle(
                        onSuccess = { page: InboxPage ->
                            dispatchIfAttached(MvpQueuingBasePresenter.ViewAction<InboxView> { it.showMessages(page.items, page.linkNext) })
                        },
                        onError = { e ->
                            dispatchIfAttached(MvpQueuingBasePresenter.ViewAction<InboxView> { it.stopPageLoading() })
                            dialogNavigator.showError(e)
                        }
                )
    }

    fun markAsSeen(message: Message) {
        // Changes only the fragment's state through removeNotSeen; the id stored in cachePrefs
        // stays as it is.
        dispatch(MvpQueuingBasePresenter.ViewAction<InboxView> { view -> view.removeNotSeen(message) })
    }

    fun openMessage(message: Message) {
        // A click on a message without a deeplink does nothing and is not tracked.
        message.deeplink?.let {
            appTracker.clickInboxMessage(message.id)
            deeplinkNavigator.navigate(it, message.title)
        }
    }
}
