package com.elnetec.presentation.screen.main.trackList

/**
 * Returned by AppComponent.trackListScreen(). Nothing calls that member and no track list screen
 * exists, so this component has no members.
 */
interface TrackListComponent
