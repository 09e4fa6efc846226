package com.elnetec.ui.main.screen.support

/**
 * Store of screen view states, bound in AppModule. No caller reads a member yet, so it declares
 * none (written from its only user, the module binding).
 */
interface ViewStateStore
