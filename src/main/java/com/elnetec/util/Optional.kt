package com.elnetec.util

import java.util.NoSuchElementException

/**
 * Representation of an object that may be absent.
 */
sealed class Optional<T : Any> private constructor(private val value: T? = null) {

    companion object {

        /**
         * Returns an empty optional, i.e. one upon which `isPresent()` returns `false`
         * and `get()` throws a [NoSuchElementException].
         */
        fun <T : Any> empty(): Optional<T> =
          @Suppress("UNCHECKED_CAST")
          (EmptyOptional as Optional<T>)

        /**
         * Constructs a new optional with the given non-null value.
         */
        fun <T : Any> of(value: T): Optional<T> =
          PresentOptional(value)

        /**
         * Constructs a new optional with the given value, which may be null.
         */
        fun <T : Any> ofNullable(value: T?): Optional<T> =
          value?.let { of(it) } ?: empty()
    }

    /**
     * Represents an optional with a non-null value.
     */
    class PresentOptional<T : Any> internal constructor(presentValue: T) : Optional<T>(presentValue)

    /**
     * Represents an optional without a value.
     */
    object EmptyOptional : Optional<Any>()

    /**
     * Returns `true` if a value is present, `false` otherwise.
     */
    fun isPresent() = value != null

    /**
     * Returns the value of the optional if present, throws
     * a [NoSuchElementException] otherwise.
     */
    fun get() = value ?: throw NoSuchElementException("No value present")

    /**
     * Returns the value of the optional if present, or
     * `other` otherwise.
     */
    fun orElse(other: T) = value ?: other

    /**
     * Equality looks only at the held value, so optionals of different T holding equal values are
     * equal. All empty ones are equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Optional<*>) return false
        return if (value != null) value == other.value else other.value == null
    }

    /**
     * Empty gives 0. Present gives the value's hash, which matches equals.
     */
    override fun hashCode() = value?.hashCode() ?: 0

    override fun toString() = value?.let { "Optional[$value]" } ?: "Optional.EMPTY"
}
