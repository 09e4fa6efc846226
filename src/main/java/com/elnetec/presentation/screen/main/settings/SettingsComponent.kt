package com.elnetec.presentation.screen.main.settings

/**
 * Returned by AppComponent.settingsScreen(). Nothing calls that member, so this component has no
 * members of its own; the settings screen uses CatalogPickerComponent.
 */
interface SettingsComponent
