/*
 * Data class that wraps a single OfflineAddResult as the outcome value.
 */
package com.elnetec.interactor

data class RegisterResult(val registerResultType: OfflineAddResult)
