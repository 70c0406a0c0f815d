/*
 * Runs a block inside a SQLCipher transaction and returns its result. The transaction commits only
 * if the block returns normally and is ended without commit if the block throws.
 */
package com.sendbird.android.internal.caching

import net.zetetic.database.sqlcipher.SQLiteDatabase

fun <T> SQLiteDatabase.cipherTransaction(
    runnable: () -> T,
): T {
    var returnValue: T
    try {
        beginTransaction()
        returnValue = runnable()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
    return returnValue
}
