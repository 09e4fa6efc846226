package com.elnetec.catalog.selection

/**
 * Kotlin's toSet keeps the source order and drops entries equal in both catalog and selection
 * flag.
 */
class CatalogSelectionPresModel(val catalogAndStates: Set<AvailableCatalogAndSelectionState>)
