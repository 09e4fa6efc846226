package com.elnetec.util

/** See [Optional.empty]. */
fun <T : Any> empty() = Optional.empty<T>()

/**
 * If a value is present, returns the value, otherwise returns `null`.
 */
fun <T : Any> Optional<T>.orNull(): T? =
  if(isPresent()) get() else null

/** See [Optional.ofNullable]. */
fun <T : Any> T?.ofNullable() = Optional.ofNullable(this)
