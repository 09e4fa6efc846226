/*
 * Supplies the reviews presenter and injects dependencies into ReviewsFragment.
 */
package com.elnetec.app.review

interface ReviewsComponent {

    fun getPresenter(): ProductReviewsPresenter

    fun inject(fragment: ReviewsFragment)
}
