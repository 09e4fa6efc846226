package com.elnetec.data.memory.entity.enums

/**
 * Whether a locally stored row matches the server. Stored by name (the generated tables read it
 * back with valueOf), so the constant names must not change.
 */
enum class SyncState {
    SYNCED,
    UNSYNCED_UPDATED,
    UNSYNCED_REMOVED
}
