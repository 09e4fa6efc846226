package com.elnetec.ui.home

import javax.inject.Inject

/**
 * The implementation bound to HomeInteractor in AppModule.
 */
class HomeInteractorImpl @Inject constructor() : HomeInteractor
