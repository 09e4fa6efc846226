/*
 * Supplies the content language screen's fragment injection and builds its presenter.
 */
package com.elnetec.content.languages

interface ContentLangsComponent {
    fun inject(fragment: ContentLangsFragment)
    fun createPresenter(): ContentLangsPresenter
}
