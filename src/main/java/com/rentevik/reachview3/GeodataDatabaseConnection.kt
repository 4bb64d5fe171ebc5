/*
 * Opens an SQLite database read-only when constructed and records the open state in an oe3 flag
 * that isOpen reads. query runs raw SQL through the open handle and wraps the platform cursor in a
 * DatabaseCursor. close shuts the handle once and clears the flag, so later queries throw
 * GeodataCoreException.
 */
package com.rentevik.reachview3

import android.database.sqlite.SQLiteDatabase
import geodatacore.GeodataCoreException
import java.io.Closeable

class GeodataDatabaseConnection(path: String) : Closeable {
    private val openState = oe3(false)
    private var database: SQLiteDatabase? = null

    val isOpen: Boolean get() = openState.b()

    init {
        if (!isOpen) {
            // Passing null as the factory uses the default cursor factory.
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
            setOpenState(true)
        } else {
            if (!isOpen) throw GeodataCoreException("Database is not initialized! Use `setupDBConnection()` first")
            throw GeodataCoreException(
                "Connection to database ${
                    database!!.path
                        ?: throw GeodataCoreException("Unable to get database file name")
                } is already established"
            )
        }
    }

    fun query(query: String, args: List<String>?): DatabaseCursor {
        // Any query after close fails here, before the handle is touched.
        if (!isOpen) throw GeodataCoreException("Database is not initialized! Use `setupDBConnection()` first")

        // A null argument list passes null selection args, so the query must have no ?
        // placeholders.
        val queryArgs = args?.toTypedArray()
        val cursor = database!!.rawQuery(query, queryArgs)
        return DatabaseCursor(cursor)
    }

    fun setOpenState(flag: Boolean) {
        openState._value = if (flag) 1 else 0
    }

    override fun close() {
        if (isOpen) {
            try {
                database!!.close()
            } finally {
                setOpenState(flag = false)
            }
        }
    }
}
