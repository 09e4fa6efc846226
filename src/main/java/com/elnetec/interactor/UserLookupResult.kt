/*
 * States of a user lookup: idle, loading, a found user, or multiple accounts carrying the
 * available catalogs.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.data.memory.entity.User

sealed class UserLookupResult {
  object Idle : UserLookupResult()
  object Loading : UserLookupResult()
  data class Success(val user: User) : UserLookupResult()
  data class ErrorMultipleAccounts(val availableCatalogs: AvailableCatalogs) : UserLookupResult()
}
