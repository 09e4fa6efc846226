package com.elnetec.ui.main.screen.support

import javax.inject.Inject

/**
 * The implementation bound to ViewStateStore in AppModule.
 */
class ViewStateStoreImpl @Inject constructor() : ViewStateStore
