// Stand-in for the Sendbird SDK's internal DataSourceUpsertMode: where an upsert goes (memory and database, or database only); only what the tree's sources call.
package com.sendbird.android.internal.caching

internal enum class DataSourceUpsertMode { MEMORY_AND_DB, DB }
