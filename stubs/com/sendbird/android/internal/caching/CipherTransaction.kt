// Stand-in for the Sendbird SDK's internal cipherTransaction(db, block): the form in which the SQLCipher message table calls the tree's SQLiteDatabase.cipherTransaction; only what the tree's sources call.
package com.sendbird.android.internal.caching

import net.zetetic.database.sqlcipher.SQLiteDatabase

internal fun <T> cipherTransaction(database: SQLiteDatabase, runnable: () -> T): T = database.cipherTransaction(runnable)
