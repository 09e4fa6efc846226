/*
 * Lists the kinds of screen action, each carrying the toolbar style it needs. Entries without an
 * argument default to FLOATING. The browser, login, register and settings-root entries use STATIC,
 * while HOME and RECOMMEND_AFTER hide the toolbar.
 */
package com.elnetec.i.a.toolbar

enum class ActionType constructor(
    val toolbarType: ToolbarType = ToolbarType.FLOATING,
) {
    ACTIVATE_SUBSCRIPTION,
    WEB_BROWSER(toolbarType = ToolbarType.STATIC),
    CHANGE_PASS,
    CLEAR_DOWNLOADED,
    CHOOSE_STORAGE,
    FORGOT_PASS,
    PRE_AUTH_P4,
    RECOMMEND_AFTER(toolbarType = ToolbarType.HIDDEN),
    LOGIN(toolbarType = ToolbarType.STATIC),
    REGISTER(toolbarType = ToolbarType.STATIC),
    SETTINGS_ROOT(toolbarType = ToolbarType.STATIC),
    HOME(toolbarType = ToolbarType.HIDDEN),
    INBOX,
    CATEGORIES,
    SCREEN_CATALOG,
    YOURS,
    SEARCH,
    OAUTH_WEB_BROWSER(toolbarType = ToolbarType.STATIC),
}
