/*
 * View contract that adds countdown progress and auto-play resumed updates.
 */
package com.elnetec.recommendafter

import com.elnetec.browse.items.ListPresenter

interface RecommendAfterView : ListPresenter<RecommendAfterState> {
    fun showProgress(counter: Int, progress: Float)
    fun setAutoPlayResumed(resumed: Boolean)
}
