// Stand-in for the Sendbird SDK's internal SqlcipherContentProvider: base of the SQLCipher table accessors; only what the tree's sources call.
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import net.zetetic.database.sqlcipher.SQLiteDatabase

internal abstract class SqlcipherContentProvider<T>(val writer: SQLiteDatabase, val reader: SQLiteDatabase) {
    abstract val tableName: String
    abstract fun cursorToEntity(cursor: Cursor): T?
    abstract fun toContentValues(content: T): ContentValues

    fun query(table: String, columns: Array<String>?, selection: String?, selectionArgs: Array<String>?, orderBy: String?, limit: String? = null): Cursor? =
        reader.query(table, columns, selection, selectionArgs, null, null, orderBy, limit)

    fun count(table: String, selection: String?, selectionArgs: Array<String>?): Int =
        query(table, null, selection, selectionArgs, null)?.use { it.count } ?: 0

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int = writer.delete(table, whereClause, whereArgs)

    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Long =
        writer.update(table, values, whereClause, whereArgs).toLong()

    fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues): Long = writer.insertOrThrow(table, nullColumnHack, values)

    fun insertOrThrow(table: String, values: ContentValues): Long = insertOrThrow(table, null, values)

    companion object {
        /** "('a', 'b')": the values as a quoted SQL list. */
        fun toQueryString(values: Collection<String>): String =
            values.joinToString(", ", "(", ")") { android.database.DatabaseUtils.sqlEscapeString(it) }
    }
}
