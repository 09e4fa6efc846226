/*
 * Public property delegate that picks a BundleStore for V and forwards every read and write to an
 * internal BundleValueProperty bound to the same source, key and default value.
 */
package com.elnetec.bundle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegation for use with arguments of fragments and activities.
 */
class BundleProperty<T, V>(
    clazz: Class<V>,
    adapter: BundleStore<V>?,
    source: Any,
    key: String?,
    defaultValue: V?
) : ReadWriteProperty<T, V?> {

    /**
     * An explicit adapter takes priority over adapterFor; the cast to accept null holds because
     * BundleValueProperty only calls put with non-null values.
     */
    @Suppress("UNCHECKED_CAST")
    private
    val delegate = BundleValueProperty<T, V?>(
        (adapter ?: adapterFor<V>(clazz)) as BundleStore<V?>, source, key, defaultValue
    )

    override fun setValue(thisRef: T, property: KProperty<*>, value: V?) {
        return delegate.setValue(thisRef, property, value)
    }

    override fun getValue(thisRef: T, property: KProperty<*>): V? {
        return delegate.getValue(thisRef, property)
    }
}
