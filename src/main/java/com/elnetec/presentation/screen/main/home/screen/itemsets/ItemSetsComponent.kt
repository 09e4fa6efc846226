/*
 * Injection surface that supplies the item-sets presenter and fills the section layout's fields.
 */
package com.elnetec.presentation.screen.main.home.screen.itemsets

interface ItemSetsComponent {
    fun presenter(): ItemSetsPresenter
    fun inject(layout: ScreenSectionItemSetsLayout)
}
