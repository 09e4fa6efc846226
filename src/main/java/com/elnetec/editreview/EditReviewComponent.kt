/*
 * Supplies the edit-review presenter and injects its fragment.
 */
package com.elnetec.editreview

interface EditReviewComponent {

    val presenter: ProductReviewPresenter

    fun inject(fragment: EditReviewFragment)
}
