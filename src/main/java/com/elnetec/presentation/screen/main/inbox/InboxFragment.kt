/*
 * Shows the inbox as a paged message list that can be refreshed by swiping, built on a Mosby LCE
 * fragment. The first page arrives through setData, which stores the InboxState, replaces the
 * adapter contents and sets up pagination. Later pages arrive through showMessages and are
 * appended to both the state and the adapter. Scrolling near the end calls
 * PagingListener.onLoadMore, which uses the state's loading flag and next link to request one page
 * at a time. Adapter clicks, seen marks and deeplinks are passed on to the presenter.
 */
package com.elnetec.presentation.screen.main.inbox

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.data.memory.entity.Message
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.SpacingItemDecoration
import com.elnetec.presentation.screen.main.messages.MessageListAdapter
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setUpEmptyView
import com.elnetec.bundle.setUpPagination
import com.elnetec.bundle.setVisible
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.paginate.Paginate
import kotlinx.android.synthetic.main.fragment_lce_recycler.*
import org.ocpsoft.prettytime.PrettyTime

class InboxFragment : BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, InboxState, InboxView, InboxPresenter>(), InboxView {

    /**
     * Both are lateinit and are read in onViewCreated when the adapter is built, so they must be
     * assigned before then or that read throws.
     */
    lateinit var picsLoader: ImageLoader
    lateinit var prettyTime: PrettyTime

    private lateinit var adapter: MessageListAdapter
    private var paginator: Paginate? = null
    /**
     * Only setData assigns this. getData, showMessages, stopPageLoading, removeNotSeen and
     * PagingListener all read it, so calling any of them before the first setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presModel: InboxState
    /**
     * Obtained when the fragment is constructed, so createPresenter and initViews use the same
     * component instance.
     */
    private val component: InboxComponent = App.appComponent.inboxScreen()

    override val layoutRes = R.layout.fragment_lce_recycler

    override fun createPresenter(): InboxPresenter = component.getPresenter()
    override fun createViewState(): LceViewState<InboxState, InboxView> = RetainingLceViewState()
    override fun getData(): InboxState = presModel
    override fun initViews() {
        component.attach(this)
    }

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadInbox(pullToRefresh)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.bottom_bar_inbox)

        // Empty view
        emptyViewRoot.setUpEmptyView(
                EmptyListConfig(
                        R.string.empty_inbox_list,
                        R.drawable.vic_email
                )
        )

        // Each swipe forces a reload of the first page through loadInbox(true) instead of asking
        // for the next page.
        bindNext(contentView.refreshes()) { loadData(true) }

        adapter = MessageListAdapter(
                getRequiredActivity(),
                picsLoader,
                prettyTime,
                { message, type ->
                    when (type) {
                        MessageListAdapter.MessageAction.CLICK -> openMessage(message)
                        MessageListAdapter.MessageAction.MARK_AS_SEEN -> markMessageSeen(message)
                    }
                },
                { openDeeplink(it) }
        )

        recyclerView.run {
            addItemDecoration(SpacingItemDecoration(getRequiredActivity(), R.dimen.space_small))
            val spacing = dimenPx(R.dimen.space_small)
            setPadding(spacing, spacing, spacing, spacing)
            setHasFixedSize(false)
            // Qualified because inside run the bare name resolves to the RecyclerView's own
            // adapter property, which would assign it to itself.
            adapter = this@InboxFragment.adapter
            layoutManager = LinearLayoutManager(getRequiredActivity())
        }
    }


    override fun showMessages(messages: List<Message>, linkNext: String?) {
        presModel.run {
            this.linkNext = linkNext
            loading = false
            // Only messages are appended; notSeenMessagesIds is not extended here, so items from
            // later pages are never listed as not seen.
            this.messages.addAll(messages)
        }
        adapter.addMessages(messages)
    }

    override fun stopPageLoading() {
        presModel.loading = false
    }

    override fun removeNotSeen(message: Message) {
        presModel.notSeenMessagesIds.remove(message.id)
    }

    override fun setData(data: InboxState) {
        presModel = data
        updateList(data.messages, data.notSeenMessagesIds)
        // The current paginator and whether a next link exists are passed to setUpPagination, and
        // its result replaces the stored paginator.
        paginator = setUpPagination(recyclerView,
                paginator, data.linkNext != null, PagingListener())
    }

    private fun openDeeplink(deeplink: String) {
        presenter.openDeeplink(deeplink)
    }

    private fun markMessageSeen(message: Message) {
        presenter.markAsSeen(message)
    }


    private fun updateList(list: List<Message>, notSeenIds: List<String>) {
        // The empty view follows the new list: it is shown for zero messages and hidden otherwise.
        emptyViewRoot.setVisible(list.isEmpty())
        adapter.replaceMessages(list, notSeenIds)
    }

    private fun openMessage(message: Message) {
        presenter.openMessage(message)
    }

    /**
     * As an inner class it reads presModel on every call, so once setData swaps in a new state it
     * uses that state's flag and link.
     */
    inner class PagingListener : Paginate.Callbacks {
        override fun isLoading(): Boolean = presModel.loading

        /**
         * A null linkNext, whether from the first page or from the last appended one, ends paging.
         */
        override fun hasLoadedAllItems(): Boolean = presModel.linkNext == null

        override fun onLoadMore() {
            val next = presModel.linkNext
            if (next != null) {
                // Set before the request so that isLoading blocks repeat calls; showMessages
                // or stopPageLoading clears it.
                presModel.loading = true
                presenter.loadPage(next)
            }
        }
    }
}
