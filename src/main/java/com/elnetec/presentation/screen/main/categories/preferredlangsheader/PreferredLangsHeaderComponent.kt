/*
 * Dependency-injection contract that fills in the preferred-languages header layout and creates
 * its presenter.
 */
package com.elnetec.presentation.screen.main.categories.preferredlangsheader

interface PreferredLangsHeaderComponent {

    fun inject(layout: PreferredLangsHeaderLayout)

    fun createPresenter(): PreferredLangsHeaderPresenter

}
