/*
 * Reads and writes one value in the Bundle behind a fragment, activity, Bundle, Intent or
 * ArgumentsHolder, using a BundleStore to convert it. Every access resolves the bundle from the
 * source again. Writes create a bundle when none exists and store it back when needed, while reads
 * fall back to the default value.
 */
package com.elnetec.bundle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal
class BundleValueProperty<T, V>(
    private val adapter: BundleStore<V>,
    private val source: Any,
    private val key: String?,
    private val defaultValue: V
) : ReadWriteProperty<T, V> {

    private
    /**
     * Checks run in order, so an ArgumentsHolder is read through its arguments even if it is also
     * a fragment or activity; any other source type throws IllegalArgumentException.
     */
    fun resolveBundle(source: Any): Bundle? {
        return when {
            source is ArgumentsHolder -> source.arguments
            FragmentCheck.isFragment(source) -> FragmentArguments.getArguments(source)
            source is Activity -> source.intent.extras
            source is Bundle -> source
            source is Intent -> source.extras
            else -> throw IllegalArgumentException(
                "Unable to get arguments on type ${source::class.java.simpleName}"
            )
        }
    }

    private
    fun storeBundle(source: Any, bundle: Bundle) {
        when {
            source is ArgumentsHolder -> source.arguments = bundle
            FragmentCheck.isFragment(source) -> FragmentArguments.setArguments(source, bundle)
            source is Activity -> source.intent.replaceExtras(bundle)
            source is Bundle -> source.copyInto(bundle)
            source is Intent -> source.replaceExtras(bundle)
            else -> throw IllegalArgumentException(
                "Unable to set arguments on type ${source::class.java.simpleName}"
            )
        }
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        val existingBundle = resolveBundle(source)
        val bundle = existingBundle ?: Bundle()
        // A null key means the property name is used, so a delegated property named userId is
        // stored under "userId".
        val key = key ?: property.name
        if (value != null) {
            adapter.put(bundle, key, value)
        } else {
            // Assigning null removes the key, so a later read returns defaultValue.
            bundle.remove(key)
        }
        // A new bundle is attached when the source had none; Intent and Activity extras are copies,
        // so they are stored back. Other existing bundles are written in place.
        if (existingBundle == null || source is Intent || source is Activity) {
            storeBundle(source, bundle)
        }
    }

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        val key = key ?: property.name
        val bundle = resolveBundle(source) ?: Bundle.EMPTY
        // The adapter is only consulted when the key exists; a missing key and a stored null both
        // give defaultValue.
        return if (bundle.containsKey(key)) adapter.get(bundle, key) ?: defaultValue else defaultValue
    }
}
