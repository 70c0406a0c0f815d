package com.weldelin.dabang.core.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "owner_room")
data class OwnerSearchUpdateTable(
    var roomID : String,
    var name : String,
) {

    /**
     * Zero lets Room generate the id on insert, and the id stays outside the constructor, so
     * equality compares only roomID and name.
     */
    @PrimaryKey(true)
    var id : Long = 0
}
