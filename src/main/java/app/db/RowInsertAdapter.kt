/*
 * Adapts a fixed SQL string and a binding lambda to Room's EntityInsertAdapter. A DAO can then
 * declare its insert inline, and callers can insert a list of untyped rows on an open connection.
 */
package app.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter the DAOs expose for writes run on a connection inside a transaction
 * (DaoCall, SwitchLambda 12-17): one INSERT statement, the row bound by [binder].
 */
class RowInsertAdapter<T : Any>(
    private val sql: String,
    private val binder: (SQLiteStatement, T) -> Unit,
) : EntityInsertAdapter<T>() {

    override fun createQuery(): String = sql

    override fun bind(statement: SQLiteStatement, entity: T) = binder(statement, entity)

    /**
     * The element cast is unchecked and erased, so a row of the wrong type passes here. It fails
     * only inside binder, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertAll(connection: SQLiteConnection, entities: Iterable<*>) =
        insert(connection, entities.map { it as T })
}
