/*
 * Declares reads, inserts and deletes for the owner_room table: all rows, rows whose name matches
 * a LIKE pattern, vararg inserts, and removal of one row or of all rows.
 */
package com.weldelin.dabang.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable

@Dao
interface OwnerSearchUpdateDao {

    @Query("SELECT * FROM owner_room")
    fun getGetAll(): List<OwnerSearchUpdateTable>

    @Query("SELECT * FROM owner_room WHERE name LIKE :query")
    fun getAllByName(query: String): List<OwnerSearchUpdateTable>

    @Insert
    fun insert(vararg insertData: OwnerSearchUpdateTable)

    @Delete
    fun delete(deleteData: OwnerSearchUpdateTable)

    @Query("DELETE FROM owner_room")
    fun clearAll()
}
