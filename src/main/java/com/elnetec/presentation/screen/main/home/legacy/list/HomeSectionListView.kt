/*
 * Marker view contract for the home section list; it adds no methods.
 */
package com.elnetec.presentation.screen.main.home.legacy.list

import com.hannesdorfmann.mosby3.mvp.MvpView

interface HomeSectionListView : MvpView
