/*
 * Bundles a product id, its favourite state before the toggle, and whether undo is offered.
 */
package com.elnetec.interactor

data class ToggleFavouriteParam(val productId: String, val isFavedBeforeToggle: Boolean, val offerUndo: Boolean)
