/*
 * Operations the presenter uses to toggle the save button and the loading indicator.
 */
package com.elnetec.presentation.screen.main.categories.preferredlangsheader

import com.hannesdorfmann.mosby3.mvp.MvpView

interface PreferredLangsHeaderView : MvpView {
    fun setSaveButtonEnabled(enabled: Boolean)
    fun showLoading()
    fun hideLoading()
}
