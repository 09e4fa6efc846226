/*
 * Immutable, serializable value that holds four items, with componentN operators for destructuring
 * and value-based equality.
 */
package com.elnetec.util

import java.io.Serializable

class Quad<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D) : Serializable {

  operator fun component1(): A = first
  operator fun component2(): B = second
  operator fun component3(): C = third
  operator fun component4(): D = fourth

  override fun toString(): String = "($first, $second, $third, $fourth)"

  override fun equals(other: Any?): Boolean =
      this === other || (other is Quad<*, *, *, *>
          && first == other.first
          && second == other.second
          && third == other.third
          && fourth == other.fourth)

  /**
   * Uses the same fields as equals, so equal quads hash alike; each step multiplies by 31 and adds
   * the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = if (first != null) first.hashCode() else 0
    result = 31 * result + if (second != null) second.hashCode() else 0
    result = 31 * result + if (third != null) third.hashCode() else 0
    result = 31 * result + if (fourth != null) fourth.hashCode() else 0
    return result
  }

}
