/*
 * Small replacement of DBFlow 4's Kotlin `oneToMany` delegate (com.raizlabs.android.dbflow.kotlinextensions),
 * written from the app's callers: `var items by oneToMany { select from X::class where (...) }`.
 */
package com.raizlabs.android.dbflow.kotlinextensions

import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Runs the query on the first read (and again while the list is null); a set value is kept. */
class OneToMany<T : Any>(private val query: () -> ModelQueriable<T>) : ReadWriteProperty<Any, List<T>?> {
    private var list: List<T>? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T>? {
        if (list == null) {
            list = query().queryList()
        }
        return list
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<T>?) {
        list = value
    }
}

fun <T : Any> oneToMany(query: () -> ModelQueriable<T>): OneToMany<T> = OneToMany(query)
