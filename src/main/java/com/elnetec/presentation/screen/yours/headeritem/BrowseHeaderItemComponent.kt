/*
 * Dagger subcomponent that injects a BrowseHeaderItemLayout's fields and supplies its presenter.
 */
package com.elnetec.presentation.screen.yours.headeritem

import dagger.Subcomponent

@Subcomponent
interface BrowseHeaderItemComponent {

    fun attachTo(browseHeaderItemLayout: BrowseHeaderItemLayout)
    fun providePresenter(): YoursHeaderItemPresenter
}
