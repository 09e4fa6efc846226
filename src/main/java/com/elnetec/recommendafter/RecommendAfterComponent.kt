/*
 * Supplies the screen's presenter and injects dependencies into its fragment.
 */
package com.elnetec.recommendafter

interface RecommendAfterComponent {
    fun presenter(): RecommendAfterPresenter
    fun inject(fragment: RecommendAfterFragment)
}
