/*
 * Declares an injector for SettingsFragment that also exposes its SettingsPresenter.
 */
package com.elnetec.catalog.picker

interface CatalogPickerComponent {
    fun inject(settingsFragment: SettingsFragment)

    val presenter: SettingsPresenter
}
