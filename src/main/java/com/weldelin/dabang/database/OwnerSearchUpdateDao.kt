/*
 * Room DAO over the owner search history table. It stores entries, reads the latest three, filters
 * them by name and deletes one or all.
 */
package com.weldelin.dabang.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.weldelin.dabang.database.table.OwnerSearchUpdateTable

@Dao
interface OwnerSearchUpdateDao {
    /**
     * REPLACE overwrites a row whose ROW_ID already exists, so inserting an entry with an existing
     * id updates it in place instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg insertData: OwnerSearchUpdateTable?)

    @Query("SELECT * FROM tb_owner_search_update ORDER BY ROW_ID DESC LIMIT 3")
    fun getGetAll(): List<OwnerSearchUpdateTable?>?

    @Delete
    fun delete(deleteData: OwnerSearchUpdateTable?)

    /**
     * Matches the query anywhere inside the name. A null query makes the LIKE pattern NULL in
     * SQLite, so no rows come back.
     */
    @Query("SELECT * FROM tb_owner_search_update WHERE name LIKE '%' || :query || '%' ORDER BY name")
    fun getAllByName(query: String?): List<OwnerSearchUpdateTable?>?

    @Query("Delete FROM tb_owner_search_update")
    fun clearAll()
}
