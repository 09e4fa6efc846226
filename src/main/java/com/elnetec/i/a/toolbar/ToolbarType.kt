/*
 * The three toolbar presentations an ActionType can request: hidden, static or floating.
 */
package com.elnetec.i.a.toolbar

enum class ToolbarType {
    HIDDEN,
    STATIC,
    FLOATING,
}
