package com.elnetec.bundle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ArgumentProperty<T, V>(
    clazz: Class<V>,
    adapter: BundleStore<V>?,
    target: Any,
    private val key: String?,
    defaultValue: V?
) :
    ReadWriteProperty<T, V> {

  /**
   * An explicit adapter overrides the one derived from clazz. The delegate may read null, which
   * getValue turns into an exception.
   */
  @Suppress("UNCHECKED_CAST")
  private val delegate = BundleValueProperty<T, V?>(
      (adapter ?: adapterFor<V>(clazz)) as BundleStore<V?>,
      target,
      key,
      defaultValue
  )

  override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
    delegate.setValue(thisRef, property, value)
  }

  /**
   * A null value throws. The message names key, or the property name when key is null.
   */
  override fun getValue(thisRef: T, property: KProperty<*>): V {
    return delegate.getValue(thisRef, property)
        ?: throw IllegalArgumentException("Key ${key ?: property.name} is missed")
  }
}
