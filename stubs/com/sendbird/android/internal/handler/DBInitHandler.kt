// Stand-in for the Sendbird SDK's internal DBInitHandler: told of the local database's opening steps, and names its file and version; only what the tree's sources call.
package com.sendbird.android.internal.handler

internal interface DBInitHandler {
    fun getDbName(): String
    fun getDbVersion(): Int
    fun onStarted()
    fun onCreate()
    fun onUpgrade(oldVersion: Int, newVersion: Int)
    fun onOpened()
    fun onCompleted()
}
