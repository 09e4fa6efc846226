/*
 * Outcome of an offline add: success, or the item already exists.
 */
package com.elnetec.interactor

enum class OfflineAddResult {
	SUCCESS,
	ERROR_ALREADY_EXISTS,
}
