/*
 * Callback for the single action offered on an empty list.
 */
package com.elnetec.browse.items

interface EmptyListListener {

    fun onActionClick()
}
