package com.elnetec.presentation.screen.main.home.legacy.list

import g.h.a.d.f_2

/**
 * Declares no members of its own; HomeSectionListLayout implements it as its view type.
 */
interface HomeSectionListView : f_2
