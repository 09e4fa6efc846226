/*
 * Declares what a details view must provide: its DetailsPresenter and layout binding.
 */
package com.elnetec.presentation.screen.productcard.details

public interface DetailsView {
    fun getPresenter(): DetailsPresenter

    fun bindLayout(layout: DetailsLayout)
}
