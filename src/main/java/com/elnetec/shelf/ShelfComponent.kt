/*
 * Supplies the shelf presenter and injects dependencies into the shelf fragment.
 */
package com.elnetec.shelf

interface ShelfComponent {
   fun presenter(): ShelfPresenter

   fun inject(shelfFragment: ShelfFragment)
}
