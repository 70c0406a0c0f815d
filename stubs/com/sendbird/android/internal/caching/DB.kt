// Stand-in for the Sendbird SDK's internal DB: the local cache database (open/close and its table accessors); only what the tree's sources call.
package com.sendbird.android.internal.caching

import android.content.Context
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.internal.handler.DBInitHandler

internal interface DB {
    fun isOpened(): Boolean
    fun getChannelDao(): BaseChannelDao?
    fun getMessageDao(): MessageDao?
    fun getUserDao(): UserDao?
    fun open(context: Context, handler: DBInitHandler): DB
    fun close()
    fun clearAll()
}
