/*
 * Picks a BundleStore for a Java class by testing, in a fixed order, which supported type the
 * class can be assigned to. Also provides an extension that overwrites one Bundle with another
 * Bundle's entries.
 */
package com.elnetec.bundle

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

internal fun <T> adapterFor(c: Class<T>): BundleStore<T> = createAdapter(c)

@Suppress("UNCHECKED_CAST")
private fun <T> createAdapter(c: Class<T>): BundleStore<T> {
  fun isAssignable(desiredClass: Class<*>): Boolean = desiredClass.isAssignableFrom(c)

  // The first match wins, so order matters. A String class also passes the CharSequence test, and
  // an ArrayList or Parcelable that is also Serializable is caught before the Serializable branch.
  return when {
    isAssignable(Boolean::class.java) || isAssignable(Boolean::class.javaObjectType) -> BooleanAdapter
    isAssignable(Double::class.java) || isAssignable(Double::class.javaObjectType) -> DoubleAdapter
    isAssignable(Int::class.java) || isAssignable(Int::class.javaObjectType) -> IntAdapter
    isAssignable(Long::class.java) || isAssignable(Long::class.javaObjectType) -> LongAdapter
    isAssignable(String::class.java) -> StringAdapter
    isAssignable(CharSequence::class.java) -> CharSequenceAdapter
    isAssignable(Float::class.java) || isAssignable(Float::class.javaObjectType) -> FloatAdapter
    isAssignable(Enum::class.java) -> EnumAdapter(c as Class<Enum<*>>)
    isAssignable(Parcelable::class.java) -> ParcelableAdapter
    isAssignable(ArrayList::class.java) -> ParcelableListAdapter
    isAssignable(Serializable::class.java) -> SerializableAdapter
    else -> throw UnsupportedOperationException("Unable to create a type Adapter for \"${c.name}\"")
  } as BundleStore<T>
}

/**
 * Replaces the existing content of this bundle with the content of [source].
 */
fun Bundle.copyInto(source: Bundle) = replaceContents(this, source)

private fun replaceContents(bundle: Bundle, source: Bundle) {
  // Clearing first removes keys that source lacks, which putAll alone would keep.
  bundle.clear()
  bundle.putAll(source)
}
