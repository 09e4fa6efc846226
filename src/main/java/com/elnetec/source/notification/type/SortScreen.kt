/*
 * Lists, for each sorting screen, the sort types it offers and the one it starts with.
 */
package com.elnetec.source.notification.type

import com.elnetec.data.memory.entity.enums.SortType

enum class SortScreen(
  val availableSortTypes: List<SortType>,
  val defaultSortType: SortType
) {
  CATEGORY(
      availableSortTypes = listOf(SortType.DEFAULT, SortType.BY_RATING, SortType.NEWEST, SortType.ALPHABETICALLY),
      defaultSortType = SortType.DEFAULT
  ),

  SHELF(
      availableSortTypes = listOf(SortType.ADDED_AT, SortType.ALPHABETICALLY, SortType.AUTHOR),
      defaultSortType = SortType.ADDED_AT
  ),

  PACK(
      availableSortTypes = listOf(SortType.DEFAULT, SortType.BY_RATING, SortType.NEWEST, SortType.ALPHABETICALLY),
      defaultSortType = SortType.DEFAULT
  ),

  PRODUCT_LIST(
      availableSortTypes = listOf(SortType.DEFAULT, SortType.BY_RATING, SortType.NEWEST, SortType.ALPHABETICALLY),
      defaultSortType = SortType.DEFAULT
  );

  /**
   * Runs once per constant while the enum loads. If a constant's default is not in its own list,
   * error throws IllegalStateException, the enum fails to initialise, and any use of it then
   * throws. Example: SHELF's default ADDED_AT is in its list, so it passes.
   */
  init {
    availableSortTypes.contains(defaultSortType).also { if (!it) error("Check failed.") }
  }
}
