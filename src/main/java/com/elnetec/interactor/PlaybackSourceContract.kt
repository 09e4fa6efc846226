package com.elnetec.interactor

/**
 * Adds no members; only gives CompletableProvider a distinct type.
 */
interface PlaybackSourceContract : CompletableProvider
