/*
 * Small replacement of DBFlow 4's Kotlin query extensions (com.raizlabs.android.dbflow.kotlinextensions),
 * written from the app's callers: `select from X::class where (a eq b) and (c eq d)`.
 */
package com.raizlabs.android.dbflow.kotlinextensions

import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.Operator
import com.raizlabs.android.dbflow.sql.language.SQLOperator
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Select
import com.raizlabs.android.dbflow.sql.language.Where
import com.raizlabs.android.dbflow.sql.language.property.Property
import kotlin.reflect.KClass

val select: Select
    get() = SQLite.select()

infix fun <T : Any> Select.from(modelClass: KClass<T>): From<T> = from(modelClass.java)

infix fun <T : Any> From<T>.where(sqlOperator: SQLOperator): Where<T> = where(sqlOperator)

infix fun <T : Any> Where<T>.and(sqlOperator: SQLOperator): Where<T> = and(sqlOperator)

infix fun <T> Property<T>.eq(value: T?): Operator<T> = eq(value)
