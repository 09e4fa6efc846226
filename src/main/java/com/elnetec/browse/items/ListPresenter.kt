package com.elnetec.browse.items

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView

/**
 * View of a list screen (loading, content, error) whose list can be reloaded on request.
 */
interface ListPresenter<M : ListModel> : MvpLceView<M> {

    /**
     * Shows the refresh indicator and reloads the list with pull-to-refresh set.
     */
    fun setRefreshing(refreshing: Boolean)
}
