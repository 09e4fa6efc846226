package com.elnetec.content.languages

// Reloads the languages after a successful change.
internal object RefreshAction : g.h.a.d.e_2.a<ContentLangsView> {
    /**
     * Passes true so the reload runs as a pull-to-refresh.
     */
    override fun a(view: ContentLangsView) {
        view.T(true)
    }

}
