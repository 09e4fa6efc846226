/*
 * View contract for the Yours screen, adding nothing to ListPresenter of YoursViewState.
 */
package com.elnetec.yours

import com.elnetec.browse.items.ListPresenter

interface YoursView : ListPresenter<YoursViewState> {

}
