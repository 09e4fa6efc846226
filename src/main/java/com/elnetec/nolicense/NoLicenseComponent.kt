/*
 * Dagger subcomponent that supplies the dialog's presenter and injects the dialog's fields.
 */
package com.elnetec.nolicense

import dagger.Subcomponent

@Subcomponent
interface NoLicenseComponent {

    val navigator: AudiobookDetailsPresenter

    fun inject(dialog: NoLicenseDialog)
}
