/*
 * Opens the category screen when a home-screen category tile is tapped.
 */
package com.elnetec.presentation.screen.main.home.screen.singlecategory

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.data.memory.entity.Category
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.lce.presenter.RxPresenter

class SingleCategoryPresenter(sp: NotificationEvents,
                              private val fragmentNavigator: FragmentNavigator) : RxPresenter<MvpView>(sp) {
    /**
     * Forwards the category id, the label shown on the tile and the club variant, while the other
     * two arguments are always null and false.
     */
    fun onCategorySelected(category: Category, categoryNameLabel: String, promoBannerVariant: PromoBannerVariant?) {
        fragmentNavigator.openCategory(category.id, categoryNameLabel, null, false, promoBannerVariant)
    }
}
