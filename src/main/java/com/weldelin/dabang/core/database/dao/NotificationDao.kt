/*
 * Declares access to the notification table. It saves a clicked contract for an owner, replacing
 * on key conflict, fetches one row by contract and owner or null when none matches, and deletes
 * all rows.
 */
package com.weldelin.dabang.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.weldelin.dabang.core.database.table.NotificationClickedTable

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContractId(contract: NotificationClickedTable)

    @Query("SELECT * FROM notification WHERE contract_id = :contractId AND owner_id = :ownerId LIMIT 1")
    fun getContractById(contractId: String,ownerId: String): NotificationClickedTable?


    @Query("DELETE FROM notification")
    fun deleteAllContractId()


}
