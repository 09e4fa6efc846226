// Replaces icekick (com.tinsuke.icekick: freezeInstanceState, unfreezeInstanceState and the state
// delegates), which the registry doesn't serve. A small replacement written from the app's callers
// (presentation/screen/main/MainActivity.kt, presentation/screen/player/PlayerActivity.kt,
// app/callbacks/StickyPlayerFragment.kt, domain/feature/cast/CastActivity.kt).
@file:JvmName("IceKickKt")

package com.tinsuke.icekick

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Writes the values of this activity's state delegates into outState (from onSaveInstanceState).
 */
fun Activity.freezeInstanceState(outState: Bundle) = IceKick.freeze(this, outState)

/** Writes the values of this fragment's state delegates into outState. */
fun Fragment.freezeInstanceState(outState: Bundle) = IceKick.freeze(this, outState)

/**
 * Gives this activity's state delegates the values saved in savedInstanceState (from onCreate); a
 * null bundle leaves them as they are.
 */
fun Activity.unfreezeInstanceState(savedInstanceState: Bundle?) = IceKick.unfreeze(this, savedInstanceState)

/** Gives this fragment's state delegates the values saved in savedInstanceState. */
fun Fragment.unfreezeInstanceState(savedInstanceState: Bundle?) = IceKick.unfreeze(this, savedInstanceState)

/** A property kept across onSaveInstanceState; null until set. */
fun <T : Any> Activity.state(): ReadWriteProperty<Any, T?> = StateDelegate(this, null)

/** A property kept across onSaveInstanceState, starting at defaultValue. */
fun <T : Any> Activity.state(defaultValue: T): ReadWriteProperty<Any, T> = StateDelegate(this, defaultValue)

/** A property kept across onSaveInstanceState; null until set. */
fun <T : Any> Fragment.state(): ReadWriteProperty<Any, T?> = StateDelegate(this, null)

/** A property kept across onSaveInstanceState, starting at defaultValue. */
fun <T : Any> Fragment.state(defaultValue: T): ReadWriteProperty<Any, T> = StateDelegate(this, defaultValue)

private class StateDelegate<T>(
    private val owner: Any,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val values = IceKick.values(owner)
        return if (values.containsKey(property.name)) values[property.name] as T else defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        IceKick.values(owner)[property.name] = value
    }
}

private object IceKick {

    private const val KEY_PREFIX = "com.tinsuke.icekick:"

    /** The state values of each owner (activity or fragment) by property name. */
    private val states = WeakHashMap<Any, MutableMap<String, Any?>>()

    fun values(owner: Any): MutableMap<String, Any?> = synchronized(states) {
        states.getOrPut(owner) { LinkedHashMap() }
    }

    fun freeze(owner: Any, outState: Bundle) {
        for ((name, value) in values(owner)) put(outState, KEY_PREFIX + name, value)
    }

    fun unfreeze(owner: Any, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        val values = values(owner)
        for (key in savedInstanceState.keySet()) {
            if (key.startsWith(KEY_PREFIX)) {
                @Suppress("DEPRECATION")
                values[key.removePrefix(KEY_PREFIX)] = savedInstanceState.get(key)
            }
        }
    }

    private fun put(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException(
                "State '$key' holds a ${value.javaClass.name}, which a Bundle can't keep")
        }
    }
}
