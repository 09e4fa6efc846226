/*
 * Carries one media URI string as a value-compared data class parameter.
 */
package com.elnetec.interactor

data class DeleteMediaParam(val mediaUri: String)
