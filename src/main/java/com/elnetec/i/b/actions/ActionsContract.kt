/*
 * Supplies the actions dialog with its presenter, and receives the dialog instance when the dialog
 * sets up its views.
 */
package com.elnetec.i.b.actions

interface ActionsContract {
    fun attachDialog(dialog: ActionsDialog)
    fun getRouter(): ProductDetailPresenter
}
