package com.elnetec.content.languages

// Reloads the languages after a successful change.
internal object RefreshAction : com.hannesdorfmann.mosby3.mvp.MvpQueuingBasePresenter.ViewAction<ContentLangsView> {
    /**
     * Passes true so the reload runs as a pull-to-refresh.
     */
    override fun run(view: ContentLangsView) {
        view.loadData(true)
    }

}
