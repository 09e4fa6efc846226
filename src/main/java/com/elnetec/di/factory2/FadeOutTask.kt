package com.elnetec.di.factory2

/**
 * Declares no members of its own and only narrows WifiPauseListener to a distinct type.
 */
interface FadeOutTask : Tasks.WifiPauseListener
