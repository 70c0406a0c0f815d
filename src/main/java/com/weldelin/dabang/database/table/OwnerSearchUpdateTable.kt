/*
 * Room entity for one owner search history row: a room id and name, keyed by an auto-increment row
 * id.
 */
package com.weldelin.dabang.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_owner_search_update")
data class OwnerSearchUpdateTable(
    @field:ColumnInfo(name = "roomId")
    var roomID: String,
    @field:ColumnInfo(name = "name")
    var name: String
) {
    /**
     * Leaving id at 0 lets Room assign a new ROW_ID on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ROW_ID")
    var id: Long = 0
}
