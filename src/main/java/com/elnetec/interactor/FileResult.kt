/*
 * Result of a file operation: success, or one of two failure kinds.
 */
package com.elnetec.interactor

enum class FileResult {
  SUCCESS, ERROR_INSUFFICIENT_MEMORY, ERROR_UNKNOWN_IO_EXCEPTION
}
