/*
 * Holds an email address together with the ChangeType that goes with it.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.ChangeType

data class AddOrChangeEmailParam(val addOrChange: ChangeType, val email: String)
