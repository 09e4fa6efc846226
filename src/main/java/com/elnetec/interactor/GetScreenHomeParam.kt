/*
 * Parameter for the home screen request; ScreenHomeInteractor passes its forceRefresh flag
 * straight to ScreenSource.getScreen.
 */
package com.elnetec.interactor

data class GetScreenHomeParam(val forceRefresh: Boolean)
