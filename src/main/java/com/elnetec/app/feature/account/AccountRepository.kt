package com.elnetec.app.feature.account

/**
 * Account data source, bound in AppModule. No caller reads a member yet, so it declares none
 * (written from its only user, the module binding).
 */
interface AccountRepository
