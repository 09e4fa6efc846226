/*
 * Enum holding a single SUCCESS value, with no failure case.
 */
package com.elnetec.interactor

enum class OperationResult {
    SUCCESS
}
