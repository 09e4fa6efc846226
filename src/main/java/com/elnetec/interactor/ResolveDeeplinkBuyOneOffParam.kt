/*
 * Holds the audiobook id for resolving a one-off purchase deeplink.
 */
package com.elnetec.interactor

data class ResolveDeeplinkBuyOneOffParam(val audiobookId: String)
