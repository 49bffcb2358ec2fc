/*
 * Extension functions and properties that give collection, state and SQLite members short names.
 * Each one makes a single library call, except d and c on MutableObjectIntMap, which go through
 * CollectionFields. d and c go together: find a key's slot with d and, only when it is
 * non-negative, read c at that slot.
 */
package app.lambda

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.MutableFloatState
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.jvm.internal.Ref

/** Index of key in the map's table, or a negative value when absent. */
fun MutableObjectIntMap<Any?>.d(key: Any?): Int = CollectionFields.findKeyIndex(this, key)

/** The map's value table (index it with [d]). */
val MutableObjectIntMap<Any?>.c: IntArray get() = CollectionFields.values(this)

/** Stores value under key. */
fun MutableObjectIntMap<Any?>.h(value: Int, key: Any?) = set(key, value)

/** The nesting level held in an IntRef. */
val Ref.IntRef.a: Int get() = element

/** The current value of a float state. */
fun MutableFloatState.h(): Float = floatValue

/**
 * The SQLite statement bindings below use 1-based parameter indices. step returns true while a
 * result row is available.
 */
fun SQLiteConnection.g0(sql: String): SQLiteStatement = prepare(sql)
fun SQLiteStatement.A(index: Int, value: String) = bindText(index, value)
fun SQLiteStatement.g(index: Int) = bindNull(index)
fun SQLiteStatement.d(index: Int, value: Long) = bindLong(index, value)
fun SQLiteStatement.d0(): Boolean = step()
