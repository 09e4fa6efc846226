package com.elnetec.app.feature.account

import javax.inject.Inject

/**
 * The implementation bound to AccountRepository in AppModule.
 */
class AccountRepositoryImpl @Inject constructor() : AccountRepository
