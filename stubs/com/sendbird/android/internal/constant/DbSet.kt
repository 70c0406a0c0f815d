// Stand-in for the Sendbird SDK's internal DbSet: the column sets the local-cache queries select; only what the tree's sources call.
package com.sendbird.android.internal.constant

/** The columns the tree's DAOs read back from each table (see caching/PlainDatabaseHelper's tables). */
internal object DbSet {
    val CHANNEL_COLUMNS_SERIALIZE: Array<String> = arrayOf(
        "rowid", "channel_url", "custom_type", "synced_range_oldest", "synced_range_latest",
        "synced_range_prev_done", "serialized_data",
    )
    val USER_COLUMNS_SERIALIZE: Array<String> = arrayOf("rowid", "user_id", "serialized_data")
    val MESSAGE_COLUMNS_SERIALIZE: Array<String> = arrayOf(
        "sendbird_message_table.rowid AS rowid", "sendbird_message_table.serialized_data AS serialized_data",
    )
    val MESSAGE_JOIN_USER_COLUMNS_SERIALIZE: Array<String> = MESSAGE_COLUMNS_SERIALIZE +
        arrayOf("sendbird_user_table.serialized_data AS user_serialized_data")
}
