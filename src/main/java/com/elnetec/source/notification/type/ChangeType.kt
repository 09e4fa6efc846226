/*
 * Tells whether a change adds an item or changes one.
 */
package com.elnetec.source.notification.type

enum class ChangeType {
    ADD,
    CHANGE
}
